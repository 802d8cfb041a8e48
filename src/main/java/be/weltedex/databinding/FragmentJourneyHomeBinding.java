/*
 * Defines the typed view holder for the journey home layout. Each view found in the inflated
 * hierarchy is exposed as a final field, and four bindable variables are kept for the layout
 * expressions to read: the journey LiveData, a click listener, a scheme colour string and an agent
 * flag. The static inflate and bind factories pass the layout resource to the data binding
 * library, which returns a concrete subclass. That subclass supplies the view references to the
 * constructor and implements the abstract setters. Each getter returns the last value given to its
 * setter, or null before any set.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import be.weltedex.service.model.response.journey.JourneyResponse;
import be.weltedex.widget.customview.OfflineView;
import be.weltedex.widget.customview.htmltextview.HtmlTextView;
import be.weltedex.widget.viewpager.adapter.CustomImageSlider;

public abstract class FragmentJourneyHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final FrameLayout fakeToolBar;

  @NonNull
  public final ConstraintLayout homeAdsContainer;

  @NonNull
  public final NestedScrollView homeContainer;

  @NonNull
  public final CustomImageSlider imageSlider;

  @NonNull
  public final AppCompatImageView journeyHomeAds;

  @NonNull
  public final ConstraintLayout journeyHomeAdsView;

  @NonNull
  public final AppCompatTextView journeyHomeAdsViewSticker;

  @NonNull
  public final FrameLayout journeyHomeGoogleAds;

  @NonNull
  public final AppCompatImageView journeyHomeImgBack;

  @NonNull
  public final ConstraintLayout journeyHomeRootStateView;

  @NonNull
  public final ConstraintLayout journeyHomeRootViewInfo;

  @NonNull
  public final RecyclerView journeyHomeRvMenu;

  @NonNull
  public final AppCompatTextView journeyHomeTvDateTime;

  @NonNull
  public final HtmlTextView journeyHomeTvDescription;

  @NonNull
  public final AppCompatTextView journeyHomeTvSetting;

  @NonNull
  public final AppCompatTextView journeyHomeTvSubTitle;

  @NonNull
  public final OfflineView offlineView;

  @NonNull
  public final AppCompatImageView splashImgBackground;

  @NonNull
  public final AppCompatImageView splashImgWorld;

  @NonNull
  public final AppCompatTextView toolbar;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView view3;

  /**
   * Holds the LiveData itself, not its current value. The subclass in this package observes it, so
   * a new value posted to it triggers a rebind without calling setData again.
   */
  @Bindable
  protected LiveData<JourneyResponse> mData;

  /**
   * One listener is shared by the back image, the settings text and the offline view, so the
   * handler has to tell those views apart itself.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Passed unchanged to the description's clickable colour adapter; nothing here parses or checks
   * the string.
   */
  @Bindable
  protected String mSchemeColor;

  /**
   * Boxed, so it may be null. The subclass unboxes it with null read as false, and then the
   * notification setting is not consulted at all.
   */
  @Bindable
  protected Boolean mIsAgent;

  /**
   * _localFieldCount is the number of observable sources the base class tracks; the subclass
   * passes 1, for the journey LiveData. The views arrive already found and cast, so this
   * constructor only stores them.
   */
  protected FragmentJourneyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBar, FrameLayout fakeToolBar, ConstraintLayout homeAdsContainer,
      NestedScrollView homeContainer, CustomImageSlider imageSlider,
      AppCompatImageView journeyHomeAds, ConstraintLayout journeyHomeAdsView,
      AppCompatTextView journeyHomeAdsViewSticker, FrameLayout journeyHomeGoogleAds,
      AppCompatImageView journeyHomeImgBack, ConstraintLayout journeyHomeRootStateView,
      ConstraintLayout journeyHomeRootViewInfo, RecyclerView journeyHomeRvMenu,
      AppCompatTextView journeyHomeTvDateTime, HtmlTextView journeyHomeTvDescription,
      AppCompatTextView journeyHomeTvSetting, AppCompatTextView journeyHomeTvSubTitle,
      OfflineView offlineView, AppCompatImageView splashImgBackground,
      AppCompatImageView splashImgWorld, AppCompatTextView toolbar, View view,
      AppCompatImageView view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fakeToolBar = fakeToolBar;
    this.homeAdsContainer = homeAdsContainer;
    this.homeContainer = homeContainer;
    this.imageSlider = imageSlider;
    this.journeyHomeAds = journeyHomeAds;
    this.journeyHomeAdsView = journeyHomeAdsView;
    this.journeyHomeAdsViewSticker = journeyHomeAdsViewSticker;
    this.journeyHomeGoogleAds = journeyHomeGoogleAds;
    this.journeyHomeImgBack = journeyHomeImgBack;
    this.journeyHomeRootStateView = journeyHomeRootStateView;
    this.journeyHomeRootViewInfo = journeyHomeRootViewInfo;
    this.journeyHomeRvMenu = journeyHomeRvMenu;
    this.journeyHomeTvDateTime = journeyHomeTvDateTime;
    this.journeyHomeTvDescription = journeyHomeTvDescription;
    this.journeyHomeTvSetting = journeyHomeTvSetting;
    this.journeyHomeTvSubTitle = journeyHomeTvSubTitle;
    this.offlineView = offlineView;
    this.splashImgBackground = splashImgBackground;
    this.splashImgWorld = splashImgWorld;
    this.toolbar = toolbar;
    this.view = view;
    this.view3 = view3;
  }

  /**
   * The subclass registers the new LiveData for observation and marks the binding dirty. With
   * null, or with a LiveData that has no value yet, the views receive null strings and false
   * flags.
   */
  public abstract void setData(@Nullable LiveData<JourneyResponse> data);

  @Nullable
  public LiveData<JourneyResponse> getData() {
    return mData;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setSchemeColor(@Nullable String schemeColor);

  @Nullable
  public String getSchemeColor() {
    return mSchemeColor;
  }

  public abstract void setIsAgent(@Nullable Boolean isAgent);

  @Nullable
  public Boolean getIsAgent() {
    return mIsAgent;
  }

  /**
   * Uses the process-wide default binding component. When attachToRoot is true, the inflated tree
   * is added to root.
   */
  @NonNull
  public static FragmentJourneyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout resource and maps it to the binding class registered for
    // that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller must add the root view itself.
   */
  @NonNull
  public static FragmentJourneyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_home, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentJourneyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJourneyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJourneyHomeBinding)bind(component, view, R.layout.fragment_journey_home);
  }
}
