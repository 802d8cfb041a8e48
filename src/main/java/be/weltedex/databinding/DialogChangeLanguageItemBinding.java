/*
 * Describes one row of the language list: a check image, a language text and one bindable Language
 * value whose setter a subclass implements. The static inflate and bind methods produce an
 * instance tied to R.layout.dialog_change_language_item, either by inflating it or by wrapping a
 * view already inflated from it.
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
import be.weltedex.service.model.response.Language;

public abstract class DialogChangeLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemChangeLanguageImgChecked;

  @NonNull
  public final AppCompatTextView itemChangeLanguageTvLang;

  /**
   * This field is protected so the implementing setter can assign it. getData returns it
   * unchanged, and it is null until setData runs.
   */
  @Bindable
  protected Language mData;

  /**
   * Stores the two row views as passed, in parameter order.
   */
  protected DialogChangeLanguageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemChangeLanguageImgChecked,
      AppCompatTextView itemChangeLanguageTvLang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChangeLanguageImgChecked = itemChangeLanguageImgChecked;
    this.itemChangeLanguageTvLang = itemChangeLanguageTvLang;
  }

  public abstract void setData(@Nullable Language data);

  @Nullable
  public Language getData() {
    return mData;
  }

  /**
   * Passing the list as root with attachToRoot false gives the row the parent's layout parameters
   * without adding it to the parent.
   */
  @NonNull
  public static DialogChangeLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeLanguageItemBinding>inflateInternal(inflater, R.layout.dialog_change_language_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeLanguageItemBinding>inflateInternal(inflater, R.layout.dialog_change_language_item, null, false, component);
  }

  /**
   * Wraps an existing row view using the default component.
   */
  public static DialogChangeLanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeLanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangeLanguageItemBinding)bind(component, view, R.layout.dialog_change_language_item);
  }
}
