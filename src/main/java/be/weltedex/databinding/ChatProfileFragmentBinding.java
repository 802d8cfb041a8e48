/*
 * Exposes the views of the chat_profile_fragment layout as typed fields and holds the one click
 * listener the layout binds. Static factories either inflate the layout or attach to a root that
 * is already inflated. Each overload without a component passes DataBindingUtil's default
 * component on to its deprecated twin, which hands the layout id to ViewDataBinding. The concrete
 * binding built there fills the final view fields through the constructor and supplies setOnClick.
 * The listener starts out null, so a caller sets it after creating the binding.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.widget.customview.toolbar.AppToolBar;

/**
 * Binding for the chat profile layout: toolbar, avatar with its label, name with its label, and
 * the share, change-name and access-chat actions, which share the onClick listener.
 */
public abstract class ChatProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView chatProfileAvatar;

  @NonNull
  public final AppCompatTextView chatProfileChangeName;

  @NonNull
  public final AppCompatTextView chatProfileNameLabel;

  @NonNull
  public final AppCompatTextView chatProfilePicLabel;

  @NonNull
  public final AppCompatImageView chatProfileShare;

  @NonNull
  public final AppCompatTextView chatProfileimgAccessChat;

  @NonNull
  public final AppCompatTextView chatProfileuserName;

  @NonNull
  public final AppToolBar mainToolBar;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Takes views already found in the inflated hierarchy; each is stored once in a final field, so
   * the references hold for the life of the binding.
   */
  protected ChatProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView chatProfileAvatar, AppCompatTextView chatProfileChangeName,
      AppCompatTextView chatProfileNameLabel, AppCompatTextView chatProfilePicLabel,
      AppCompatImageView chatProfileShare, AppCompatTextView chatProfileimgAccessChat,
      AppCompatTextView chatProfileuserName, AppToolBar mainToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatProfileAvatar = chatProfileAvatar;
    this.chatProfileChangeName = chatProfileChangeName;
    this.chatProfileNameLabel = chatProfileNameLabel;
    this.chatProfilePicLabel = chatProfilePicLabel;
    this.chatProfileShare = chatProfileShare;
    this.chatProfileimgAccessChat = chatProfileimgAccessChat;
    this.chatProfileuserName = chatProfileuserName;
    this.mainToolBar = mainToolBar;
  }

  /**
   * Abstract, so the concrete binding decides how the listener reaches the clickable views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller still adds
   * the returned root to it.
   */
  @NonNull
  public static ChatProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatProfileFragmentBinding>inflateInternal(inflater, be.weltedex.R.layout.chat_profile_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until it is attached somewhere.
   */
  @NonNull
  public static ChatProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatProfileFragmentBinding>inflateInternal(inflater, be.weltedex.R.layout.chat_profile_fragment, null, false, component);
  }

  public static ChatProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the generic bind, so a view from another layout fails here.
   */
  @Deprecated
  public static ChatProfileFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatProfileFragmentBinding)bind(component, view, be.weltedex.R.layout.chat_profile_fragment);
  }
}
