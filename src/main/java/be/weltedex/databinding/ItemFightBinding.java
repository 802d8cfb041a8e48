/*
 * Holds the views of the item_fight layout and the FlightDetails they show: thirteen text views,
 * eight image views and two constraint layouts, each kept in a final field. The static inflate and
 * bind methods pass the item_fight layout id to ViewDataBinding, with the default or a given
 * component. That returns the concrete subclass, whose constructor fills these fields. The caller
 * then hands a FlightDetails to setData, and getData returns whatever was last set. The view
 * fields never change after construction, so they can be kept for as long as the inflated view
 * lives.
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
import be.weltedex.service.model.response.flight.FlightDetails;

@SuppressWarnings("unchecked")
public abstract class ItemFightBinding extends ViewDataBinding {
  /**
   * Takes each view already located by the subclass, in a fixed parameter order. Many arguments
   * share a type, so type checking cannot catch a swap; a swap would quietly put one value's text
   * into another view.
   */
  protected ItemFightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView flightBranchName, AppCompatTextView flightDurationTime,
      AppCompatTextView flightEndAt, AppCompatTextView flightEndAtFull,
      AppCompatTextView flightEndDate, AppCompatTextView flightEndGate,
      AppCompatTextView flightEndTime, AppCompatTextView flightPlaneName,
      AppCompatTextView flightStartAt, AppCompatTextView flightStartAtFull,
      AppCompatTextView flightStartDate, AppCompatTextView flightStartGate,
      AppCompatTextView flightStartTime, AppCompatImageView imgCalendar,
      AppCompatImageView imgFake, AppCompatImageView imgFlightYellow,
      AppCompatImageView imgFlightYellowFake, AppCompatImageView imgGate,
      AppCompatImageView imgPlaneDown, AppCompatImageView imgPlaneUp,
      AppCompatImageView imgTimer, ConstraintLayout itemFlightBody,
      ConstraintLayout itemFlightHeader) {
    // The local field count goes to the base class, which uses it to size its tracking of
    // observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flightBranchName = flightBranchName;
    this.flightDurationTime = flightDurationTime;
    this.flightEndAt = flightEndAt;
    this.flightEndAtFull = flightEndAtFull;
    this.flightEndDate = flightEndDate;
    this.flightEndGate = flightEndGate;
    this.flightEndTime = flightEndTime;
    this.flightPlaneName = flightPlaneName;
    this.flightStartAt = flightStartAt;
    this.flightStartAtFull = flightStartAtFull;
    this.flightStartDate = flightStartDate;
    this.flightStartGate = flightStartGate;
    this.flightStartTime = flightStartTime;
    this.imgCalendar = imgCalendar;
    this.imgFake = imgFake;
    this.imgFlightYellow = imgFlightYellow;
    this.imgFlightYellowFake = imgFlightYellowFake;
    this.imgGate = imgGate;
    this.imgPlaneDown = imgPlaneDown;
    this.imgPlaneUp = imgPlaneUp;
    this.imgTimer = imgTimer;
    this.itemFlightBody = itemFlightBody;
    this.itemFlightHeader = itemFlightHeader;
  }

  public final AppCompatTextView flightBranchName;

  public final AppCompatTextView flightDurationTime;

  public final AppCompatTextView flightEndAt;

  public final AppCompatTextView flightEndAtFull;

  public final AppCompatTextView flightEndDate;

  public final AppCompatTextView flightEndGate;

  public final AppCompatTextView flightEndTime;

  public final AppCompatTextView flightPlaneName;

  public final AppCompatTextView flightStartAt;

  public final AppCompatTextView flightStartAtFull;

  public final AppCompatTextView flightStartDate;

  public final AppCompatTextView flightStartGate;

  public final AppCompatTextView flightStartTime;

  public final AppCompatImageView imgCalendar;

  public final AppCompatImageView imgFake;

  public final AppCompatImageView imgFlightYellow;

  public final AppCompatImageView imgFlightYellowFake;

  public final AppCompatImageView imgGate;

  public final AppCompatImageView imgPlaneDown;

  public final AppCompatImageView imgPlaneUp;

  public final AppCompatImageView imgTimer;

  public final ConstraintLayout itemFlightBody;

  public final ConstraintLayout itemFlightHeader;

  @Bindable
  protected FlightDetails mData;

  /**
   * The subclass implements this: it stores the item, marks it dirty and schedules a rebind
   * instead of updating the views at once.
   */
  public abstract void setData(@Nullable FlightDetails data);

  /**
   * Returns the field itself, the last value given to setData, which may be null.
   */
  @Nullable
  public FlightDetails getData() {
    return mData;
  }

  /**
   * Inflates item_fight under root with the process-wide default component, and attaches it only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemFightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation with an explicit component; the non-deprecated overloads fill this in with
   * the default one.
   */
  @NonNull
  @Deprecated
  public static ItemFightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFightBinding>inflateInternal(inflater, R.layout.item_fight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached and its layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static ItemFightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFightBinding>inflateInternal(inflater, R.layout.item_fight, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_fight instead of inflating a new one. The cast in the
   * two-argument form assumes the view comes from that layout.
   */
  public static ItemFightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFightBinding)bind(component, view, R.layout.item_fight);
  }
}
