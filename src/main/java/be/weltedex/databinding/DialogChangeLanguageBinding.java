/*
 * Holds typed references to the language dialog's list and its accept and cancel texts, plus one
 * bindable click listener whose setter a subclass implements. The static inflate and bind methods
 * create an instance tied to R.layout.dialog_change_language, by inflating the layout or by
 * wrapping an existing view.
 */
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

public abstract class DialogChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView changeLanguageRv;

  @NonNull
  public final AppCompatTextView changeLanguageTvAccept;

  @NonNull
  public final AppCompatTextView changeLanguageTvCancel;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores the three views exactly as given, so the caller must pass them in parameter order.
   * _localFieldCount goes to ViewDataBinding.
   */
  protected DialogChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView changeLanguageRv, AppCompatTextView changeLanguageTvAccept,
      AppCompatTextView changeLanguageTvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLanguageRv = changeLanguageRv;
    this.changeLanguageTvAccept = changeLanguageTvAccept;
    this.changeLanguageTvCancel = changeLanguageTvCancel;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  /**
   * Returns the last listener passed to setOnClick, or null before any call.
   */
  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters to
   * the inflated view.
   */
  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeLanguageBinding>inflateInternal(inflater, R.layout.dialog_change_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeLanguageBinding>inflateInternal(inflater, R.layout.dialog_change_language, null, false, component);
  }

  public static DialogChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangeLanguageBinding)bind(component, view, R.layout.dialog_change_language);
  }
}
