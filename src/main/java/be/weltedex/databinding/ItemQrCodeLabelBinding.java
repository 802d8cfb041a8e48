/*
 * Declares the binding for the item_qr_code_label layout. It exposes an end icon, the textView7
 * view and the tvCounter text view, and it holds one bindable QRLabelResponse. Static inflate and
 * bind factories create the binding or attach it to an existing view. The ones without a component
 * argument pass DataBindingUtil's default component. The concrete subclass implements setData,
 * which fills the label and counter texts and colours the counter.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.qr.QRLabelResponse;

public abstract class ItemQrCodeLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icEnd;

  @NonNull
  public final View textView7;

  @NonNull
  public final AppCompatTextView tvCounter;

  @Bindable
  protected QRLabelResponse mData;

  protected ItemQrCodeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icEnd, View textView7, AppCompatTextView tvCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icEnd = icEnd;
    this.textView7 = textView7;
    this.tvCounter = tvCounter;
  }

  public abstract void setData(@Nullable QRLabelResponse data);

  @Nullable
  public QRLabelResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemQrCodeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQrCodeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a null root needs attachToRoot
    // false.
    return ViewDataBinding.<ItemQrCodeLabelBinding>inflateInternal(inflater, R.layout.item_qr_code_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQrCodeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQrCodeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemQrCodeLabelBinding>inflateInternal(inflater, R.layout.item_qr_code_label, null, false, component);
  }

  public static ItemQrCodeLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQrCodeLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_qr_code_label.
    return (ItemQrCodeLabelBinding)bind(component, view, R.layout.item_qr_code_label);
  }
}
