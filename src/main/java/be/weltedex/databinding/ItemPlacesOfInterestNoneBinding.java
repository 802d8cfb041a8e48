/*
 * Declares the binding for the item_places_of_interest_none layout. It exposes four inner views
 * and the ConstraintLayout that serves as the root. Two bindable values, a colour scheme String
 * and a PlacesOfInterestResponse, feed a title, an address line and an image count. The static
 * factories inflate the layout or attach to an existing view, and the ones without a component
 * argument pass DataBindingUtil's default component. The concrete subclass implements both setters
 * and decides which views each value refreshes.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse;

public abstract class ItemPlacesOfInterestNoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView journeyListImgBackground;

  @NonNull
  public final AppCompatTextView journeyListTvCountryName;

  @NonNull
  public final AppCompatTextView journeyListTvTitle;

  @NonNull
  public final AppCompatTextView journeyListTvVideoCount;

  @NonNull
  public final ConstraintLayout placeOfInterestRootChild;

  @Bindable
  protected String mColorScheme;

  @Bindable
  protected PlacesOfInterestResponse mData;

  protected ItemPlacesOfInterestNoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView journeyListImgBackground,
      AppCompatTextView journeyListTvCountryName, AppCompatTextView journeyListTvTitle,
      AppCompatTextView journeyListTvVideoCount, ConstraintLayout placeOfInterestRootChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journeyListImgBackground = journeyListImgBackground;
    this.journeyListTvCountryName = journeyListTvCountryName;
    this.journeyListTvTitle = journeyListTvTitle;
    this.journeyListTvVideoCount = journeyListTvVideoCount;
    this.placeOfInterestRootChild = placeOfInterestRootChild;
  }

  public abstract void setColorScheme(@Nullable String colorScheme);

  @Nullable
  public String getColorScheme() {
    return mColorScheme;
  }

  public abstract void setData(@Nullable PlacesOfInterestResponse data);

  @Nullable
  public PlacesOfInterestResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemPlacesOfInterestNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlacesOfInterestNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a null root needs attachToRoot
    // false.
    return ViewDataBinding.<ItemPlacesOfInterestNoneBinding>inflateInternal(inflater, R.layout.item_places_of_interest_none, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlacesOfInterestNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlacesOfInterestNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemPlacesOfInterestNoneBinding>inflateInternal(inflater, R.layout.item_places_of_interest_none, null, false, component);
  }

  public static ItemPlacesOfInterestNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlacesOfInterestNoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_places_of_interest_none.
    return (ItemPlacesOfInterestNoneBinding)bind(component, view, R.layout.item_places_of_interest_none);
  }
}
