/*
 * Declares the view handles and the click-listener variable for the QR code scanner layout, along
 * with static factories that inflate R.layout.fragment_qr_code_scanner or bind an already-inflated
 * view to it. A subclass supplies setOnClick and the code that pushes mOnClick into the views, and
 * the factories return whichever concrete binding ViewDataBinding creates for the layout.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.widget.customview.toolbar.AppToolBar;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class FragmentQrCodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCheckIn;

  @NonNull
  public final AppCompatTextView btnCheckOut;

  @NonNull
  public final AppToolBar qrCodeToolBar;

  @NonNull
  public final FrameLayout statusButtonBg;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Holds the listener passed to the subclass's setOnClick; it is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The view fields are final and are set once here from the subclass's mapped views;
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentQrCodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCheckIn, AppCompatTextView btnCheckOut, AppToolBar qrCodeToolBar,
      FrameLayout statusButtonBg, DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckIn = btnCheckIn;
    this.btnCheckOut = btnCheckOut;
    this.qrCodeToolBar = qrCodeToolBar;
    this.statusButtonBg = statusButtonBg;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overloads do the actual work; the others only supply the default
    // component.
    return ViewDataBinding.<FragmentQrCodeScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_code_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentQrCodeScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_code_scanner, null, false, component);
  }

  public static FragmentQrCodeScannerBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrCodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view must come from
    // fragment_qr_code_scanner.
    return (FragmentQrCodeScannerBinding)bind(component, view, R.layout.fragment_qr_code_scanner);
  }
}
