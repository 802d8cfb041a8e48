/*
 * Declares the typed handle for the item_qr_label_detail layout. It exposes three public views,
 * the bindable itemDetail value, and static factories that either inflate the layout or wrap a
 * view that is already inflated. Every factory resolves through ViewDataBinding.inflateInternal or
 * bind with the same layout id. Callers then call setItemDetail, and an implementation of that
 * abstract setter pushes the value's fields into the views.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.service.model.response.qr.QRLabelDetailResponse;

public abstract class ItemQrLabelDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView icEnd;

  @NonNull
  public final View textView7;

  /**
   * Last value passed to setItemDetail. getItemDetail and the binding pass read it, and it stays
   * null until it is set.
   */
  @Bindable
  protected QRLabelDetailResponse mItemDetail;

  protected ItemQrLabelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, AppCompatImageView icEnd, View textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icEnd = icEnd;
    this.textView7 = textView7;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted: it
   * gives a null name and a status of 0.
   */
  public abstract void setItemDetail(@Nullable QRLabelDetailResponse itemDetail);

  @Nullable
  public QRLabelDetailResponse getItemDetail() {
    return mItemDetail;
  }

  @NonNull
  public static ItemQrLabelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. Root still supplies layout params when attachToRoot is
    // false, but the row is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQrLabelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQrLabelDetailBinding>inflateInternal(inflater, be.weltedex.R.layout.item_qr_label_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQrLabelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQrLabelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<ItemQrLabelDetailBinding>inflateInternal(inflater, be.weltedex.R.layout.item_qr_label_detail, null, false, component);
  }

  public static ItemQrLabelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQrLabelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_qr_label_detail.
    return (ItemQrLabelDetailBinding)bind(component, view, be.weltedex.R.layout.item_qr_label_detail);
  }
}
