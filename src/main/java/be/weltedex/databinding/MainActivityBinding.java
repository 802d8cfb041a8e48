/*
 * Declares the typed handle for the main_activity layout. It holds one final, non-null reference
 * for each view with an id, covering the drawer and navigation panel, toolbar parts, ad
 * containers, fragment container and bottom bar. It also offers static factories that return an
 * instance. The inflate overloads build the view tree from R.layout.main_activity, while the bind
 * overloads attach to a tree that already exists. Each short overload fills in DataBindingUtil's
 * default component and delegates to a longer sibling. The constructor only stores references, so
 * a concrete subclass must find the views and pass them in.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import be.weltedex.R;
import be.weltedex.widget.customview.toolbar.AppToolBar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Abstract so the layout-specific wiring lives in a subclass; callers hold this type and reach
 * views through the public fields instead of looking them up by id.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adsView;

  @NonNull
  public final AppCompatTextView adsViewSticker;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView journeyImgLogo;

  @NonNull
  public final AppCompatTextView journeyImgLogoDescription;

  @NonNull
  public final AppCompatTextView journeyTitle2;

  @NonNull
  public final LinearLayoutCompat logoContainer;

  @NonNull
  public final AppCompatImageView mainAds;

  @NonNull
  public final BottomNavigationView mainBottomBar;

  @NonNull
  public final View mainDrawerBlockBottom;

  @NonNull
  public final View mainDrawerBlockHeader;

  @NonNull
  public final View mainDrawerLine;

  @NonNull
  public final View mainFakeStatus;

  @NonNull
  public final FragmentContainerView mainFragmentContainerView;

  @NonNull
  public final AppCompatImageView mainGlobalButton;

  @NonNull
  public final FrameLayout mainGoogleAds;

  @NonNull
  public final AppCompatTextView mainImgSetting;

  @NonNull
  public final LinearLayout mainNavItemGlobal;

  @NonNull
  public final NavigationView mainNavigationView;

  @NonNull
  public final RecyclerView mainRvDrawerMenuItem;

  @NonNull
  public final AppToolBar mainToolBar;

  @NonNull
  public final AppCompatTextView mainToolBarCancel;

  @NonNull
  public final AppCompatTextView mainToolBarDone;

  @NonNull
  public final AppCompatTextView mainTvAddNew;

  @NonNull
  public final LinearLayout rootStatusBarToolBar;

  @NonNull
  public final RelativeLayout rootToolBar;

  @NonNull
  public final RelativeLayout rootToolBarNavigation;

  @NonNull
  public final RelativeLayout rootToolBarSettings;

  /**
   * Receives views that are already cast to their types. Several parameters share a type, such as
   * four plain View arguments and several AppCompatTextView ones. A subclass that swaps two of
   * these still compiles but stores the wrong view in each field, so argument order is part of the
   * contract.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adsView, AppCompatTextView adsViewSticker, AppCompatImageView appLogo,
      DrawerLayout drawerLayout, AppCompatImageView journeyImgLogo,
      AppCompatTextView journeyImgLogoDescription, AppCompatTextView journeyTitle2,
      LinearLayoutCompat logoContainer, AppCompatImageView mainAds,
      BottomNavigationView mainBottomBar, View mainDrawerBlockBottom, View mainDrawerBlockHeader,
      View mainDrawerLine, View mainFakeStatus, FragmentContainerView mainFragmentContainerView,
      AppCompatImageView mainGlobalButton, FrameLayout mainGoogleAds,
      AppCompatTextView mainImgSetting, LinearLayout mainNavItemGlobal,
      NavigationView mainNavigationView, RecyclerView mainRvDrawerMenuItem, AppToolBar mainToolBar,
      AppCompatTextView mainToolBarCancel, AppCompatTextView mainToolBarDone,
      AppCompatTextView mainTvAddNew, LinearLayout rootStatusBarToolBar,
      RelativeLayout rootToolBar, RelativeLayout rootToolBarNavigation,
      RelativeLayout rootToolBarSettings) {
    // Hands the binding component, root and count of observed local fields to the base class
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsView = adsView;
    this.adsViewSticker = adsViewSticker;
    this.appLogo = appLogo;
    this.drawerLayout = drawerLayout;
    this.journeyImgLogo = journeyImgLogo;
    this.journeyImgLogoDescription = journeyImgLogoDescription;
    this.journeyTitle2 = journeyTitle2;
    this.logoContainer = logoContainer;
    this.mainAds = mainAds;
    this.mainBottomBar = mainBottomBar;
    this.mainDrawerBlockBottom = mainDrawerBlockBottom;
    this.mainDrawerBlockHeader = mainDrawerBlockHeader;
    this.mainDrawerLine = mainDrawerLine;
    this.mainFakeStatus = mainFakeStatus;
    this.mainFragmentContainerView = mainFragmentContainerView;
    this.mainGlobalButton = mainGlobalButton;
    this.mainGoogleAds = mainGoogleAds;
    this.mainImgSetting = mainImgSetting;
    this.mainNavItemGlobal = mainNavItemGlobal;
    this.mainNavigationView = mainNavigationView;
    this.mainRvDrawerMenuItem = mainRvDrawerMenuItem;
    this.mainToolBar = mainToolBar;
    this.mainToolBarCancel = mainToolBarCancel;
    this.mainToolBarDone = mainToolBarDone;
    this.mainTvAddNew = mainTvAddNew;
    this.rootStatusBarToolBar = rootStatusBarToolBar;
    this.rootToolBar = rootToolBar;
    this.rootToolBarNavigation = rootToolBarNavigation;
    this.rootToolBarSettings = rootToolBarSettings;
  }

  /**
   * Inflates main_activity with the default component. When attachToRoot is true the new tree is
   * added to root; otherwise root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.main_activity, root, attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the tree is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.main_activity, null, false, component) instead.
   */
  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false fixes the no-parent case: the root's layout attributes are not
    // resolved against a container, and the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  /**
   * For a view tree already inflated from main_activity; uses the default component.
   */
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind looks up or creates the binding for view using the layout id; the cast
    // relies on view having come from main_activity.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
