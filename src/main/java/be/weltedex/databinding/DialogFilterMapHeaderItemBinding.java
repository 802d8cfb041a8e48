/*
 * Declares the views of one header row in the map filter dialog as public fields, along with a
 * bindable Language value and static factories that inflate the layout or bind an existing view.
 * DialogFilterMapHeaderItemBindingImpl supplies setData and the mapping of views to slots. Callers
 * set the data after creating the binding and read it back with getData.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.service.model.response.Language;

public abstract class DialogFilterMapHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RelativeLayout itemFilterContainer;

  @NonNull
  public final AppCompatImageView itemFilterImgArrow;

  @NonNull
  public final AppCompatImageView itemFilterImgChecked;

  @NonNull
  public final AppCompatTextView itemFilterTvMenu;

  /**
   * Holds the last Language passed to setData; getData returns it unchanged, null included.
   */
  @Bindable
  protected Language mData;

  /**
   * The views are stored in parameter order. The subclass must match that order, since the two
   * image views share a type and can't be told apart by type.
   */
  protected DialogFilterMapHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, RelativeLayout itemFilterContainer,
      AppCompatImageView itemFilterImgArrow, AppCompatImageView itemFilterImgChecked,
      AppCompatTextView itemFilterTvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.itemFilterContainer = itemFilterContainer;
    this.itemFilterImgArrow = itemFilterImgArrow;
    this.itemFilterImgChecked = itemFilterImgChecked;
    this.itemFilterTvMenu = itemFilterTvMenu;
  }

  /**
   * Implementation contract: store the row's Language.
   */
  public abstract void setData(@Nullable Language Data);

  @Nullable
  public Language getData() {
    return mData;
  }

  @NonNull
  public static DialogFilterMapHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterMapHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root; the library's result is cast to this
    // type.
    return (DialogFilterMapHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, be.weltedex.R.layout.dialog_filter_map_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterMapHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterMapHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the row's layout parameters from a
    // parent are not applied.
    return (DialogFilterMapHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, be.weltedex.R.layout.dialog_filter_map_header_item, null, false, component);
  }

  public static DialogFilterMapHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterMapHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be this layout's root, because this layout's id is passed to the inherited
    // bind.
    return (DialogFilterMapHeaderItemBinding)bind(component, view, be.weltedex.R.layout.dialog_filter_map_header_item);
  }
}
