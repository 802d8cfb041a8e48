/*
 * Holds typed references to the views of the item_origanisations layout and three bindable inputs:
 * an OrganisationResponse and two color strings. The views cover a logo, a name, email, phone,
 * address and website texts, a 'more' text and two further image views. Getters return the stored
 * fields, while the setters are left to the subclass, which also decides which views each input
 * affects. The static inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and delegate to deprecated overloads that give ViewDataBinding the layout id.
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
import be.weltedex.service.model.response.organisation.OrganisationResponse;

public abstract class ItemOriganisationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemOrganisationsImgLogo;

  @NonNull
  public final AppCompatTextView itemOrganisationsTvEmail;

  @NonNull
  public final AppCompatTextView itemOrganisationsTvName;

  @NonNull
  public final AppCompatTextView itemOrganisationsTvPhoneCall;

  @NonNull
  public final AppCompatTextView itemOrganisationsTvPlaceLocation;

  @NonNull
  public final AppCompatTextView itemOrganisationsTvWeb;

  /**
   * Receives the moreColor string through changeColorScheme in the subclass.
   */
  @NonNull
  public final AppCompatImageView nextBackground;

  /**
   * Held for callers only; the subclass never binds a value to it.
   */
  @NonNull
  public final AppCompatTextView textMore;

  /**
   * Typed as AppCompatImageView; like textMore, the subclass stores it but binds nothing to it.
   */
  @NonNull
  public final AppCompatImageView view;

  /**
   * Color string that the subclass applies to nextBackground; null until setMoreColor runs.
   */
  @Bindable
  protected String mMoreColor;

  /**
   * Color string that the subclass applies to the name text view; null until setColorScheme runs.
   */
  @Bindable
  protected String mColorScheme;

  /**
   * Organisation whose fields supply the logo, the texts and the visibility of the contact lines.
   */
  @Bindable
  protected OrganisationResponse mData;

  /**
   * View arguments arrive in field order, not in layout order; the subclass maps each array slot
   * to the right parameter.
   */
  protected ItemOriganisationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemOrganisationsImgLogo, AppCompatTextView itemOrganisationsTvEmail,
      AppCompatTextView itemOrganisationsTvName, AppCompatTextView itemOrganisationsTvPhoneCall,
      AppCompatTextView itemOrganisationsTvPlaceLocation, AppCompatTextView itemOrganisationsTvWeb,
      AppCompatImageView nextBackground, AppCompatTextView textMore, AppCompatImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrganisationsImgLogo = itemOrganisationsImgLogo;
    this.itemOrganisationsTvEmail = itemOrganisationsTvEmail;
    this.itemOrganisationsTvName = itemOrganisationsTvName;
    this.itemOrganisationsTvPhoneCall = itemOrganisationsTvPhoneCall;
    this.itemOrganisationsTvPlaceLocation = itemOrganisationsTvPlaceLocation;
    this.itemOrganisationsTvWeb = itemOrganisationsTvWeb;
    this.nextBackground = nextBackground;
    this.textMore = textMore;
    this.view = view;
  }

  /**
   * The subclass stores the value, raises its property change and requests a rebind that touches
   * only the views using it.
   */
  public abstract void setMoreColor(@Nullable String MoreColor);

  @Nullable
  public String getMoreColor() {
    return mMoreColor;
  }

  public abstract void setColorScheme(@Nullable String ColorScheme);

  @Nullable
  public String getColorScheme() {
    return mColorScheme;
  }

  /**
   * A null organisation is allowed; the subclass then binds empty texts and false visibility
   * flags.
   */
  public abstract void setData(@Nullable OrganisationResponse Data);

  @Nullable
  public OrganisationResponse getData() {
    return mData;
  }

  /**
   * Uses the default component; with attachToRoot false the caller must add the returned root view
   * to a parent.
   */
  @NonNull
  public static ItemOriganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_origanisations, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOriganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the inflated views.
    return ViewDataBinding.<ItemOriganisationsBinding>inflateInternal(inflater, R.layout.item_origanisations, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemOriganisationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_origanisations, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOriganisationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOriganisationsBinding>inflateInternal(inflater, R.layout.item_origanisations, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_origanisations, using the default component.
   */
  public static ItemOriganisationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOriganisationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast back to this type after the library builds the binding for the given
    // layout id.
    return (ItemOriganisationsBinding)bind(component, view, R.layout.item_origanisations);
  }
}
