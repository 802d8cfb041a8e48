/*
 * Declares the binding for fragment_forgot_password_success: one final text view reference, a
 * bindable click listener, and the inflate and bind factories. setOnClick is abstract, so a
 * subclass decides where the listener goes. getOnClick returns the protected field unchanged.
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

/**
 * Binding for the page shown after a reset link was sent; its one action returns to the agent
 * login through the onClick variable.
 */
public abstract class FragmentForgotPasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView forgotPasswordSuccessTvForgotPassword;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentForgotPasswordSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView forgotPasswordSuccessTvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordSuccessTvForgotPassword = forgotPasswordSuccessTvForgotPassword;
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
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordSuccessBinding>inflateInternal(inflater, be.weltedex.R.layout.fragment_forgot_password_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordSuccessBinding>inflateInternal(inflater, be.weltedex.R.layout.fragment_forgot_password_success, null, false, component);
  }

  public static FragmentForgotPasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_forgot_password_success, or the cast of the returned
   * binding fails.
   */
  @Deprecated
  public static FragmentForgotPasswordSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForgotPasswordSuccessBinding)bind(component, view, be.weltedex.R.layout.fragment_forgot_password_success);
  }
}
