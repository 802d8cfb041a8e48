/*
 * Abstract binding for the member detail screen. It holds a scroll view containing a circular
 * avatar, name, birthday, email and phone texts, an HtmlTextView for extra info, and three image
 * views. It carries two bindable inputs, a click listener and a UserResponse, each returned by a
 * getter here and set by a subclass implementation. The static inflate and bind factories default
 * the binding component and hand off to ViewDataBinding with the fragment_journey_member_detail
 * layout.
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

public abstract class FragmentJourneyMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView journeyMemberDetailImgAvatar;

  @NonNull
  public final AppCompatTextView journeyMemberDetailTvName;

  @NonNull
  public final ScrollView memberContainer;

  @NonNull
  public final ConstraintLayout memberDetailContainer;

  @NonNull
  public final AppCompatTextView memberDetailTvBirthDay;

  @NonNull
  public final AppCompatTextView memberDetailTvEmail;

  @NonNull
  public final HtmlTextView memberDetailTvInfo;

  @NonNull
  public final AppCompatTextView memberDetailTvPhoneNumber;

  /**
   * Three plain image views with no role shown in this class. Like every view field, each is
   * assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView view;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final AppCompatImageView view2;

  /**
   * Nullable. Which views receive this listener is decided by the subclass, not here.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The user shown on the screen. It is null until setData is called, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected UserResponse mData;

  /**
   * Views arrive in the order the subclass maps them and are stored once, so the final fields
   * never change afterwards.
   */
  protected FragmentJourneyMemberDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView journeyMemberDetailImgAvatar,
      AppCompatTextView journeyMemberDetailTvName, ScrollView memberContainer,
      ConstraintLayout memberDetailContainer, AppCompatTextView memberDetailTvBirthDay,
      AppCompatTextView memberDetailTvEmail, HtmlTextView memberDetailTvInfo,
      AppCompatTextView memberDetailTvPhoneNumber, AppCompatImageView view, AppCompatImageView view1,
      AppCompatImageView view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journeyMemberDetailImgAvatar = journeyMemberDetailImgAvatar;
    this.journeyMemberDetailTvName = journeyMemberDetailTvName;
    this.memberContainer = memberContainer;
    this.memberDetailContainer = memberDetailContainer;
    this.memberDetailTvBirthDay = memberDetailTvBirthDay;
    this.memberDetailTvEmail = memberDetailTvEmail;
    this.memberDetailTvInfo = memberDetailTvInfo;
    this.memberDetailTvPhoneNumber = memberDetailTvPhoneNumber;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implemented by a subclass, which decides how the user's fields reach the text and image views.
   */
  public abstract void setData(@Nullable UserResponse data);

  @Nullable
  public UserResponse getData() {
    return mData;
  }

  @NonNull
  public static FragmentJourneyMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJourneyMemberDetailBinding>inflateInternal(inflater, R.layout.fragment_journey_member_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJourneyMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentJourneyMemberDetailBinding>inflateInternal(inflater, R.layout.fragment_journey_member_detail, null, false, component);
  }

  public static FragmentJourneyMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJourneyMemberDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, so the view must have been inflated from this layout resource.
    return (FragmentJourneyMemberDetailBinding)bind(component, view, R.layout.fragment_journey_member_detail);
  }
}
