/*
 * Declares the typed binding for the places-of-interest layout, giving code direct fields for ten
 * views such as the list, its refresh layout, the ad containers and the custom toolbar. It holds
 * two variables, an observable ad flag and a click listener. Their setters are left to the
 * subclass, which also schedules rebinds. The static inflate and bind overloads resolve this
 * layout's id through the data binding library, and the shorter ones supply the default component.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import be.weltedex.widget.customview.toolbar.AppToolBar;

public abstract class FragmentPlacesOfInterestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView highLightFilter;

  @NonNull
  public final ConstraintLayout placeOfInterestContainer;

  @NonNull
  public final AppCompatImageView placesOfInterestAds;

  @NonNull
  public final ConstraintLayout placesOfInterestAdsView;

  @NonNull
  public final AppCompatTextView placesOfInterestAdsViewSticker;

  @NonNull
  public final FrameLayout placesOfInterestGoogleAds;

  @NonNull
  public final SwipeRefreshLayout placesOfInterestRefresh;

  @NonNull
  public final RecyclerView placesOfInterestRv;

  @NonNull
  public final AppCompatTextView placesOfInterestTvShowMap;

  @NonNull
  public final AppToolBar toolbar;

  /**
   * Held as LiveData rather than a plain Boolean so the subclass can observe it and refresh the ad
   * view when the value inside changes, not only when a new LiveData is set.
   */
  @Bindable
  protected LiveData<Boolean> mIsExistAds;

  /**
   * A single listener shared by the views that the subclass wires to it.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The parameter order fixes the cast order in the subclass constructor, so adding or reordering
   * a view means changing both together.
   */
  protected FragmentPlacesOfInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView highLightFilter, ConstraintLayout placeOfInterestContainer,
      AppCompatImageView placesOfInterestAds, ConstraintLayout placesOfInterestAdsView,
      AppCompatTextView placesOfInterestAdsViewSticker, FrameLayout placesOfInterestGoogleAds,
      SwipeRefreshLayout placesOfInterestRefresh, RecyclerView placesOfInterestRv,
      AppCompatTextView placesOfInterestTvShowMap, AppToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highLightFilter = highLightFilter;
    this.placeOfInterestContainer = placeOfInterestContainer;
    this.placesOfInterestAds = placesOfInterestAds;
    this.placesOfInterestAdsView = placesOfInterestAdsView;
    this.placesOfInterestAdsViewSticker = placesOfInterestAdsViewSticker;
    this.placesOfInterestGoogleAds = placesOfInterestGoogleAds;
    this.placesOfInterestRefresh = placesOfInterestRefresh;
    this.placesOfInterestRv = placesOfInterestRv;
    this.placesOfInterestTvShowMap = placesOfInterestTvShowMap;
    this.toolbar = toolbar;
  }

  /**
   * The subclass registers the passed LiveData as observed local field 0 before storing it.
   */
  public abstract void setIsExistAds(@Nullable LiveData<Boolean> isExistAds);

  @Nullable
  public LiveData<Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  /**
   * The subclass sets this listener on the highlight filter and on the show-map text view.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentPlacesOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever DataBindingUtil reports as the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPlacesOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for its id;
    // attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentPlacesOfInterestBinding>inflateInternal(inflater, R.layout.fragment_places_of_interest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlacesOfInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPlacesOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view to a container itself.
    return ViewDataBinding.<FragmentPlacesOfInterestBinding>inflateInternal(inflater, R.layout.fragment_places_of_interest, null, false, component);
  }

  public static FragmentPlacesOfInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPlacesOfInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast fails if the view was not inflated from this
    // layout.
    return (FragmentPlacesOfInterestBinding)bind(component, view, R.layout.fragment_places_of_interest);
  }
}
