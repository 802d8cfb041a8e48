/*
 * Holds typed view references and bindable variables for the fragment_accommondation_detail
 * layout, and provides the Android data binding factories that create it. Callers get an instance
 * through inflate or bind. They then pass in the detail LiveData, the click listener, the type
 * flag and the two color strings through the abstract setters, which a concrete subclass
 * implements together with the binding logic. The getters read the protected fields directly, and
 * those fields start as null. The public view fields are final and are assigned once, in the order
 * the constructor lists them.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import be.weltedex.R;
import be.weltedex.service.model.base.Resource;
import be.weltedex.service.model.response.accommodation.AccommodationResponse;
import be.weltedex.widget.viewpager.adapter.CustomImageSlider;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding for the accommodation (or ship) detail layout: slider, header, rating, facts, ads,
 * address with map, description, files and links.
 */
public abstract class FragmentAccommondationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accommodationAds;

  @NonNull
  public final ConstraintLayout accommodationAdsContainer;

  @NonNull
  public final ConstraintLayout accommodationAdsView;

  @NonNull
  public final AppCompatTextView accommodationAdsViewSticker;

  @NonNull
  public final NestedScrollView accommodationContainer;

  @NonNull
  public final LinearLayout accommodationContentContainer;

  @NonNull
  public final FrameLayout accommodationGoogleAds;

  @NonNull
  public final AppCompatImageView accommodationImgBack;

  @NonNull
  public final FrameLayout accommodationRootFakeToolBar;

  @NonNull
  public final MaterialCardView accommodationRootMapView;

  @NonNull
  public final RecyclerView accommodationRvFiles;

  @NonNull
  public final RecyclerView accommodationRvLinks;

  @NonNull
  public final RelativeLayout accommodationSliderContainer;

  @NonNull
  public final AppCompatTextView accommodationTvCounter;

  @NonNull
  public final AppCompatTextView accommodationTvDate;

  @NonNull
  public final AppCompatTextView accommodationTvPhoneNumber;

  @NonNull
  public final AppCompatTextView accommodationTvRoomType;

  @NonNull
  public final AppCompatTextView accommodationTvShipCompany;

  @NonNull
  public final AppCompatTextView accommodationTvWebsite;

  @NonNull
  public final AppCompatTextView addressLabel;

  @NonNull
  public final AppCompatTextView descriptionLabel;

  @NonNull
  public final AppCompatTextView fileLabel;

  @NonNull
  public final CustomImageSlider imageSlider;

  @NonNull
  public final AppCompatTextView linkLabel;

  /**
   * A Maps SDK MapView only draws once its host forwards lifecycle calls such as onCreate,
   * onResume, onPause and onDestroy to it. The binding just holds the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageView redLineItem;

  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final AppCompatTextView toolbar;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout view4;

  @Bindable
  protected String mCollapseIconColor;

  /**
   * Observed: each new value of the detail request refills the views.
   */
  @Bindable
  protected LiveData<Resource<AccommodationResponse>> mData;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * True for an accommodation, false for a ship; only accommodations show a room type.
   */
  @Bindable
  protected Boolean mIsTypeAccommodation;

  @Bindable
  protected String mColorScheme;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The subclass must pass the views in this exact order. Swapping two views of the same type
   * would still compile, but would bind the wrong view.
   */
  protected FragmentAccommondationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView accommodationAds,
      ConstraintLayout accommodationAdsContainer, ConstraintLayout accommodationAdsView,
      AppCompatTextView accommodationAdsViewSticker, NestedScrollView accommodationContainer,
      LinearLayout accommodationContentContainer, FrameLayout accommodationGoogleAds,
      AppCompatImageView accommodationImgBack, FrameLayout accommodationRootFakeToolBar,
      MaterialCardView accommodationRootMapView, RecyclerView accommodationRvFiles,
      RecyclerView accommodationRvLinks, RelativeLayout accommodationSliderContainer,
      AppCompatTextView accommodationTvCounter, AppCompatTextView accommodationTvDate,
      AppCompatTextView accommodationTvPhoneNumber, AppCompatTextView accommodationTvRoomType,
      AppCompatTextView accommodationTvShipCompany, AppCompatTextView accommodationTvWebsite,
      AppCompatTextView addressLabel, AppCompatTextView descriptionLabel,
      AppCompatTextView fileLabel, CustomImageSlider imageSlider, AppCompatTextView linkLabel,
      MapView mapView, AppCompatImageView redLineItem, ScaleRatingBar simpleRatingBar,
      AppCompatTextView toolbar, LinearLayout view, LinearLayout view2, LinearLayout view3,
      LinearLayout view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationAds = accommodationAds;
    this.accommodationAdsContainer = accommodationAdsContainer;
    this.accommodationAdsView = accommodationAdsView;
    this.accommodationAdsViewSticker = accommodationAdsViewSticker;
    this.accommodationContainer = accommodationContainer;
    this.accommodationContentContainer = accommodationContentContainer;
    this.accommodationGoogleAds = accommodationGoogleAds;
    this.accommodationImgBack = accommodationImgBack;
    this.accommodationRootFakeToolBar = accommodationRootFakeToolBar;
    this.accommodationRootMapView = accommodationRootMapView;
    this.accommodationRvFiles = accommodationRvFiles;
    this.accommodationRvLinks = accommodationRvLinks;
    this.accommodationSliderContainer = accommodationSliderContainer;
    this.accommodationTvCounter = accommodationTvCounter;
    this.accommodationTvDate = accommodationTvDate;
    this.accommodationTvPhoneNumber = accommodationTvPhoneNumber;
    this.accommodationTvRoomType = accommodationTvRoomType;
    this.accommodationTvShipCompany = accommodationTvShipCompany;
    this.accommodationTvWebsite = accommodationTvWebsite;
    this.addressLabel = addressLabel;
    this.descriptionLabel = descriptionLabel;
    this.fileLabel = fileLabel;
    this.imageSlider = imageSlider;
    this.linkLabel = linkLabel;
    this.mapView = mapView;
    this.redLineItem = redLineItem;
    this.simpleRatingBar = simpleRatingBar;
    this.toolbar = toolbar;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Each setter is abstract, so the implementing subclass decides what a new value changes on
   * screen. Each paired getter only returns the protected field.
   */
  public abstract void setCollapseIconColor(@Nullable String collapseIconColor);

  @Nullable
  public String getCollapseIconColor() {
    return mCollapseIconColor;
  }

  public abstract void setData(@Nullable LiveData<Resource<AccommodationResponse>> data);

  @Nullable
  public LiveData<Resource<AccommodationResponse>> getData() {
    return mData;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Because the flag is a boxed Boolean, null is a third state next to true and false. Code that
   * unboxes getIsTypeAccommodation() directly throws NullPointerException when it is null.
   */
  public abstract void setIsTypeAccommodation(@Nullable Boolean isTypeAccommodation);

  @Nullable
  public Boolean getIsTypeAccommodation() {
    return mIsTypeAccommodation;
  }

  public abstract void setColorScheme(@Nullable String colorScheme);

  @Nullable
  public String getColorScheme() {
    return mColorScheme;
  }

  /**
   * Uses the default component from DataBindingUtil. root supplies layout params for the inflated
   * view and, when attachToRoot is true, also becomes its parent.
   */
  @NonNull
  public static FragmentAccommondationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths reach inflateInternal with R.layout.fragment_accommondation_detail, either
   * here or in the two-argument variant. component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentAccommondationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccommondationDetailBinding>inflateInternal(inflater, R.layout.fragment_accommondation_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's XML layout params are not
   * resolved against any container until the view is added to one.
   */
  @NonNull
  public static FragmentAccommondationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccommondationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccommondationDetailBinding>inflateInternal(inflater, R.layout.fragment_accommondation_detail, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static FragmentAccommondationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_accommondation_detail, or the cast fails.
   */
  @Deprecated
  public static FragmentAccommondationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccommondationDetailBinding)bind(component, view, R.layout.fragment_accommondation_detail);
  }
}
