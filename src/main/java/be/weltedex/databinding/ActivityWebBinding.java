/*
 * Holds typed references to activity_web's toolbar, progress bar and WebView and offers the usual
 * ways to obtain a binding for that layout. Every inflate overload ends in inflateInternal with
 * activity_web, creating a new tree, while bind wraps an existing one. Overloads without a
 * component pass DataBindingUtil's default instead.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.widget.customview.toolbar.AppToolBar;

/**
 * Binding for the in-app web page (BaseWebActivity, opened with the "webview_url" extra): a
 * toolbar, a progress bar and the WebView. The activity loads the page itself, so there are
 * no variables.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final AppToolBar webToolBar;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the views it mapped in this parameter order; each final field is set
   * exactly once here.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar webProgressBar, AppToolBar webToolBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webProgressBar = webProgressBar;
    this.webToolBar = webToolBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, be.weltedex.R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root stays detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, be.weltedex.R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_web; a view from another layout makes this cast fail.
    return (ActivityWebBinding)bind(component, view, be.weltedex.R.layout.activity_web);
  }
}
