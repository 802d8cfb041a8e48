/*
 * Declares typed view handles and bindable data for the profile layout, and leaves the actual
 * binding logic to a subclass. The constructor captures each view once as a final field. The eight
 * LiveData, listener and user values live in protected fields, which abstract setters write and
 * plain getters read. The static inflate methods create a new view tree from
 * R.layout.fragment_profile, and the bind methods attach to a view that is already inflated. Both
 * go through ViewDataBinding's helpers and use DataBindingUtil's default component unless one is
 * passed in.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import be.weltedex.R;
import be.weltedex.service.model.response.UserResponse;
import be.weltedex.widget.customview.toolbar.AppToolBar;

/**
 * Callers get instances only through inflate or bind, because the class is abstract and its
 * constructor protected; the object returned is a concrete subclass.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockInfo;

  @NonNull
  public final ConstraintLayout c;

  @NonNull
  public final View fakeStatus;

  @NonNull
  public final FrameLayout profileCompanyLogoBlock;

  @NonNull
  public final ScrollView profileContainer;

  @NonNull
  public final AppCompatImageView profileIcCaution;

  @NonNull
  public final SwitchCompat profileSwReceiverEmail;

  @NonNull
  public final SwitchCompat profileSwUsingEmail;

  @NonNull
  public final AppToolBar profileToolBar;

  @NonNull
  public final AppCompatTextView profileTvAgentAdminChangePassword;

  @NonNull
  public final AppCompatTextView profileTvAgentAdminEmail;

  @NonNull
  public final AppCompatTextView profileTvAgentAdminLogout;

  @NonNull
  public final AppCompatTextView profileTvAgentAdminName;

  @NonNull
  public final AppCompatTextView profileTvChangeEmail;

  @NonNull
  public final AppCompatTextView profileTvChangeLanguage;

  @NonNull
  public final AppCompatTextView profileTvChangeName;

  @NonNull
  public final AppCompatImageView profileTvCompanyLogo;

  @NonNull
  public final AppCompatTextView profileTvCompanyName;

  @NonNull
  public final AppCompatTextView profileTvCurrentLanguage;

  @NonNull
  public final AppCompatTextView profileTvEmail;

  @NonNull
  public final AppCompatTextView profileTvFullName;

  @NonNull
  public final AppCompatTextView profileTvLanguage;

  @NonNull
  public final AppCompatTextView profileTvName;

  @NonNull
  public final AppCompatTextView profileTvTravelerLogin;

  @NonNull
  public final LinearLayout rootAgentUserProfile;

  @NonNull
  public final LinearLayout rootUserProfile;

  @NonNull
  public final ConstraintLayout rootViewReceiverEmail;

  @NonNull
  public final ConstraintLayout rootViewUsingEmail;

  @NonNull
  public final AppCompatTextView textViewInfo;

  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final AppCompatTextView view2;

  @NonNull
  public final AppCompatTextView view4;

  @NonNull
  public final AppCompatTextView view5;

  @Bindable
  protected LiveData<Boolean> mIsTravelerReceiverEmail;

  @Bindable
  protected LiveData<String> mTravelName;

  @Bindable
  protected LiveData<String> mCurrentLanguageName;

  @Bindable
  protected LiveData<String> mTravelEmail;

  @Bindable
  protected LiveData<Boolean> mIsTravelerAgentLogin;

  @Bindable
  protected LiveData<Boolean> mIsUsingEmail;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected UserResponse mUser;

  /**
   * Stores each view handle exactly once, with the parameters in the same order as the fields.
   * Many of them share the type AppCompatTextView, so passing two views in swapped positions would
   * still compile and would quietly wire the wrong view to a field. _localFieldCount is forwarded
   * to ViewDataBinding as the number of observed local fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockInfo, ConstraintLayout c, View fakeStatus,
      FrameLayout profileCompanyLogoBlock, ScrollView profileContainer,
      AppCompatImageView profileIcCaution, SwitchCompat profileSwReceiverEmail,
      SwitchCompat profileSwUsingEmail, AppToolBar profileToolBar,
      AppCompatTextView profileTvAgentAdminChangePassword,
      AppCompatTextView profileTvAgentAdminEmail, AppCompatTextView profileTvAgentAdminLogout,
      AppCompatTextView profileTvAgentAdminName, AppCompatTextView profileTvChangeEmail,
      AppCompatTextView profileTvChangeLanguage, AppCompatTextView profileTvChangeName,
      AppCompatImageView profileTvCompanyLogo, AppCompatTextView profileTvCompanyName,
      AppCompatTextView profileTvCurrentLanguage, AppCompatTextView profileTvEmail,
      AppCompatTextView profileTvFullName, AppCompatTextView profileTvLanguage,
      AppCompatTextView profileTvName, AppCompatTextView profileTvTravelerLogin,
      LinearLayout rootAgentUserProfile, LinearLayout rootUserProfile,
      ConstraintLayout rootViewReceiverEmail, ConstraintLayout rootViewUsingEmail,
      AppCompatTextView textViewInfo, ConstraintLayout view, ConstraintLayout view1,
      AppCompatTextView view2, AppCompatTextView view4, AppCompatTextView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockInfo = blockInfo;
    this.c = c;
    this.fakeStatus = fakeStatus;
    this.profileCompanyLogoBlock = profileCompanyLogoBlock;
    this.profileContainer = profileContainer;
    this.profileIcCaution = profileIcCaution;
    this.profileSwReceiverEmail = profileSwReceiverEmail;
    this.profileSwUsingEmail = profileSwUsingEmail;
    this.profileToolBar = profileToolBar;
    this.profileTvAgentAdminChangePassword = profileTvAgentAdminChangePassword;
    this.profileTvAgentAdminEmail = profileTvAgentAdminEmail;
    this.profileTvAgentAdminLogout = profileTvAgentAdminLogout;
    this.profileTvAgentAdminName = profileTvAgentAdminName;
    this.profileTvChangeEmail = profileTvChangeEmail;
    this.profileTvChangeLanguage = profileTvChangeLanguage;
    this.profileTvChangeName = profileTvChangeName;
    this.profileTvCompanyLogo = profileTvCompanyLogo;
    this.profileTvCompanyName = profileTvCompanyName;
    this.profileTvCurrentLanguage = profileTvCurrentLanguage;
    this.profileTvEmail = profileTvEmail;
    this.profileTvFullName = profileTvFullName;
    this.profileTvLanguage = profileTvLanguage;
    this.profileTvName = profileTvName;
    this.profileTvTravelerLogin = profileTvTravelerLogin;
    this.rootAgentUserProfile = rootAgentUserProfile;
    this.rootUserProfile = rootUserProfile;
    this.rootViewReceiverEmail = rootViewReceiverEmail;
    this.rootViewUsingEmail = rootViewUsingEmail;
    this.textViewInfo = textViewInfo;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Implemented by a subclass; null is accepted, and getIsTravelerReceiverEmail then returns null
   * as well.
   */
  public abstract void setIsTravelerReceiverEmail(@Nullable LiveData<Boolean> isTravelerReceiverEmail);

  public LiveData<Boolean> getIsTravelerReceiverEmail() {
    return mIsTravelerReceiverEmail;
  }

  public abstract void setTravelName(@Nullable LiveData<String> travelName);

  public LiveData<String> getTravelName() {
    return mTravelName;
  }

  public abstract void setCurrentLanguageName(@Nullable LiveData<String> currentLanguageName);

  public LiveData<String> getCurrentLanguageName() {
    return mCurrentLanguageName;
  }

  public abstract void setTravelEmail(@Nullable LiveData<String> travelEmail);

  public LiveData<String> getTravelEmail() {
    return mTravelEmail;
  }

  public abstract void setIsTravelerAgentLogin(@Nullable LiveData<Boolean> isTravelerAgentLogin);

  public LiveData<Boolean> getIsTravelerAgentLogin() {
    return mIsTravelerAgentLogin;
  }

  public abstract void setIsUsingEmail(@Nullable LiveData<Boolean> isUsingEmail);

  public LiveData<Boolean> getIsUsingEmail() {
    return mIsUsingEmail;
  }

  /**
   * One listener slot shared by whatever views the subclass wires to it; null is accepted.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Unlike the other seven bindable values, the user is a plain UserResponse and not wrapped in
   * LiveData.
   */
  public abstract void setUser(@Nullable UserResponse user);

  public UserResponse getUser() {
    return mUser;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated tree is
   * added to root, while a non-null root still supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.fragment_profile; this one takes
   * the component explicitly.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_profile instead of inflating a new one, using the
   * default component.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding type, which the cast to FragmentProfileBinding
    // relies on; a view from another layout would not yield this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
