/*
 * Gives typed access to the views of the fragment_journey_destination_detail layout, among them a
 * MapView, a SimpleExoPlayerView, two CustomImageSlider views, a RecyclerView and an HtmlTextView.
 * It also holds four bindable variables: a click listener, a LiveData of DestinationResponse and
 * two strings. The static inflate and bind factories create or attach an instance through
 * ViewDataBinding with this layout id, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). The view fields are set once in the constructor. The
 * variables can be read through the getters here, but they are written only through abstract
 * setters left to a subclass.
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
import be.weltedex.service.model.response.destination.DestinationResponse;
import be.weltedex.widget.customview.htmltextview.HtmlTextView;
import be.weltedex.widget.viewpager.adapter.CustomImageSlider;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentJourneyDestinationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressLabel;

  @NonNull
  public final NestedScrollView destinationContainer;

  @NonNull
  public final ConstraintLayout destinationContentContainer;

  @NonNull
  public final RelativeLayout destinationSliderContainer;

  @NonNull
  public final AppCompatTextView fileLabel;

  @NonNull
  public final CustomImageSlider imageSlider;

  @NonNull
  public final AppCompatImageView journeyDesDetailAds;

  @NonNull
  public final ConstraintLayout journeyDesDetailAdsView;

  @NonNull
  public final AppCompatTextView journeyDesDetailAdsViewSticker;

  @NonNull
  public final LinearLayout journeyDesDetailBlockMap;

  @NonNull
  public final FrameLayout journeyDesDetailFakeToolbar;

  @NonNull
  public final RelativeLayout journeyDesDetailGoogleAds;

  @NonNull
  public final AppCompatImageView journeyDesDetailImgBack;

  @NonNull
  public final MaterialCardView journeyDesDetailRootMapView;

  @NonNull
  public final RecyclerView journeyDesDetailRvFiles;

  @NonNull
  public final CustomImageSlider journeyDesDetailRvPlayers;

  @NonNull
  public final AppCompatTextView journeyDesDetailTvMapTitle;

  @NonNull
  public final FrameLayout mainMediaFrameFake;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SimpleExoPlayerView simpleExoPlayerViewNew;

  @NonNull
  public final HtmlTextView text;

  @NonNull
  public final AppCompatTextView toolbar;

  @NonNull
  public final AppCompatTextView videoLabel;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout view2;

  /**
   * The bindable variables are protected so that a subclass can read them while binding, and
   * callers go through the getters and setters.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Holds the LiveData container itself rather than a DestinationResponse, and stays null until
   * setData is called.
   */
  @Bindable
  protected LiveData<DestinationResponse> mData;

  /**
   * Both strings stay null until setColorScheme and setCollapseIconColor are called, and their
   * getters return them unchanged.
   */
  @Bindable
  protected String mColorScheme;

  @Bindable
  protected String mCollapseIconColor;

  /**
   * The subclass must pass the views in exactly this order. Swapping two arguments of the same
   * type, such as the several AppCompatTextView, CustomImageSlider or LinearLayout parameters,
   * would still compile but would put the wrong view in the field.
   */
  protected FragmentJourneyDestinationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressLabel, NestedScrollView destinationContainer,
      ConstraintLayout destinationContentContainer, RelativeLayout destinationSliderContainer,
      AppCompatTextView fileLabel, CustomImageSlider imageSlider,
      AppCompatImageView journeyDesDetailAds, ConstraintLayout journeyDesDetailAdsView,
      AppCompatTextView journeyDesDetailAdsViewSticker, LinearLayout journeyDesDetailBlockMap,
      FrameLayout journeyDesDetailFakeToolbar, RelativeLayout journeyDesDetailGoogleAds,
      AppCompatImageView journeyDesDetailImgBack, MaterialCardView journeyDesDetailRootMapView,
      RecyclerView journeyDesDetailRvFiles, CustomImageSlider journeyDesDetailRvPlayers,
      AppCompatTextView journeyDesDetailTvMapTitle, FrameLayout mainMediaFrameFake, MapView mapView,
      SimpleExoPlayerView simpleExoPlayerViewNew, HtmlTextView text,  AppCompatTextView toolbar,
      AppCompatTextView videoLabel, LinearLayout view, LinearLayout view2) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.destinationContainer = destinationContainer;
    this.destinationContentContainer = destinationContentContainer;
    this.destinationSliderContainer = destinationSliderContainer;
    this.fileLabel = fileLabel;
    this.imageSlider = imageSlider;
    this.journeyDesDetailAds = journeyDesDetailAds;
    this.journeyDesDetailAdsView = journeyDesDetailAdsView;
    this.journeyDesDetailAdsViewSticker = journeyDesDetailAdsViewSticker;
    this.journeyDesDetailBlockMap = journeyDesDetailBlockMap;
    this.journeyDesDetailFakeToolbar = journeyDesDetailFakeToolbar;
    this.journeyDesDetailGoogleAds = journeyDesDetailGoogleAds;
    this.journeyDesDetailImgBack = journeyDesDetailImgBack;
    this.journeyDesDetailRootMapView = journeyDesDetailRootMapView;
    this.journeyDesDetailRvFiles = journeyDesDetailRvFiles;
    this.journeyDesDetailRvPlayers = journeyDesDetailRvPlayers;
    this.journeyDesDetailTvMapTitle = journeyDesDetailTvMapTitle;
    this.mainMediaFrameFake = mainMediaFrameFake;
    this.mapView = mapView;
    this.simpleExoPlayerViewNew = simpleExoPlayerViewNew;
    this.text = text;
    this.toolbar = toolbar;
    this.videoLabel = videoLabel;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * The four setters are abstract, so how each value is recorded and when a rebind is requested is
   * decided by the subclass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setData(@Nullable LiveData<DestinationResponse> Data);

  public abstract void setColorScheme(@Nullable String ColorScheme);

  public abstract void setCollapseIconColor(@Nullable String CollapseIconColor);

  /**
   * Returns the LiveData itself, so a caller who needs the current DestinationResponse must call
   * getValue on it, and that value may still be null.
   */
  @Nullable
  public LiveData<DestinationResponse> getData() {
    return mData;
  }

  @Nullable
  public String getColorScheme() {
    return mColorScheme;
  }

  @Nullable
  public String getCollapseIconColor() {
    return mCollapseIconColor;
  }

  /**
   * root provides the layout params, and attachToRoot decides whether the inflated view is also
   * added to root.
   */
  @NonNull
  public static FragmentJourneyDestinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyDestinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed directly to inflateInternal together with this layout's id.
    return ViewDataBinding.<FragmentJourneyDestinationDetailBinding>inflateInternal(inflater, R.layout.fragment_journey_destination_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJourneyDestinationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyDestinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<FragmentJourneyDestinationDetailBinding>inflateInternal(inflater, R.layout.fragment_journey_destination_detail, null, false, component);
  }

  @NonNull
  public static FragmentJourneyDestinationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyDestinationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from fragment_journey_destination_detail.
    return (FragmentJourneyDestinationDetailBinding)bind(component, view, R.layout.fragment_journey_destination_detail);
  }
}
