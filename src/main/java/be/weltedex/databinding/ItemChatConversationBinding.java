/*
 * Defines the typed handle for one chat-conversation row. It holds public final references to the
 * avatar image, its container and the name text, along with the bindable ChatConversation in
 * mData. The static factories inflate or bind the item_chat_conversation layout through
 * ViewDataBinding, and the short forms pass DataBindingUtil's default component. The subclass
 * implements setData and writes the values into the views.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.chat.ChatConversation;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemChatConversationBinding extends ViewDataBinding {
  /**
   * The three view fields are set once in the constructor from references the subclass resolves.
   */
  @NonNull
  public final ShapeableImageView conversationAvatar;

  @NonNull
  public final RelativeLayout conversationAvatarBlock;

  @NonNull
  public final AppCompatTextView conversationName;

  /**
   * Holds the conversation given to setData, and getData exposes it as a bindable property.
   */
  @Bindable
  protected ChatConversation mData;

  /**
   * The views are stored in the order the subclass passes them, and _localFieldCount goes to
   * ViewDataBinding for its observer tracking.
   */
  protected ItemChatConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView conversationAvatar, RelativeLayout conversationAvatarBlock,
      AppCompatTextView conversationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationAvatar = conversationAvatar;
    this.conversationAvatarBlock = conversationAvatarBlock;
    this.conversationName = conversationName;
  }

  public abstract void setData(@Nullable ChatConversation data);

  @Nullable
  public ChatConversation getData() {
    // Returns null until setData has been called.
    return mData;
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false. When attachToRoot is true, the row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes the cast to this binding type valid.
    return ViewDataBinding.<ItemChatConversationBinding>inflateInternal(inflater, R.layout.item_chat_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatConversationBinding>inflateInternal(inflater, R.layout.item_chat_conversation, null, false, component);
  }

  @NonNull
  public static ItemChatConversationBinding bind(@NonNull View view) {
    // Intended for a view already inflated from item_chat_conversation, such as one reused by a
    // list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ItemChatConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view comes from the item_chat_conversation layout.
    return (ItemChatConversationBinding)bind(component, view, R.layout.item_chat_conversation);
  }
}
