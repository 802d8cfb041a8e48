/*
 * Holds the views and two bound values, a DestinationResponse and a colour scheme string, for the
 * item_journeys_destination layout. The static factories inflate that layout or attach to an
 * existing view, and each routes through ViewDataBinding with the layout id. The subclass returned
 * implements setData and setColorScheme. The getters only return the last stored values. The two
 * values are independent, so either may be set without the other.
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
import be.weltedex.service.model.response.destination.DestinationResponse;
import be.weltedex.widget.customview.htmltextview.HtmlTextView;

public abstract class ItemJourneysDestinationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView journeyListImgBackground;

  @NonNull
  public final HtmlTextView journeyListTvDestination;

  @NonNull
  public final AppCompatTextView journeyListTvTitle;

  @NonNull
  public final AppCompatTextView journeyListTvVideoCount;

  /**
   * Destination whose title, HTML content and image and video totals the subclass shows.
   */
  @Bindable
  protected DestinationResponse mData;

  /**
   * Scheme string that the subclass passes to the title's colour adapter; it affects only the
   * title view.
   */
  @Bindable
  protected String mColorScheme;

  protected ItemJourneysDestinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView journeyListImgBackground,
      HtmlTextView journeyListTvDestination, AppCompatTextView journeyListTvTitle,
      AppCompatTextView journeyListTvVideoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journeyListImgBackground = journeyListImgBackground;
    this.journeyListTvDestination = journeyListTvDestination;
    this.journeyListTvTitle = journeyListTvTitle;
    this.journeyListTvVideoCount = journeyListTvVideoCount;
  }

  /**
   * The subclass marks only the data bit, so setting data refreshes the texts but does not
   * recolour the title.
   */
  public abstract void setData(@Nullable DestinationResponse data);

  @Nullable
  public DestinationResponse getData() {
    return mData;
  }

  /**
   * The subclass marks only the colour bit, so changing the scheme recolours the title without
   * rereading the destination.
   */
  public abstract void setColorScheme(@Nullable String colorScheme);

  @Nullable
  public String getColorScheme() {
    return mColorScheme;
  }

  @NonNull
  public static ItemJourneysDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers only give the inflater, the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneysDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJourneysDestinationBinding>inflateInternal(inflater, R.layout.item_journeys_destination, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJourneysDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneysDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout params, because the parent is null and
    // attachToRoot is false.
    return ViewDataBinding.<ItemJourneysDestinationBinding>inflateInternal(inflater, R.layout.item_journeys_destination, null, false, component);
  }

  public static ItemJourneysDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneysDestinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already built from item_journeys_destination.
    return (ItemJourneysDestinationBinding)bind(component, view, R.layout.item_journeys_destination);
  }
}
