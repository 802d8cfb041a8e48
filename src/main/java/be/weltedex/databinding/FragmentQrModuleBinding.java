/*
 * Holds the two views of the QR module layout, a RecyclerView and the toolbar, and offers static
 * factories that inflate R.layout.fragment_qr_module or bind an existing view to it. It declares
 * no bindable variables, so callers set up the list and the toolbar directly through the public
 * fields.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.weltedex.R;
import be.weltedex.widget.customview.toolbar.AppToolBar;

public abstract class FragmentQrModuleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView qrCodeLabels;

  @NonNull
  public final AppToolBar qrCodeToolBar;

  /**
   * Both views are final and are assigned once from the concrete subclass; _localFieldCount is the
   * number of observable slots that subclass uses.
   */
  protected FragmentQrModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView qrCodeLabels, AppToolBar qrCodeToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeLabels = qrCodeLabels;
    this.qrCodeToolBar = qrCodeToolBar;
  }

  @NonNull
  public static FragmentQrModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrModuleBinding>inflateInternal(inflater, R.layout.fragment_qr_module, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view wherever it
    // is needed.
    return ViewDataBinding.<FragmentQrModuleBinding>inflateInternal(inflater, R.layout.fragment_qr_module, null, false, component);
  }

  public static FragmentQrModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_qr_module.
    return (FragmentQrModuleBinding)bind(component, view, R.layout.fragment_qr_module);
  }
}
