/*
 * Declares the binding for the accommodation list layout. It holds a swipe-to-refresh container
 * with a RecyclerView, an ads block with its image, sticker and ads frame, and a LiveData<Boolean>
 * variable. The factories without a component forward the default one to the deprecated forms,
 * which inflate fragment_accommondation or bind an existing root through ViewDataBinding. The
 * concrete binding implements setIsExistAds. Because the variable is LiveData, a LifecycleOwner
 * must be set on the binding for its later values to be observed.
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
 * Binding for the accommodation list layout, with a single observed variable that controls whether
 * the ads banner is shown.
 */
public abstract class FragmentAccommondationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accommodationAds;

  @NonNull
  public final ConstraintLayout accommodationAdsView;

  @NonNull
  public final AppCompatTextView accommodationAdsViewSticker;

  @NonNull
  public final LinearLayout accommodationContainer;

  @NonNull
  public final FrameLayout accommodationGoogleAds;

  @NonNull
  public final SwipeRefreshLayout accommodationRefresh;

  @NonNull
  public final RecyclerView accommodationRv;

  /**
   * Observed LiveData: a new value shows or hides the ads block without calling the setter again.
   */
  @Bindable
  protected LiveData<Boolean> mIsExistAds;

  /**
   * Receives views already found in the hierarchy; _localFieldCount reserves room for the observed
   * fields of the concrete binding.
   */
  protected FragmentAccommondationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView accommodationAds,
      ConstraintLayout accommodationAdsView, AppCompatTextView accommodationAdsViewSticker,
      LinearLayout accommodationContainer, FrameLayout accommodationGoogleAds,
      SwipeRefreshLayout accommodationRefresh, RecyclerView accommodationRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationAds = accommodationAds;
    this.accommodationAdsView = accommodationAdsView;
    this.accommodationAdsViewSticker = accommodationAdsViewSticker;
    this.accommodationContainer = accommodationContainer;
    this.accommodationGoogleAds = accommodationGoogleAds;
    this.accommodationRefresh = accommodationRefresh;
    this.accommodationRv = accommodationRv;
  }

  /**
   * Abstract; the concrete binding registers the LiveData for observation as well as storing it.
   */
  public abstract void setIsExistAds(@Nullable LiveData<Boolean> isExistAds);

  /**
   * Returns the LiveData itself, not its current value; null until a LiveData is set.
   */
  @Nullable
  public LiveData<Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  /**
   * With attachToRoot false the parent lends layout parameters only, and the caller adds the root.
   */
  @NonNull
  public static FragmentAccommondationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds in one step by the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentAccommondationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccommondationBinding>inflateInternal(inflater, R.layout.fragment_accommondation, root, attachToRoot, component);
  }

  /**
   * No parent, so layout parameters come only once the root is attached.
   */
  @NonNull
  public static FragmentAccommondationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentAccommondationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccommondationBinding>inflateInternal(inflater, R.layout.fragment_accommondation, null, false, component);
  }

  /**
   * Forwards the default component to the casting overload below.
   */
  public static FragmentAccommondationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_accommondation, or the cast fails.
   */
  @Deprecated
  public static FragmentAccommondationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccommondationBinding)bind(component, view, R.layout.fragment_accommondation);
  }
}
