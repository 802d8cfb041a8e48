/*
 * Gives typed access to the views of the fragment_scheme layout and declares one bindable input, a
 * Boolean LiveData stored in mIsExistAds. The root of that layout is a DrawerLayout holding the
 * toolbar, tabs, a swipe-to-refresh pager, an ads area and a navigation view with a right-hand
 * menu list. The setter is abstract, so the implementing class decides how the flag reaches the
 * views; this class keeps only the reference for the getter. The static factories all go through
 * ViewDataBinding, either inflating the layout or wrapping an existing root view.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import be.weltedex.R;
import be.weltedex.widget.customview.tablayout.SchemeTabLayout;
import be.weltedex.widget.customview.toolbar.AppToolBar;

import com.google.android.material.navigation.NavigationView;

@SuppressWarnings("unchecked")
public abstract class FragmentSchemeBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor, and all are final.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final AppCompatImageView schemeAds;

  /**
   * The implementing class drives this container's visibility from the IsExistAds flag; the views
   * inside it are not bound to any variable.
   */
  @NonNull
  public final ConstraintLayout schemeAdsView;

  @NonNull
  public final AppCompatTextView schemeAdsViewSticker;

  @NonNull
  public final ConstraintLayout schemeContainer;

  /**
   * The implementing class passes the root view here, at bindings index 0, so this field is the
   * layout root.
   */
  @NonNull
  public final DrawerLayout schemeDrawerLayout;

  @NonNull
  public final FrameLayout schemeGoogleAds;

  @NonNull
  public final NavigationView schemeNavigationView;

  @NonNull
  public final AppCompatTextView schemeOverview;

  @NonNull
  public final SwipeRefreshLayout schemeRefresh;

  @NonNull
  public final RecyclerView schemeRightMenu;

  @NonNull
  public final AppCompatImageView schemeRightMenuIcon;

  @NonNull
  public final SchemeTabLayout schemeTabLayout;

  @NonNull
  public final AppToolBar schemeToolBar;

  @NonNull
  public final ViewPager schemeViewPager;

  /**
   * Null until setIsExistAds is called; the implementing class treats a null LiveData, or a null
   * value inside it, as false.
   */
  @Bindable
  protected LiveData<Boolean> mIsExistAds;

  /**
   * _localFieldCount reserves observable slots in the base class; the implementing class passes 1,
   * for the single LiveData input.
   */
  protected FragmentSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, AppCompatImageView schemeAds, ConstraintLayout schemeAdsView,
      AppCompatTextView schemeAdsViewSticker, ConstraintLayout schemeContainer,
      DrawerLayout schemeDrawerLayout, FrameLayout schemeGoogleAds,
      NavigationView schemeNavigationView, AppCompatTextView schemeOverview,
      SwipeRefreshLayout schemeRefresh, RecyclerView schemeRightMenu,
      AppCompatImageView schemeRightMenuIcon, SchemeTabLayout schemeTabLayout,
      AppToolBar schemeToolBar, ViewPager schemeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.schemeAds = schemeAds;
    this.schemeAdsView = schemeAdsView;
    this.schemeAdsViewSticker = schemeAdsViewSticker;
    this.schemeContainer = schemeContainer;
    this.schemeDrawerLayout = schemeDrawerLayout;
    this.schemeGoogleAds = schemeGoogleAds;
    this.schemeNavigationView = schemeNavigationView;
    this.schemeOverview = schemeOverview;
    this.schemeRefresh = schemeRefresh;
    this.schemeRightMenu = schemeRightMenu;
    this.schemeRightMenuIcon = schemeRightMenuIcon;
    this.schemeTabLayout = schemeTabLayout;
    this.schemeToolBar = schemeToolBar;
    this.schemeViewPager = schemeViewPager;
  }

  /**
   * The implementing class also observes the given LiveData, so later value changes update the
   * views without calling this setter again.
   */
  public abstract void setIsExistAds(@Nullable LiveData<Boolean> IsExistAds);

  @Nullable
  public LiveData<Boolean> getIsExistAds() {
    return mIsExistAds;
  }

  @NonNull
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root is used only for layout parameters
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is always R.layout.fragment_scheme, so the returned instance matches the
    // declared fields.
    return ViewDataBinding.<FragmentSchemeBinding>inflateInternal(inflater, R.layout.fragment_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent and is not attached, so layout parameters a parent would
    // normally supply are missing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSchemeBinding>inflateInternal(inflater, R.layout.fragment_scheme, null, false, component);
  }

  @NonNull
  public static FragmentSchemeBinding bind(@NonNull View view) {
    // Binds to an already inflated view, which should be the root of fragment_scheme.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the layout id maps to a binding of this type.
    return (FragmentSchemeBinding)bind(component, view, R.layout.fragment_scheme);
  }
}
