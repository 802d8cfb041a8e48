/*
 * Exposes the three views of the map filter dialog's item row, an arrow image, a check image and a
 * menu text view, with static factories that inflate that layout or bind an existing view. The
 * binding has no variables, so callers set text, images and visibility directly through the public
 * fields.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFilterMapItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemFilterChildImgArrow;

  @NonNull
  public final AppCompatImageView itemFilterChildImgChecked;

  @NonNull
  public final AppCompatTextView itemFilterChildTvMenu;

  /**
   * The views are stored in parameter order. The two image views share a type, so a subclass must
   * pass the arrow first and the check image second.
   */
  protected DialogFilterMapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemFilterChildImgArrow, AppCompatImageView itemFilterChildImgChecked,
      AppCompatTextView itemFilterChildTvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFilterChildImgArrow = itemFilterChildImgArrow;
    this.itemFilterChildImgChecked = itemFilterChildImgChecked;
    this.itemFilterChildTvMenu = itemFilterChildTvMenu;
  }

  @NonNull
  public static DialogFilterMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root; the result is cast to this type.
    return (DialogFilterMapItemBinding)ViewDataBinding.inflateInternal(inflater, be.weltedex.R.layout.dialog_filter_map_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row's layout parameters from a parent are
    // not applied.
    return (DialogFilterMapItemBinding)ViewDataBinding.inflateInternal(inflater, be.weltedex.R.layout.dialog_filter_map_item, null, false, component);
  }

  public static DialogFilterMapItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterMapItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be this layout's root, because the inherited bind receives this layout's id
    // and the result is cast.
    return (DialogFilterMapItemBinding)bind(component, view, be.weltedex.R.layout.dialog_filter_map_item);
  }
}
