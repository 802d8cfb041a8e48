/*
 * Declares typed, final references to the views of the traveller login layout, plus two bindable
 * values: a UserViewModel and a click listener. The static inflate and bind methods create or
 * attach an instance for fragment_user_login through ViewDataBinding, passing the default
 * component unless the deprecated overloads are given one. The constructor stores each view once.
 * The abstract setters leave it to the concrete binding how the two values reach the views.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.ui.login.viewmodel.UserViewModel;
import be.weltedex.widget.customview.edittext.ExtEditText;

/**
 * Binding for the traveller login: name, e-mail, the EU-law opt-in and the caution icon, the
 * login and "login here" texts. The click listener and the shared UserViewModel are variables.
 */
public abstract class FragmentUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox eroLawCb;

  @NonNull
  public final View fakeActionBar;

  @NonNull
  public final AppCompatImageView icCaution;

  @NonNull
  public final AppCompatImageView loginImgBottomImage;

  @NonNull
  public final LinearLayout rootWelcome;

  @NonNull
  public final ConstraintLayout userLoginContainer;

  @NonNull
  public final ExtEditText userLoginEdtUserEmail;

  @NonNull
  public final ExtEditText userLoginEdtUserName;

  @NonNull
  public final AppCompatTextView userLoginTvLoginGo;

  @NonNull
  public final AppCompatTextView userLoginTvLoginHere;

  @NonNull
  public final AppCompatTextView userLoginTvWelcome;

  /**
   * Both bindable fields start null; this class only returns what the concrete binding stored in
   * them.
   */
  @Bindable
  protected UserViewModel mUserViewModel;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks.
   * The view arguments must arrive in the declared order, since several share a type and a swapped
   * pair would still compile.
   */
  protected FragmentUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox eroLawCb, View fakeActionBar, AppCompatImageView icCaution,
      AppCompatImageView loginImgBottomImage, LinearLayout rootWelcome,
      ConstraintLayout userLoginContainer, ExtEditText userLoginEdtUserEmail,
      ExtEditText userLoginEdtUserName, AppCompatTextView userLoginTvLoginGo,
      AppCompatTextView userLoginTvLoginHere, AppCompatTextView userLoginTvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eroLawCb = eroLawCb;
    this.fakeActionBar = fakeActionBar;
    this.icCaution = icCaution;
    this.loginImgBottomImage = loginImgBottomImage;
    this.rootWelcome = rootWelcome;
    this.userLoginContainer = userLoginContainer;
    this.userLoginEdtUserEmail = userLoginEdtUserEmail;
    this.userLoginEdtUserName = userLoginEdtUserName;
    this.userLoginTvLoginGo = userLoginTvLoginGo;
    this.userLoginTvLoginHere = userLoginTvLoginHere;
    this.userLoginTvWelcome = userLoginTvWelcome;
  }

  /**
   * Declared abstract so the concrete binding decides whether the model is observed and which
   * views it drives.
   */
  public abstract void setUserViewModel(@Nullable UserViewModel UserViewModel);

  @Nullable
  public UserViewModel getUserViewModel() {
    return mUserViewModel;
  }

  /**
   * The listener is one object for the whole layout; which views it is attached to is decided in
   * the concrete binding.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, or null when none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent; false only borrows the parent's
    // layout params.
    return ViewDataBinding.<FragmentUserLoginBinding>inflateInternal(inflater, be.weltedex.R.layout.fragment_user_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<FragmentUserLoginBinding>inflateInternal(inflater, be.weltedex.R.layout.fragment_user_login, null, false, component);
  }

  public static FragmentUserLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_user_login, or the cast fails.
    return (FragmentUserLoginBinding)bind(component, view, be.weltedex.R.layout.fragment_user_login);
  }
}
