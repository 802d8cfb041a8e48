/*
 * Gives typed access to the views of the activity_manager_user_login layout, among them image
 * views, text views, frame and constraint containers, and a LoginCustomToolBar. It declares no
 * bindable variables. Instances come from the inflate overloads, which inflate the layout, or from
 * bind, which wraps a view that already exists. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones that take it. Callers
 * then work with the public view fields directly.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.widget.customview.toolbar.LoginCustomToolBar;

public abstract class ActivityManagerUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final AppCompatImageView loginAds;

  @NonNull
  public final ConstraintLayout loginAdsView;

  @NonNull
  public final AppCompatTextView loginAdsViewSticker;

  @NonNull
  public final FrameLayout loginGoogleAds;

  @NonNull
  public final AppCompatImageView loginImgLogo;

  /**
   * Typed as a plain View, so only general View methods can be called on it without a cast.
   */
  @NonNull
  public final View mainFakeStatus;

  @NonNull
  public final LoginCustomToolBar manageLoginToolBar;

  @NonNull
  public final ConstraintLayout userManagerRoot;

  /**
   * Stores each view once; since the class has no variables, everything on this screen is driven
   * through the views themselves.
   */
  protected ActivityManagerUserLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appBar, AppCompatImageView loginAds,
      ConstraintLayout loginAdsView, AppCompatTextView loginAdsViewSticker,
      FrameLayout loginGoogleAds, AppCompatImageView loginImgLogo, View mainFakeStatus,
      LoginCustomToolBar manageLoginToolBar, ConstraintLayout userManagerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.loginAds = loginAds;
    this.loginAdsView = loginAdsView;
    this.loginAdsViewSticker = loginAdsViewSticker;
    this.loginGoogleAds = loginGoogleAds;
    this.loginImgLogo = loginImgLogo;
    this.mainFakeStatus = mainFakeStatus;
    this.manageLoginToolBar = manageLoginToolBar;
    this.userManagerRoot = userManagerRoot;
  }

  /**
   * When attachToRoot is false, the returned root is not added to root, which only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityManagerUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerUserLoginBinding>inflateInternal(inflater, R.layout.activity_manager_user_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerUserLoginBinding>inflateInternal(inflater, R.layout.activity_manager_user_login, null, false, component);
  }

  /**
   * Expects a view inflated from activity_manager_user_login, since the result is cast to this
   * type.
   */
  public static ActivityManagerUserLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerUserLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityManagerUserLoginBinding)bind(component, view, R.layout.activity_manager_user_login);
  }
}
