/*
 * Declares the global map filter dialog's views as public fields, along with a bindable click
 * listener and static factories that inflate the layout or bind an existing view. Every factory
 * ends in a ViewDataBinding call with the layout id and casts the result to this type.
 * DialogFilterGlobalMapBindingImpl supplies setOnClick and the view wiring. Callers reach the
 * views through the fields and set the listener after creating the binding.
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

public abstract class DialogFilterGlobalMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView allLabel;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatImageView itemFilterImgChecked;

  @NonNull
  public final AppCompatTextView mapFilterTvAccept;

  @NonNull
  public final AppCompatTextView mapFilterTvCancel;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The subclass reads this when it binds; getOnClick returns the last value stored, which may be
   * null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Views are stored in the order given. A subclass must pass each one in the matching position,
   * because the types alone don't tell the four text views apart.
   */
  protected DialogFilterGlobalMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView allLabel, View dividerTop, AppCompatImageView itemFilterImgChecked,
      AppCompatTextView mapFilterTvAccept, AppCompatTextView mapFilterTvCancel,
      RecyclerView menuRv, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLabel = allLabel;
    this.dividerTop = dividerTop;
    this.itemFilterImgChecked = itemFilterImgChecked;
    this.mapFilterTvAccept = mapFilterTvAccept;
    this.mapFilterTvCancel = mapFilterTvCancel;
    this.menuRv = menuRv;
    this.title = title;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogFilterGlobalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterGlobalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; the cast expects the library
    // to return the binding registered for this layout id.
    return (DialogFilterGlobalMapBinding)ViewDataBinding.inflateInternal(inflater, be.weltedex.R.layout.dialog_filter_global_map, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterGlobalMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the root view's layout parameters from a parent are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterGlobalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogFilterGlobalMapBinding)ViewDataBinding.inflateInternal(inflater, be.weltedex.R.layout.dialog_filter_global_map, null, false, component);
  }

  public static DialogFilterGlobalMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterGlobalMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of this layout, because the inherited bind is given
    // this layout's id.
    return (DialogFilterGlobalMapBinding)bind(component, view, be.weltedex.R.layout.dialog_filter_global_map);
  }
}
