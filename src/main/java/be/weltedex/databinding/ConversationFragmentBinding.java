/*
 * Declares the typed view references and bindable variables of the conversation screen's layout,
 * leaving the setters abstract for a subclass that raises dirty bits and rebinds. The constructor
 * only stores the views it receives. The getters return the last values stored by those setters,
 * or null until a setter runs. The static inflate and bind methods all produce an instance tied to
 * R.layout.conversation_fragment, either by inflating it or by wrapping an existing view.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.weltedex.R;
import be.weltedex.service.model.response.chat.ChatUserResponse;
import be.weltedex.service.model.response.journey.JourneyResponse;
import be.weltedex.widget.customview.toolbar.AppToolBar;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ConversationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView conversationAvatar;

  @NonNull
  public final RelativeLayout conversationAvatarBlock;

  @NonNull
  public final RelativeLayout conversationChatAdminContainer;

  @NonNull
  public final AppCompatTextView conversationCreateNew;

  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final AppCompatTextView conversationName;

  @NonNull
  public final SwipeRefreshLayout conversationRefresh;

  @NonNull
  public final AppToolBar conversationToolBar;

  @NonNull
  public final ShapeableImageView conversationUserAvatar;

  @NonNull
  public final AppCompatImageView iconEnd;

  /**
   * These variables are protected so the subclass setters can write them. Each getter returns its
   * field as is, so a Boolean flag here may be null even though the bound views treat null as
   * false.
   */
  @Bindable
  protected ChatUserResponse mUser;

  @Bindable
  protected Boolean mIsShowChatWithAdmin;

  @Bindable
  protected Boolean mIsShowCreateChat;

  @Bindable
  protected JourneyResponse mJourneyDetail;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Every view
   * argument is stored unchanged, so the caller must pass them in parameter order.
   */
  protected ConversationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ShapeableImageView conversationAvatar,
      RelativeLayout conversationAvatarBlock, RelativeLayout conversationChatAdminContainer,
      AppCompatTextView conversationCreateNew, RecyclerView conversationList,
      AppCompatTextView conversationName, SwipeRefreshLayout conversationRefresh,
      AppToolBar conversationToolBar, ShapeableImageView conversationUserAvatar,
      AppCompatImageView iconEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.conversationAvatar = conversationAvatar;
    this.conversationAvatarBlock = conversationAvatarBlock;
    this.conversationChatAdminContainer = conversationChatAdminContainer;
    this.conversationCreateNew = conversationCreateNew;
    this.conversationList = conversationList;
    this.conversationName = conversationName;
    this.conversationRefresh = conversationRefresh;
    this.conversationToolBar = conversationToolBar;
    this.conversationUserAvatar = conversationUserAvatar;
    this.iconEnd = iconEnd;
  }

  public abstract void setUser(@Nullable ChatUserResponse user);

  @Nullable
  public ChatUserResponse getUser() {
    return mUser;
  }

  public abstract void setIsShowChatWithAdmin(@Nullable Boolean isShowChatWithAdmin);

  @Nullable
  public Boolean getIsShowChatWithAdmin() {
    return mIsShowChatWithAdmin;
  }

  public abstract void setIsShowCreateChat(@Nullable Boolean isShowCreateChat);

  @Nullable
  public Boolean getIsShowCreateChat() {
    return mIsShowCreateChat;
  }

  public abstract void setJourneyDetail(@Nullable JourneyResponse journeyDetail);

  @Nullable
  public JourneyResponse getJourneyDetail() {
    return mJourneyDetail;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the inflated layout is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated. They hand the component to inflateInternal together
   * with the layout id, which selects the binding to create.
   */
  @NonNull
  @Deprecated
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConversationFragmentBinding>inflateInternal(inflater, R.layout.conversation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationFragmentBinding>inflateInternal(inflater, R.layout.conversation_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from conversation_fragment, using the default component.
   */
  public static ConversationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the view is bound as conversation_fragment.
    return (ConversationFragmentBinding)bind(component, view, R.layout.conversation_fragment);
  }
}
