package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.weltedex.R;

/**
 * Binding for the QR status picker sheet: an optional title over the list of statuses
 * (rows are item_pick_qr_code_status).
 */
public abstract class SheetPickQrCodeStatusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null leaves the title empty.
   */
  @Bindable
  protected String mTitle;

  protected SheetPickQrCodeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvStatus, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvStatus = rcvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SheetPickQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetPickQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetPickQrCodeStatusBinding>inflateInternal(inflater, R.layout.sheet_pick_qr_code_status, root, attachToRoot, component);
  }

  @NonNull
  public static SheetPickQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetPickQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetPickQrCodeStatusBinding>inflateInternal(inflater, R.layout.sheet_pick_qr_code_status, null, false, component);
  }

  public static SheetPickQrCodeStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of sheet_pick_qr_code_status, or the cast fails.
   */
  @Deprecated
  public static SheetPickQrCodeStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetPickQrCodeStatusBinding)bind(component, view, R.layout.sheet_pick_qr_code_status);
  }
}
