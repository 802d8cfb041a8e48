/*
 * Declares typed handles to the views of the access_chat_fragment layout and three bindable
 * variables: a LiveData of the avatar Uri, a LiveData of the name, and a click listener. Their
 * setters are abstract, so a concrete subclass decides how each value reaches the views. Callers
 * get an instance from an inflate overload, which inflates the layout, or from bind, which wraps a
 * view that was already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. After
 * that, callers set the variables and reach the views through the public fields.
 */
package be.weltedex.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import be.weltedex.R;
import be.weltedex.widget.customview.toolbar.AppToolBar;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AccessChatFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding always refers to
   * the same view tree for its whole life.
   */
  @NonNull
  public final FrameLayout avatarLogoContainer;

  @NonNull
  public final AppCompatImageView chatBubbleLogo;

  @NonNull
  public final RelativeLayout chatStartPageContainer;

  @NonNull
  public final ShapeableImageView iconAvatar;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final AppToolBar mainToolBar;

  @NonNull
  public final RelativeLayout profileContainer;

  @NonNull
  public final AppCompatTextView startPageBtnQuitChat;

  @NonNull
  public final AppCompatTextView startPageBtnSaveChange;

  @NonNull
  public final AppCompatTextView startPageImgAccessChat;

  @NonNull
  public final AppCompatImageView startPageImgShare;

  @NonNull
  public final AppCompatTextView startPageTvChangeName;

  @NonNull
  public final AppCompatTextView startPageTvProfileName;

  @NonNull
  public final AppCompatTextView startPageTvProfilePic;

  @NonNull
  public final AppCompatTextView startPageTvUserName;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RelativeLayout userNameContainer;

  /**
   * Holds the LiveData reference last passed to setAvatar, not its current value; getAvatar
   * returns null until a setter has stored something.
   */
  @Bindable
  protected LiveData<Uri> mAvatar;

  /**
   * One listener for the whole layout; the subclass attaches this single instance to several
   * views.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected LiveData<String> mName;

  /**
   * Receives the views in the order the subclass pulls them from its mapped bindings array, and
   * passes the number of observed local fields up to ViewDataBinding.
   */
  protected AccessChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarLogoContainer, AppCompatImageView chatBubbleLogo,
      RelativeLayout chatStartPageContainer, ShapeableImageView iconAvatar,
      ShapeableImageView logo, AppToolBar mainToolBar, RelativeLayout profileContainer,
      AppCompatTextView startPageBtnQuitChat, AppCompatTextView startPageBtnSaveChange,
      AppCompatTextView startPageImgAccessChat, AppCompatImageView startPageImgShare,
      AppCompatTextView startPageTvChangeName, AppCompatTextView startPageTvProfileName,
      AppCompatTextView startPageTvProfilePic, AppCompatTextView startPageTvUserName,
      AppCompatTextView title, RelativeLayout userNameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLogoContainer = avatarLogoContainer;
    this.chatBubbleLogo = chatBubbleLogo;
    this.chatStartPageContainer = chatStartPageContainer;
    this.iconAvatar = iconAvatar;
    this.logo = logo;
    this.mainToolBar = mainToolBar;
    this.profileContainer = profileContainer;
    this.startPageBtnQuitChat = startPageBtnQuitChat;
    this.startPageBtnSaveChange = startPageBtnSaveChange;
    this.startPageImgAccessChat = startPageImgAccessChat;
    this.startPageImgShare = startPageImgShare;
    this.startPageTvChangeName = startPageTvChangeName;
    this.startPageTvProfileName = startPageTvProfileName;
    this.startPageTvProfilePic = startPageTvProfilePic;
    this.startPageTvUserName = startPageTvUserName;
    this.title = title;
    this.userNameContainer = userNameContainer;
  }

  public LiveData<Uri> getAvatar() {
    return mAvatar;
  }

  /**
   * Abstract so the subclass can start observing the LiveData and schedule a rebind; null is
   * accepted and ends up as null image input.
   */
  public abstract void setAvatar(@Nullable LiveData<Uri> Avatar);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  public LiveData<String> getName() {
    return mName;
  }

  public abstract void setName(@Nullable LiveData<String> Name);

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters
   * and the new view is not added to it.
   */
  @NonNull
  public static AccessChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccessChatFragmentBinding>inflateInternal(inflater, R.layout.access_chat_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static AccessChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccessChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccessChatFragmentBinding>inflateInternal(inflater, R.layout.access_chat_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from access_chat_fragment rather than inflating a new one; the
   * cast assumes the view came from that layout.
   */
  public static AccessChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccessChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccessChatFragmentBinding)bind(component, view, R.layout.access_chat_fragment);
  }
}
