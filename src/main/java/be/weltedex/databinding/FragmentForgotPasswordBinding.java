/*
 * Declares the forgot-password binding: final references to the container, the e-mail edit text
 * and the send text view, one bindable click listener, and factories that inflate or bind
 * fragment_forgot_password. setOnClick is abstract, so the subclass decides which views receive
 * the listener. getOnClick returns the protected field, which is null until a value is stored
 * there.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.widget.customview.edittext.ExtEditText;

/**
 * Binding for the forgot-password screen: the e-mail field and the send button, whose clicks
 * go to the onClick variable.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The order of the constructor arguments must match the order the
   * subclass passes the views in.
   */
  @NonNull
  public final ConstraintLayout forgotPasswordContainer;

  @NonNull
  public final ExtEditText forgotPasswordEdtEmail;

  @NonNull
  public final AppCompatTextView forgotPasswordTvSent;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout forgotPasswordContainer,
      ExtEditText forgotPasswordEdtEmail, AppCompatTextView forgotPasswordTvSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordContainer = forgotPasswordContainer;
    this.forgotPasswordEdtEmail = forgotPasswordEdtEmail;
    this.forgotPasswordTvSent = forgotPasswordTvSent;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates with the default component from DataBindingUtil. With attachToRoot true, the new view
   * is added to root.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, be.weltedex.R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, be.weltedex.R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_forgot_password, or the cast of the returned binding
   * fails.
   */
  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForgotPasswordBinding)bind(component, view, be.weltedex.R.layout.fragment_forgot_password);
  }
}
