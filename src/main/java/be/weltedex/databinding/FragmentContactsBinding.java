/*
 * Declares the typed view holder for the contacts list layout: a refreshable list, an ad image
 * with its container and sticker, a frame for external ads, and one bindable variable, a LiveData
 * flag for whether ads exist. Static inflate and bind methods build it from the layout resource or
 * from an existing view. The concrete subclass implements setIsExistAds and observes the LiveData
 * it is given.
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

/**
 * View fields are assigned once in the constructor from the subclass's bindings array and are
 * never null afterwards.
 */
public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView contactAds;

  @NonNull
  public final ConstraintLayout contactAdsView;

  @NonNull
  public final AppCompatTextView contactAdsViewSticker;

  @NonNull
  public final ConstraintLayout contactContainer;

  @NonNull
  public final FrameLayout contactGoogleAds;

  @NonNull
  public final RecyclerView contactRc;

  @NonNull
  public final SwipeRefreshLayout contactRefresh;

  /**
   * Observed LiveData whose Boolean value drives the ad container; it may be null, and the
   * subclass reads a null LiveData or a null value as false.
   */
  @Bindable
  protected LiveData<Boolean> mIsExistAds;

  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView contactAds, ConstraintLayout contactAdsView,
      AppCompatTextView contactAdsViewSticker, ConstraintLayout contactContainer,
      FrameLayout contactGoogleAds, RecyclerView contactRc, SwipeRefreshLayout contactRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactAds = contactAds;
    this.contactAdsView = contactAdsView;
    this.contactAdsViewSticker = contactAdsViewSticker;
    this.contactContainer = contactContainer;
    this.contactGoogleAds = contactGoogleAds;
    this.contactRc = contactRc;
    this.contactRefresh = contactRefresh;
  }

  /**
   * The subclass registers the new LiveData for observation in place of any earlier one, then
   * stores it and schedules a rebind.
   */
  public abstract void setIsExistAds(@Nullable LiveData<Boolean> isExistAds);

  @Nullable
  public LiveData<Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  /**
   * Uses the default binding component; attachToRoot true with a non-null root adds the inflated
   * tree to root.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view is not attached.
   */
  @Deprecated
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  /**
   * The view passed must be the root of this layout.
   */
  public static FragmentContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }
}
