/*
 * Typed handle for the item_scheme_right_menu layout. It holds the day label, the title label and
 * the selection image, plus two bindable values, isShowing and menuData. Callers inflate the
 * layout or bind an existing view through the static factories, all keyed by the same layout id.
 * They then set the two values through abstract setters, which an implementation turns into view
 * updates.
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

import be.weltedex.service.model.response.scheme.SchemeResponse;

public abstract class ItemSchemeRightMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView menuDay;

  @NonNull
  public final AppCompatTextView menuTitle;

  @NonNull
  public final AppCompatImageView selectedDay;

  /**
   * Boxed so that it can be null; the binding pass unboxes null to false.
   */
  @Bindable
  protected Boolean mIsShowing;

  /**
   * Supplies the day and title strings. Null leaves both labels with null text.
   */
  @Bindable
  protected SchemeResponse mMenuData;

  protected ItemSchemeRightMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView menuDay, AppCompatTextView menuTitle, AppCompatImageView selectedDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuDay = menuDay;
    this.menuTitle = menuTitle;
    this.selectedDay = selectedDay;
  }

  /**
   * In the implementation, changing only this value refreshes the day label colour and the
   * selection image, not the texts.
   */
  public abstract void setIsShowing(@Nullable Boolean isShowing);

  @Nullable
  public Boolean getIsShowing() {
    return mIsShowing;
  }

  /**
   * In the implementation, changing only this value refreshes the two texts, not the selection
   * state.
   */
  public abstract void setMenuData(@Nullable SchemeResponse menuData);

  @Nullable
  public SchemeResponse getMenuData() {
    return mMenuData;
  }

  @NonNull
  public static ItemSchemeRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchemeRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params, and the view joins it only when attachToRoot is true.
    return ViewDataBinding.<ItemSchemeRightMenuBinding>inflateInternal(inflater, be.weltedex.R.layout.item_scheme_right_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSchemeRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchemeRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchemeRightMenuBinding>inflateInternal(inflater, be.weltedex.R.layout.item_scheme_right_menu, null, false, component);
  }

  public static ItemSchemeRightMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchemeRightMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_scheme_right_menu.
    return (ItemSchemeRightMenuBinding)bind(component, view, be.weltedex.R.layout.item_scheme_right_menu);
  }
}
