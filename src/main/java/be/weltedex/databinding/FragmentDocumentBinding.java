/*
 * Declares the typed view holder for the document list layout. It holds final references to the ad
 * views, the container, the swipe-refresh wrapper and the RecyclerView, plus one bindable
 * LiveData<Boolean> that says whether ads exist. Static factories inflate or bind the
 * fragment_document layout through ViewDataBinding.inflateInternal or bind, which return the
 * concrete subclass. The ads value is set through the abstract setter, and the getter returns the
 * stored LiveData.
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

/**
 * Abstract: the concrete subclass implements setIsExistAds and the binding pass. This type stores
 * the views and the last LiveData that was set.
 */
public abstract class FragmentDocumentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView documentAds;

  @NonNull
  public final ConstraintLayout documentAdsView;

  @NonNull
  public final AppCompatTextView documentAdsViewSticker;

  @NonNull
  public final ConstraintLayout documentContainer;

  @NonNull
  public final FrameLayout documentGoogleAds;

  @NonNull
  public final SwipeRefreshLayout documentRefresh;

  @NonNull
  public final RecyclerView documentRv;

  /**
   * Holds the LiveData, not its Boolean, and stays null until setIsExistAds is called.
   */
  @Bindable
  protected LiveData<Boolean> mIsExistAds;

  /**
   * Stores each view exactly as passed. The base constructor receives the number of observable
   * sources the binding tracks.
   */
  protected FragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView documentAds, ConstraintLayout documentAdsView,
      AppCompatTextView documentAdsViewSticker, ConstraintLayout documentContainer,
      FrameLayout documentGoogleAds, SwipeRefreshLayout documentRefresh, RecyclerView documentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentAds = documentAds;
    this.documentAdsView = documentAdsView;
    this.documentAdsViewSticker = documentAdsViewSticker;
    this.documentContainer = documentContainer;
    this.documentGoogleAds = documentGoogleAds;
    this.documentRefresh = documentRefresh;
    this.documentRv = documentRv;
  }

  /**
   * Abstract here. The concrete subclass decides how the value reaches the views.
   */
  public abstract void setIsExistAds(@Nullable LiveData<Boolean> isExistAds);

  @Nullable
  public LiveData<Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_document. With attachToRoot true the new view is added to root, otherwise
    // root only supplies layout params.
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, be.weltedex.R.layout.fragment_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, be.weltedex.R.layout.fragment_document, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one.
   */
  public static FragmentDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_document.
    return (FragmentDocumentBinding)bind(component, view, be.weltedex.R.layout.fragment_document);
  }
}
