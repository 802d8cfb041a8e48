/*
 * Holds typed references to the splash layout's five views and offers the standard ways to create
 * a binding for activity_splash. Inflating builds a new view tree, while binding wraps a tree that
 * already exists; both route through ViewDataBinding with the same layout id. Overloads without a
 * component fill in DataBindingUtil's default before delegating.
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

/**
 * Binding for the splash screen: a background image, the world and point images, a sign
 * and a loading text. SplashActivity switches them per template, so there are no variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icPoint;

  @NonNull
  public final AppCompatImageView splashImgBackground;

  @NonNull
  public final AppCompatImageView splashImgWorld;

  @NonNull
  public final AppCompatTextView splashTvLoading;

  @NonNull
  public final AppCompatTextView splashTvSign;

  /**
   * The final fields are set once here, in the order the subclass passes the views it mapped.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icPoint, AppCompatImageView splashImgBackground,
      AppCompatImageView splashImgWorld, AppCompatTextView splashTvLoading,
      AppCompatTextView splashTvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPoint = icPoint;
    this.splashImgBackground = splashImgBackground;
    this.splashImgWorld = splashImgWorld;
    this.splashTvLoading = splashTvLoading;
    this.splashTvSign = splashTvSign;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, be.weltedex.R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root stays detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, be.weltedex.R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_splash; a view from another layout makes this cast
    // fail.
    return (ActivitySplashBinding)bind(component, view, be.weltedex.R.layout.activity_splash);
  }
}
