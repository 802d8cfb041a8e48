/*
 * Declares the typed view holder for the contact detail layout: an avatar, name, birthday, email,
 * info and phone views, three image views and two containers, plus two bindable variables, a user
 * record and a click listener. Static inflate and bind methods create an instance from the layout
 * resource or an existing view through ViewDataBinding. The concrete subclass implements the two
 * setters and copies the variables onto the views. Callers inflate or bind first and then set the
 * variables; the getters only return what the setters stored.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.UserResponse;
import be.weltedex.widget.customview.htmltextview.HtmlTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public final view field is set once in the constructor from the subclass's mapped bindings
 * array and is never null after that.
 */
public abstract class FragmentContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView contactContainer;

  @NonNull
  public final ConstraintLayout contactDetailContainer;

  @NonNull
  public final CircleImageView journeyMemberDetailImgAvatar;

  @NonNull
  public final AppCompatTextView journeyMemberDetailTvName;

  @NonNull
  public final AppCompatTextView memberDetailTvBirthDay;

  @NonNull
  public final AppCompatTextView memberDetailTvEmail;

  @NonNull
  public final HtmlTextView memberDetailTvInfo;

  @NonNull
  public final AppCompatTextView memberDetailTvPhoneNumber;

  @NonNull
  public final AppCompatImageView view;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final AppCompatImageView view2;

  /**
   * Last user record handed to setData; getData returns it and the subclass reads it when it
   * refreshes the views.
   */
  @Bindable
  protected UserResponse mData;

  /**
   * Listener stored by setOnClick; the subclass attaches it to the avatar and phone number views.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected FragmentContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView contactContainer, ConstraintLayout contactDetailContainer,
      CircleImageView journeyMemberDetailImgAvatar, AppCompatTextView journeyMemberDetailTvName,
      AppCompatTextView memberDetailTvBirthDay, AppCompatTextView memberDetailTvEmail,
      HtmlTextView memberDetailTvInfo, AppCompatTextView memberDetailTvPhoneNumber,
      AppCompatImageView view, AppCompatImageView view1, AppCompatImageView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactContainer = contactContainer;
    this.contactDetailContainer = contactDetailContainer;
    this.journeyMemberDetailImgAvatar = journeyMemberDetailImgAvatar;
    this.journeyMemberDetailTvName = journeyMemberDetailTvName;
    this.memberDetailTvBirthDay = memberDetailTvBirthDay;
    this.memberDetailTvEmail = memberDetailTvEmail;
    this.memberDetailTvInfo = memberDetailTvInfo;
    this.memberDetailTvPhoneNumber = memberDetailTvPhoneNumber;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * The subclass stores the value, marks it changed and schedules a rebind; null is accepted, and
   * on the next pass the views then receive null strings and false flags.
   */
  public abstract void setData(@Nullable UserResponse data);

  @Nullable
  public UserResponse getData() {
    return mData;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component; when attachToRoot is true and root is non-null, the
   * inflated tree is added to root.
   */
  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads pass DataBindingUtil's
   * default instead.
   */
  @Deprecated
  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactDetailBinding>inflateInternal(inflater, R.layout.fragment_contact_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * parent.
   */
  @Deprecated
  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactDetailBinding>inflateInternal(inflater, R.layout.fragment_contact_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the view must be the layout's root.
   */
  public static FragmentContactDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactDetailBinding)bind(component, view, R.layout.fragment_contact_detail);
  }
}
