/*
 * Exposes the views of the organisations screen as final fields fixed at construction. These are
 * the root container, the refresh layout with its list, and the ads image, sticker, block and
 * second ads frame. Instances come from inflate, which builds fragment_organisations, or from
 * bind, which wraps an existing root. Both paths run through ViewDataBinding with the default
 * component unless one is given. Only the ads flag is a variable: the concrete subclass implements
 * setIsExistAds and keeps the ads block in step with later values.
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
 * Binding for the organisations list layout, with a single observed variable that controls whether
 * the ads banner is shown.
 */
public abstract class FragmentOrganisationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView organisationsAds;

  @NonNull
  public final ConstraintLayout organisationsAdsView;

  @NonNull
  public final AppCompatTextView organisationsAdsViewSticker;

  @NonNull
  public final LinearLayout organisationsContainer;

  @NonNull
  public final FrameLayout organisationsGoogleAds;

  @NonNull
  public final SwipeRefreshLayout organisationsRefresh;

  @NonNull
  public final RecyclerView organisationsRv;

  /**
   * Observed LiveData: a new value shows or hides the ads block without calling the setter again.
   */
  @Bindable
  protected LiveData<Boolean> mIsExistAds;

  /**
   * Takes the views in the order the subclass found them. Each is stored in its own field, and the
   * annotations require none of them to be null.
   */
  protected FragmentOrganisationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView organisationsAds, ConstraintLayout organisationsAdsView,
      AppCompatTextView organisationsAdsViewSticker, LinearLayout organisationsContainer,
      FrameLayout organisationsGoogleAds, SwipeRefreshLayout organisationsRefresh,
      RecyclerView organisationsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.organisationsAds = organisationsAds;
    this.organisationsAdsView = organisationsAdsView;
    this.organisationsAdsViewSticker = organisationsAdsViewSticker;
    this.organisationsContainer = organisationsContainer;
    this.organisationsGoogleAds = organisationsGoogleAds;
    this.organisationsRefresh = organisationsRefresh;
    this.organisationsRv = organisationsRv;
  }

  /**
   * In the implementation, passing null drops the observer that was on the previous LiveData
   * before the field is replaced.
   */
  public abstract void setIsExistAds(@Nullable LiveData<Boolean> isExistAds);

  @Nullable
  public LiveData<Boolean> getIsExistAds() {
    // Returns the LiveData object itself, not its current value, and null until a setter has run.
    return mIsExistAds;
  }

  @NonNull
  public static FragmentOrganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then follows the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root at once. With false, root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentOrganisationsBinding>inflateInternal(inflater, R.layout.fragment_organisations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganisationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must place getRoot() in the view hierarchy.
    return ViewDataBinding.<FragmentOrganisationsBinding>inflateInternal(inflater, R.layout.fragment_organisations, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated instead of building a new one.
   */
  public static FragmentOrganisationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_organisations, or the cast fails.
   */
  @Deprecated
  public static FragmentOrganisationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrganisationsBinding)bind(component, view, R.layout.fragment_organisations);
  }
}
