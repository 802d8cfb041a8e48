/*
 * Abstract binding for the journey member list screen. It exposes the toolbar, swipe-to-refresh
 * container, RecyclerView, filter icon and ad views as final fields. Three bindable inputs drive
 * it: a nullable Boolean for the filter icon, a LiveData<Boolean> for the ad area and a click
 * listener. Each is read by a getter here and written by the subclass's setter. Instances come
 * from the static inflate and bind factories, which default the binding component and delegate to
 * ViewDataBinding with the fragment_journey_member layout.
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

public abstract class FragmentJourneyMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final AppCompatImageView journeyMemberAds;

  @NonNull
  public final ConstraintLayout journeyMemberAdsView;

  @NonNull
  public final AppCompatTextView journeyMemberAdsViewSticker;

  @NonNull
  public final FrameLayout journeyMemberGoogleAds;

  @NonNull
  public final SwipeRefreshLayout journeyMemberRefresh;

  @NonNull
  public final RecyclerView journeyMemberRv;

  @NonNull
  public final ConstraintLayout memberContainer;

  @NonNull
  public final AppToolBar toolbar;

  /**
   * Nullable. The subclass unboxes null as false when it applies this to the filter icon's
   * visibility.
   */
  @Bindable
  protected Boolean mShowFilterParticipants;

  /**
   * Holds the LiveData itself rather than its value, so later value changes can reach the binding
   * once the subclass registers it as an observed field.
   */
  @Bindable
  protected LiveData<Boolean> mIsExistAds;

  /**
   * In the subclass, only the filter icon receives this listener.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected FragmentJourneyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView filterIcon, AppCompatImageView journeyMemberAds,
      ConstraintLayout journeyMemberAdsView, AppCompatTextView journeyMemberAdsViewSticker,
      FrameLayout journeyMemberGoogleAds, SwipeRefreshLayout journeyMemberRefresh,
      RecyclerView journeyMemberRv, ConstraintLayout memberContainer, AppToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterIcon = filterIcon;
    this.journeyMemberAds = journeyMemberAds;
    this.journeyMemberAdsView = journeyMemberAdsView;
    this.journeyMemberAdsViewSticker = journeyMemberAdsViewSticker;
    this.journeyMemberGoogleAds = journeyMemberGoogleAds;
    this.journeyMemberRefresh = journeyMemberRefresh;
    this.journeyMemberRv = journeyMemberRv;
    this.memberContainer = memberContainer;
    this.toolbar = toolbar;
  }

  public abstract void setShowFilterParticipants(@Nullable Boolean showFilterParticipants);

  @Nullable
  public Boolean getShowFilterParticipants() {
    return mShowFilterParticipants;
  }

  /**
   * The subclass's implementation also registers this LiveData for observation. Replacing it must
   * therefore go through this setter, not a direct field write.
   */
  public abstract void setIsExistAds(@Nullable LiveData<Boolean> isExistAds);

  @Nullable
  public LiveData<Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  /**
   * Passing null removes the filter icon's listener on the next binding pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentJourneyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJourneyMemberBinding>inflateInternal(inflater, R.layout.fragment_journey_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJourneyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentJourneyMemberBinding>inflateInternal(inflater, R.layout.fragment_journey_member, null, false, component);
  }

  public static FragmentJourneyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJourneyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must have been inflated from this layout resource.
    return (FragmentJourneyMemberBinding)bind(component, view, R.layout.fragment_journey_member);
  }
}
