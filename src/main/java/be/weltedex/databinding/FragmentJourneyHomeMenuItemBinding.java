/*
 * Abstract binding for the home-screen menu item layout. It holds the layout's icon, name text and
 * root LinearLayout as final view fields, along with a nullable HomeScreenMenu variable. Callers
 * get an instance through the static inflate or bind factories. Each factory fills in the default
 * binding component when none is given and delegates to ViewDataBinding with the
 * fragment_journey_home_menu_item layout. The concrete subclass supplies setMenu.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.HomeScreenMenu;

public abstract class FragmentJourneyHomeMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeMenuIcon;

  @NonNull
  public final AppCompatTextView homeMenuName;

  @NonNull
  public final LinearLayout rootItemMenu;

  /**
   * Written only by the subclass's setMenu and returned unchanged by getMenu, so it stays null
   * until a menu is set.
   */
  @Bindable
  protected HomeScreenMenu mMenu;

  protected FragmentJourneyHomeMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeMenuIcon, AppCompatTextView homeMenuName, LinearLayout rootItemMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMenuIcon = homeMenuIcon;
    this.homeMenuName = homeMenuName;
    this.rootItemMenu = rootItemMenu;
  }

  /**
   * The subclass's setVariable routes the layout's menu variable here. The subclass decides
   * whether setting it touches any view.
   */
  public abstract void setMenu(@Nullable HomeScreenMenu menu);

  @Nullable
  public HomeScreenMenu getMenu() {
    return mMenu;
  }

  @NonNull
  public static FragmentJourneyHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJourneyHomeMenuItemBinding>inflateInternal(inflater, R.layout.fragment_journey_home_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJourneyHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyHomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is
    // attached somewhere.
    return ViewDataBinding.<FragmentJourneyHomeMenuItemBinding>inflateInternal(inflater, R.layout.fragment_journey_home_menu_item, null, false, component);
  }

  public static FragmentJourneyHomeMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJourneyHomeMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view must have been inflated from this
    // same layout resource.
    return (FragmentJourneyHomeMenuItemBinding)bind(component, view, R.layout.fragment_journey_home_menu_item);
  }
}
