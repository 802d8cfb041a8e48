/*
 * Gives typed access to the dialog_change_password layout: three password edit fields to read
 * input from, and two texts that trigger accept and cancel through one shared listener. The static
 * factories either inflate the layout or wrap an existing root. Every overload without a component
 * forwards the default component to its deprecated counterpart. The concrete binding fills the
 * final fields in the constructor and implements setOnClick, while getOnClick returns mOnClick,
 * which is null until assigned.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the change-password dialog: current, new and repeated password fields and the
 * accept and cancel texts, which share the onClick listener.
 */
public abstract class DialogChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView changePasswordTvAccept;

  @NonNull
  public final AppCompatTextView changePasswordTvCancel;

  @NonNull
  public final AppCompatEditText nameOrEmailEdtCurrentPassWord;

  @NonNull
  public final AppCompatEditText nameOrEmailEdtNewPassword;

  @NonNull
  public final AppCompatEditText nameOrEmailEdtReTypeNewPassword;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Views arrive already located; the three edit texts are the only places on this binding where
   * the entered passwords can be read.
   */
  protected DialogChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView changePasswordTvAccept, AppCompatTextView changePasswordTvCancel,
      AppCompatEditText nameOrEmailEdtCurrentPassWord, AppCompatEditText nameOrEmailEdtNewPassword,
      AppCompatEditText nameOrEmailEdtReTypeNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordTvAccept = changePasswordTvAccept;
    this.changePasswordTvCancel = changePasswordTvCancel;
    this.nameOrEmailEdtCurrentPassWord = nameOrEmailEdtCurrentPassWord;
    this.nameOrEmailEdtNewPassword = nameOrEmailEdtNewPassword;
    this.nameOrEmailEdtReTypeNewPassword = nameOrEmailEdtReTypeNewPassword;
  }

  /**
   * Abstract; the subclass decides how the listener is stored and applied.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so callers without a custom component use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step using the dialog's layout id.
    return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, be.weltedex.R.layout.dialog_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, be.weltedex.R.layout.dialog_change_password, null, false, component);
  }

  /**
   * For a root inflated elsewhere; the deprecated overload casts, so the root must come from
   * dialog_change_password.
   */
  public static DialogChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChangePasswordBinding)bind(component, view, be.weltedex.R.layout.dialog_change_password);
  }
}
