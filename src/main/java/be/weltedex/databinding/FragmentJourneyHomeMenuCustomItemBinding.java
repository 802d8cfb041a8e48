/*
 * Defines the binding for one home menu item layout. It exposes the item's background image and
 * name text, plus one bindable menu item. The static inflate and bind factories pass the item
 * layout resource to the data binding library, which returns a concrete subclass. That subclass
 * implements setMenu and fills both views from the item's image and name.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.journey.HomeScreenMenuItem;

public abstract class FragmentJourneyHomeMenuCustomItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeMenuBackground;

  @NonNull
  public final AppCompatTextView homeMenuName;

  /**
   * Read by getMenu. The subclass fills the views from it only when setMenu or invalidateAll marks
   * the binding dirty.
   */
  @Bindable
  protected HomeScreenMenuItem mMenu;

  /**
   * The subclass passes 0 for _localFieldCount, so nothing inside the menu item is observed for
   * changes.
   */
  protected FragmentJourneyHomeMenuCustomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView homeMenuBackground,
      AppCompatTextView homeMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMenuBackground = homeMenuBackground;
    this.homeMenuName = homeMenuName;
  }

  /**
   * A null item leaves the name text and the image source null on the next pass.
   */
  public abstract void setMenu(@Nullable HomeScreenMenuItem menu);

  @Nullable
  public HomeScreenMenuItem getMenu() {
    return mMenu;
  }

  /**
   * Suited to list item holders: pass the parent as root with attachToRoot false, and the list
   * attaches the view itself.
   */
  @NonNull
  public static FragmentJourneyHomeMenuCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyHomeMenuCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_home_menu_custom_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJourneyHomeMenuCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyHomeMenuCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_journey_home_menu_custom_item, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from the item layout, instead of inflating a new
   * one.
   */
  public static FragmentJourneyHomeMenuCustomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJourneyHomeMenuCustomItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentJourneyHomeMenuCustomItemBinding)bind(component, view, R.layout.fragment_journey_home_menu_custom_item);
  }
}
