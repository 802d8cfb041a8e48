/*
 * Declares the binding for the fragment_agent_login layout: it exposes the layout's views as final
 * fields and holds the click-listener variable, whose setter a subclass provides. Static inflate
 * methods inflate the layout, with or without a parent; bind wraps a view that is already
 * inflated. Where no component is given, the default component is used.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.widget.customview.edittext.ExtEditText;
import be.weltedex.widget.customview.edittext.ExtEditTextPassword;

public abstract class FragmentAgentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout agentLoginContainer;

  @NonNull
  public final ExtEditText agentLoginEdtEmail;

  @NonNull
  public final ExtEditTextPassword agentLoginEdtPassword;

  @NonNull
  public final AppCompatTextView agentLoginTvForgotPassword;

  @NonNull
  public final AppCompatTextView agentLoginTvLoginGo;

  @NonNull
  public final AppCompatTextView agentLoginTvWelcome;

  @NonNull
  public final LinearLayout rootAgentLogin;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores the views handed in by the subclass, which extracts them from the inflated layout. The
   * count is the number of observed fields the base class should reserve.
   */
  protected FragmentAgentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout agentLoginContainer, ExtEditText agentLoginEdtEmail,
      ExtEditTextPassword agentLoginEdtPassword, AppCompatTextView agentLoginTvForgotPassword,
      AppCompatTextView agentLoginTvLoginGo, AppCompatTextView agentLoginTvWelcome,
      LinearLayout rootAgentLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentLoginContainer = agentLoginContainer;
    this.agentLoginEdtEmail = agentLoginEdtEmail;
    this.agentLoginEdtPassword = agentLoginEdtPassword;
    this.agentLoginTvForgotPassword = agentLoginTvForgotPassword;
    this.agentLoginTvLoginGo = agentLoginTvLoginGo;
    this.agentLoginTvWelcome = agentLoginTvWelcome;
    this.rootAgentLogin = rootAgentLogin;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates into the given parent; attachToRoot decides whether the root is added to it.
   */
  @NonNull
  public static FragmentAgentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding cast to this type.
    return ViewDataBinding.<FragmentAgentLoginBinding>inflateInternal(inflater, be.weltedex.R.layout.fragment_agent_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is inflated without being attached.
    return ViewDataBinding.<FragmentAgentLoginBinding>inflateInternal(inflater, be.weltedex.R.layout.fragment_agent_login, null, false, component);
  }

  public static FragmentAgentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for its binding to be created and cast here.
    return (FragmentAgentLoginBinding)bind(component, view, be.weltedex.R.layout.fragment_agent_login);
  }
}
