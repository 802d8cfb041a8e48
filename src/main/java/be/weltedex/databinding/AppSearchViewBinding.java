/*
 * Holds typed references to app_search_view's search icon, text field and clear icon and offers
 * the usual ways to get a binding for that layout. inflate creates a new view tree through
 * inflateInternal with app_search_view, and bind wraps a tree that already exists. Overloads
 * without a component fill in DataBindingUtil's default before delegating.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the content of AppSearchView: a search icon, the text field and a clear icon.
 * The widget wires them, so there are no variables.
 */
public abstract class AppSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText appSearchViewEdtSearch;

  @NonNull
  public final AppCompatImageView appSearchViewImgClear;

  @NonNull
  public final AppCompatImageView appSearchViewImgSearch;

  /**
   * The subclass passes its mapped views in this parameter order; each final field is set exactly
   * once here.
   */
  protected AppSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText appSearchViewEdtSearch, AppCompatImageView appSearchViewImgClear,
      AppCompatImageView appSearchViewImgSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSearchViewEdtSearch = appSearchViewEdtSearch;
    this.appSearchViewImgClear = appSearchViewImgClear;
    this.appSearchViewImgSearch = appSearchViewImgSearch;
  }

  @NonNull
  public static AppSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppSearchViewBinding>inflateInternal(inflater, be.weltedex.R.layout.app_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static AppSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root stays detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<AppSearchViewBinding>inflateInternal(inflater, be.weltedex.R.layout.app_search_view, null, false, component);
  }

  public static AppSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSearchViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of app_search_view; a view from another layout makes this cast
    // fail.
    return (AppSearchViewBinding)bind(component, view, be.weltedex.R.layout.app_search_view);
  }
}
