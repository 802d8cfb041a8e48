/*
 * Typed handle for the item_scheme layout. It exposes six views and two bindable values, onClick
 * and data. The inflate overloads create the layout with or without a parent, and bind wraps a
 * view that is already inflated; all of them resolve through ViewDataBinding with the item_scheme
 * layout id and the default or given component. Implementations of the two abstract setters hold
 * the values, and the getters return them unchanged.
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
import androidx.recyclerview.widget.RecyclerView;

import be.weltedex.service.model.response.scheme.SchemeChildren;
import be.weltedex.widget.customview.htmltextview.HtmlTextView;
import be.weltedex.widget.customview.timeLine.SchemeTimeLine;

public abstract class ItemSchemeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemSchemeImgFakeNotifyIcon;

  @NonNull
  public final RecyclerView itemSchemeRvLinks;

  @NonNull
  public final HtmlTextView itemSchemeTvContent;

  @NonNull
  public final AppCompatTextView itemSchemeTvUserName1;

  @NonNull
  public final AppCompatTextView itemSchemeTvUserNumberPhone;

  @NonNull
  public final SchemeTimeLine timeline;

  /**
   * Click listener supplied by the host. It is null until setOnClick is called.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Scheme entry whose contact name and phone fill the two contact text views.
   */
  @Bindable
  protected SchemeChildren mData;

  protected ItemSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemSchemeImgFakeNotifyIcon, RecyclerView itemSchemeRvLinks,
      HtmlTextView itemSchemeTvContent, AppCompatTextView itemSchemeTvUserName1,
      AppCompatTextView itemSchemeTvUserNumberPhone, SchemeTimeLine timeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSchemeImgFakeNotifyIcon = itemSchemeImgFakeNotifyIcon;
    this.itemSchemeRvLinks = itemSchemeRvLinks;
    this.itemSchemeTvContent = itemSchemeTvContent;
    this.itemSchemeTvUserName1 = itemSchemeTvUserName1;
    this.itemSchemeTvUserNumberPhone = itemSchemeTvUserNumberPhone;
    this.timeline = timeline;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implementations mark the data dirty and request a rebind. A null value passes false to
   * visibleGone and null text to both contact views.
   */
  public abstract void setData(@Nullable SchemeChildren data);

  @Nullable
  public SchemeChildren getData() {
    return mData;
  }

  @NonNull
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemSchemeBinding>inflateInternal(inflater, be.weltedex.R.layout.item_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root has no layout params from a container.
    return ViewDataBinding.<ItemSchemeBinding>inflateInternal(inflater, be.weltedex.R.layout.item_scheme, null, false, component);
  }

  public static ItemSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_scheme.
    return (ItemSchemeBinding)bind(component, view, be.weltedex.R.layout.item_scheme);
  }
}
