/*
 * Declares typed, final references to the seven views of the travel information layout, plus one
 * bindable LiveData that decides whether the ads block shows. The static inflate and bind methods
 * create or attach an instance for fragment_travel_information through ViewDataBinding.
 * FragmentTravelInformationBindingImpl fills the view fields through the constructor and
 * implements setIsExistAds. Callers set the LiveData once, and later values reach the views by
 * observation.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.weltedex.R;

/**
 * Binding for the travel information list layout, with a single observed variable that controls whether
 * the ads banner is shown.
 */
public abstract class FragmentTravelInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView travelInformationAds;

  @NonNull
  public final ConstraintLayout travelInformationAdsView;

  @NonNull
  public final AppCompatTextView travelInformationAdsViewSticker;

  @NonNull
  public final LinearLayout travelInformationContainer;

  @NonNull
  public final FrameLayout travelInformationGoogleAds;

  @NonNull
  public final RecyclerView travelInformationRc;

  @NonNull
  public final SwipeRefreshLayout travelInformationRefresh;

  /**
   * Observed LiveData: a new value shows or hides the ads block without calling the setter again.
   */
  @Bindable
  protected LiveData<Boolean> mIsExistAds;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the implementation
   * passes 1 for the LiveData.
   */
  protected FragmentTravelInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView travelInformationAds,
      ConstraintLayout travelInformationAdsView, AppCompatTextView travelInformationAdsViewSticker,
      LinearLayout travelInformationContainer, FrameLayout travelInformationGoogleAds,
      RecyclerView travelInformationRc, SwipeRefreshLayout travelInformationRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.travelInformationAds = travelInformationAds;
    this.travelInformationAdsView = travelInformationAdsView;
    this.travelInformationAdsViewSticker = travelInformationAdsViewSticker;
    this.travelInformationContainer = travelInformationContainer;
    this.travelInformationGoogleAds = travelInformationGoogleAds;
    this.travelInformationRc = travelInformationRc;
    this.travelInformationRefresh = travelInformationRefresh;
  }

  /**
   * The implementation registers the LiveData for observation before storing it, so passing a
   * different LiveData moves the observer to it and passing null stops observation.
   */
  public abstract void setIsExistAds(@Nullable LiveData<Boolean> isExistAds);

  @Nullable
  public LiveData<Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  @NonNull
  public static FragmentTravelInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through DataBindingUtil, and null if none
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated root
    // is also added to it.
    return ViewDataBinding.<FragmentTravelInformationBinding>inflateInternal(inflater, R.layout.fragment_travel_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout_ attributes are not turned into layout params, so the
    // caller must add the view with its own.
    return ViewDataBinding.<FragmentTravelInformationBinding>inflateInternal(inflater, R.layout.fragment_travel_information, null, false, component);
  }

  public static FragmentTravelInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_travel_information, or the cast fails.
   */
  @Deprecated
  public static FragmentTravelInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTravelInformationBinding)bind(component, view, R.layout.fragment_travel_information);
  }
}
