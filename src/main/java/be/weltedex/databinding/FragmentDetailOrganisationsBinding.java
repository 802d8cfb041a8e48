/*
 * Declares the typed view holder for the organisation detail layout. It holds public final
 * references to the layout's views and four bindable variables: a collapse icon colour, the
 * organisation LiveData, a click listener and a colour scheme. Its static factories inflate or
 * bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_detail_organisations layout id, and these return the concrete subclass. Callers then
 * pass the variables to the abstract setters, whose implementations store them in the protected
 * fields that the getters read back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import be.weltedex.service.model.base.Resource;
import be.weltedex.service.model.response.organisation.OrganisationResponse;

/**
 * Abstract because setting a variable must also mark the binding dirty and schedule a rebind, and
 * that work lives in the subclass. This type only stores the views and returns the last value of
 * each variable.
 */
public abstract class FragmentDetailOrganisationsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor. Each is annotated non-null, so
   * the layout is expected to supply a view for every one of them.
   */
  @NonNull
  public final AppCompatTextView contactLabel;

  @NonNull
  public final AppCompatImageView imageSlider;

  @NonNull
  public final AppCompatTextView noteLabel;

  @NonNull
  public final ConstraintLayout organisationAdsContainer;

  @NonNull
  public final AppCompatImageView organisationsDetailAds;

  @NonNull
  public final ConstraintLayout organisationsDetailAdsView;

  @NonNull
  public final AppCompatTextView organisationsDetailAdsViewSticker;

  @NonNull
  public final FrameLayout organisationsDetailGoogleAds;

  @NonNull
  public final AppCompatImageView organisationsDetailImgBack;

  @NonNull
  public final ScrollView organisationsDetailRoot;

  @NonNull
  public final AppCompatTextView organisationsDetailTvAddress;

  @NonNull
  public final AppCompatTextView organisationsDetailTvContact;

  @NonNull
  public final AppCompatTextView organisationsDetailTvContactPersonMobile;

  @NonNull
  public final AppCompatTextView organisationsDetailTvEmail;

  @NonNull
  public final AppCompatTextView organisationsDetailTvEnterpriseNumber;

  @NonNull
  public final AppCompatTextView organisationsDetailTvPhoneNumber;

  @NonNull
  public final AppCompatTextView organisationsDetailTvPhoneNumber2;

  @NonNull
  public final AppCompatTextView organisationsDetailTvWebsite;

  @NonNull
  public final AppCompatImageView redLineItem;

  @NonNull
  public final AppCompatTextView toolbar;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout view2;

  /**
   * The protected m-prefixed fields hold the current variable values. The subclass setters write
   * them, so a getter called before its setter has run returns null.
   */
  @Bindable
  protected String mCollapseIconColor;

  /**
   * Holds the LiveData itself, not its current value. The subclass observes it, so later emissions
   * can refresh the views without another setData call.
   */
  @Bindable
  protected LiveData<Resource<OrganisationResponse>> mData;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mColorScheme;

  /**
   * _localFieldCount tells the base class how many observable sources the binding tracks. The view
   * arguments arrive in field declaration order and are stored as given, without null checks.
   */
  protected FragmentDetailOrganisationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView contactLabel, AppCompatImageView imageSlider,
      AppCompatTextView noteLabel, ConstraintLayout organisationAdsContainer,
      AppCompatImageView organisationsDetailAds, ConstraintLayout organisationsDetailAdsView,
      AppCompatTextView organisationsDetailAdsViewSticker, FrameLayout organisationsDetailGoogleAds,
      AppCompatImageView organisationsDetailImgBack, ScrollView organisationsDetailRoot,
      AppCompatTextView organisationsDetailTvAddress,
      AppCompatTextView organisationsDetailTvContact,
      AppCompatTextView organisationsDetailTvContactPersonMobile,
      AppCompatTextView organisationsDetailTvEmail,
      AppCompatTextView organisationsDetailTvEnterpriseNumber,
      AppCompatTextView organisationsDetailTvPhoneNumber,
      AppCompatTextView organisationsDetailTvPhoneNumber2,
      AppCompatTextView organisationsDetailTvWebsite, AppCompatImageView redLineItem,
      AppCompatTextView toolbar, LinearLayout view, LinearLayout view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLabel = contactLabel;
    this.imageSlider = imageSlider;
    this.noteLabel = noteLabel;
    this.organisationAdsContainer = organisationAdsContainer;
    this.organisationsDetailAds = organisationsDetailAds;
    this.organisationsDetailAdsView = organisationsDetailAdsView;
    this.organisationsDetailAdsViewSticker = organisationsDetailAdsViewSticker;
    this.organisationsDetailGoogleAds = organisationsDetailGoogleAds;
    this.organisationsDetailImgBack = organisationsDetailImgBack;
    this.organisationsDetailRoot = organisationsDetailRoot;
    this.organisationsDetailTvAddress = organisationsDetailTvAddress;
    this.organisationsDetailTvContact = organisationsDetailTvContact;
    this.organisationsDetailTvContactPersonMobile = organisationsDetailTvContactPersonMobile;
    this.organisationsDetailTvEmail = organisationsDetailTvEmail;
    this.organisationsDetailTvEnterpriseNumber = organisationsDetailTvEnterpriseNumber;
    this.organisationsDetailTvPhoneNumber = organisationsDetailTvPhoneNumber;
    this.organisationsDetailTvPhoneNumber2 = organisationsDetailTvPhoneNumber2;
    this.organisationsDetailTvWebsite = organisationsDetailTvWebsite;
    this.redLineItem = redLineItem;
    this.toolbar = toolbar;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * The subclass implementation stores the value, sets its dirty bit and requests a rebind. The
   * getter below only returns the stored field.
   */
  public abstract void setCollapseIconColor(@Nullable String collapseIconColor);

  @Nullable
  public String getCollapseIconColor() {
    return mCollapseIconColor;
  }

  /**
   * Null is accepted. The subclass then unregisters the previously observed LiveData, and the next
   * bind treats every organisation field as absent.
   */
  public abstract void setData(@Nullable LiveData<Resource<OrganisationResponse>> data);

  @Nullable
  public LiveData<Resource<OrganisationResponse>> getData() {
    return mData;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setColorScheme(@Nullable String colorScheme);

  @Nullable
  public String getColorScheme() {
    return mColorScheme;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null when none was
   * registered.
   */
  @NonNull
  public static FragmentDetailOrganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailOrganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only to build layout params, and the returned
    // root view is not yet added to that parent.
    return ViewDataBinding.<FragmentDetailOrganisationsBinding>inflateInternal(inflater, be.weltedex.R.layout.fragment_detail_organisations, root, attachToRoot, component);
  }

  /**
   * For callers without a parent: the view is inflated detached, so the caller must add getRoot()
   * to a container itself.
   */
  @NonNull
  public static FragmentDetailOrganisationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailOrganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailOrganisationsBinding>inflateInternal(inflater, be.weltedex.R.layout.fragment_detail_organisations, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_detail_organisations instead of inflating a new
   * one.
   */
  public static FragmentDetailOrganisationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentDetailOrganisationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, because bind chooses the binding class from
    // the layout id passed here.
    return (FragmentDetailOrganisationsBinding)bind(component, view, be.weltedex.R.layout.fragment_detail_organisations);
  }
}
