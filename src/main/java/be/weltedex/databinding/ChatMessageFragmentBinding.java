/*
 * Declares the chat message layout's eight typed views and one bindable variable, the click
 * listener, plus the static ways to create a binding for chat_message_fragment. Callers hand a
 * listener to setOnClick, which the subclass implements by storing it in mOnClick and scheduling a
 * rebind. getOnClick reads the stored value back. Inflate overloads build a new tree and bind
 * overloads wrap an existing one, both through ViewDataBinding with the same layout id, and
 * overloads without a component fill in DataBindingUtil's default.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.weltedex.R;
import be.weltedex.widget.customview.toolbar.AppToolBar;

/**
 * Binding for the chat message screen: toolbar, message list with pull to refresh and the
 * input bar. The send and participants buttons share the onClick listener.
 */
public abstract class ChatMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView buttonSendBackground;

  @NonNull
  public final AppCompatImageView chatBtnSendMessage;

  @NonNull
  public final AppCompatEditText chatEdtContent;

  @NonNull
  public final RecyclerView chatMessageRcv;

  @NonNull
  public final AppToolBar chatMessageToolBar;

  @NonNull
  public final SwipeRefreshLayout chatRefresh;

  @NonNull
  public final AppCompatImageView icShowParticipants;

  @NonNull
  public final LinearLayout messageContainer;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes its mapped views in this parameter order; each final field is set exactly
   * once here.
   */
  protected ChatMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView buttonSendBackground, AppCompatImageView chatBtnSendMessage,
      AppCompatEditText chatEdtContent, RecyclerView chatMessageRcv, AppToolBar chatMessageToolBar,
      SwipeRefreshLayout chatRefresh, AppCompatImageView icShowParticipants,
      LinearLayout messageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendBackground = buttonSendBackground;
    this.chatBtnSendMessage = chatBtnSendMessage;
    this.chatEdtContent = chatEdtContent;
    this.chatMessageRcv = chatMessageRcv;
    this.chatMessageToolBar = chatMessageToolBar;
    this.chatRefresh = chatRefresh;
    this.icShowParticipants = icShowParticipants;
    this.messageContainer = messageContainer;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the buttons change
   * only when the pending bindings run.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the stored listener even if the buttons have not yet been rebound to it.
    return mOnClick;
  }

  @NonNull
  public static ChatMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageFragmentBinding>inflateInternal(inflater, R.layout.chat_message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root stays detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ChatMessageFragmentBinding>inflateInternal(inflater, R.layout.chat_message_fragment, null, false, component);
  }

  public static ChatMessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of chat_message_fragment, or the cast fails.
   */
  @Deprecated
  public static ChatMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageFragmentBinding)bind(component, view, R.layout.chat_message_fragment);
  }
}
