/*
 * Declares the typed view holder for the create-conversation layout: a back button, chat name
 * label and input, an image preview, two upload image views, a submit button and the root
 * container, plus one bindable click listener. Static inflate and bind methods create it from the
 * layout resource or from an existing view through ViewDataBinding. A subclass supplies
 * setOnClick.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.widget.customview.button.ButtonTypeA;

/**
 * The view fields are assigned once in the constructor and do not change after that.
 */
public abstract class FragmentCreateConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView conversationBackButton;

  @NonNull
  public final AppCompatTextView conversationChatNameLabel;

  @NonNull
  public final AppCompatImageView conversationImagePreview;

  @NonNull
  public final AppCompatEditText createConversationChatName;

  @NonNull
  public final ButtonTypeA createConversationSubmitButton;

  @NonNull
  public final AppCompatImageView uploadImageCenter;

  @NonNull
  public final AppCompatImageView uploadImageTopRight;

  /**
   * Listener last passed to setOnClick; getOnClick returns it as stored, and it may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount sets how many observable fields the subclass may register; the views are
   * stored in the order given.
   */
  protected FragmentCreateConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, AppCompatImageView conversationBackButton,
      AppCompatTextView conversationChatNameLabel, AppCompatImageView conversationImagePreview,
      AppCompatEditText createConversationChatName,
      ButtonTypeA createConversationSubmitButton, AppCompatImageView uploadImageCenter,
      AppCompatImageView uploadImageTopRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.conversationBackButton = conversationBackButton;
    this.conversationChatNameLabel = conversationChatNameLabel;
    this.conversationImagePreview = conversationImagePreview;
    this.createConversationChatName = createConversationChatName;
    this.createConversationSubmitButton = createConversationSubmitButton;
    this.uploadImageCenter = uploadImageCenter;
    this.uploadImageTopRight = uploadImageTopRight;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component and attaches the inflated tree to root when attachToRoot is
   * true and root is non-null.
   */
  @NonNull
  public static FragmentCreateConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads pass DataBindingUtil's
   * default.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateConversationBinding>inflateInternal(inflater, R.layout.fragment_create_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateConversationBinding>inflateInternal(inflater, R.layout.fragment_create_conversation, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; it must be the layout's root.
   */
  public static FragmentCreateConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which looks up the binding for this layout id.
   */
  @Deprecated
  public static FragmentCreateConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateConversationBinding)bind(component, view, R.layout.fragment_create_conversation);
  }
}
