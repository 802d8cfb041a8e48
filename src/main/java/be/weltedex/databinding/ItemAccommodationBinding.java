/*
 * Defines the typed handle for the accommodation list item. It holds public final references to
 * the item's views, the bindable AccommodationResponse kept in mData, and static factories for the
 * item_accommodation layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_accommodation, and the short forms pass DataBindingUtil's default component. The
 * concrete subclass supplies setData and writes the values into the views.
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
import be.weltedex.service.model.response.accommodation.AccommodationResponse;

public abstract class ItemAccommodationBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the references the subclass
   * resolves, and they never change afterwards.
   */
  @NonNull
  public final LinearLayout accommodationDateTitle;

  @NonNull
  public final AppCompatImageView accommodationImgPlacePreview;

  @NonNull
  public final AppCompatTextView accommodationTvDate;

  @NonNull
  public final AppCompatTextView accommodationTvName;

  @NonNull
  public final AppCompatTextView accommodationTvPlaceLocation;

  @NonNull
  public final AppCompatTextView accommodationTvStar;

  @NonNull
  public final AppCompatTextView accommodationTvStarCount;

  /**
   * Despite its name, this field holds an AppCompatImageView, not a plain View.
   */
  @NonNull
  public final AppCompatImageView view;

  @Bindable
  protected AccommodationResponse mData;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its observer tracking from it. The
   * views are stored exactly as the subclass passes them.
   */
  protected ItemAccommodationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accommodationDateTitle, AppCompatImageView accommodationImgPlacePreview,
      AppCompatTextView accommodationTvDate, AppCompatTextView accommodationTvName,
      AppCompatTextView accommodationTvPlaceLocation, AppCompatTextView accommodationTvStar,
      AppCompatTextView accommodationTvStarCount, AppCompatImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationDateTitle = accommodationDateTitle;
    this.accommodationImgPlacePreview = accommodationImgPlacePreview;
    this.accommodationTvDate = accommodationTvDate;
    this.accommodationTvName = accommodationTvName;
    this.accommodationTvPlaceLocation = accommodationTvPlaceLocation;
    this.accommodationTvStar = accommodationTvStar;
    this.accommodationTvStarCount = accommodationTvStarCount;
    this.view = view;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable AccommodationResponse data);

  @Nullable
  public AccommodationResponse getData() {
    // Returns the last value given to setData, or null before the first call.
    return mData;
  }

  @NonNull
  public static ItemAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root. root may be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ItemAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the result can be cast to this type.
    return ViewDataBinding.<ItemAccommodationBinding>inflateInternal(inflater, R.layout.item_accommodation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccommodationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false, so the caller must attach the view
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ItemAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccommodationBinding>inflateInternal(inflater, R.layout.item_accommodation, null, false, component);
  }

  @NonNull
  public static ItemAccommodationBinding bind(@NonNull View view) {
    // For a view already inflated from item_accommodation, such as one recycled in a list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ItemAccommodationBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for this layout id, and the cast relies on that id
    // matching this class.
    return (ItemAccommodationBinding)bind(component, view, R.layout.item_accommodation);
  }
}
