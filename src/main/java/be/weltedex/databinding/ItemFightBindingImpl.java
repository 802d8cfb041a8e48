/*
 * Fills the flight item's views from a FlightDetails, finding the views once and then copying the
 * item's values into them whenever data is set or the binding is invalidated. setData stores the
 * item, sets dirty bit 0x1 and schedules a rebind. executeBindings later takes and clears the
 * dirty bits under a lock. It then reads every value from the item, keeping the defaults when the
 * item is null. Finally it pushes thirteen strings into text views and the expanded flag into the
 * body layout's visibility adapter. The synchronized dirty bits in mDirtyFlags are how setters and
 * invalidateAll tell the rebind that work is pending.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class ItemFightBindingImpl extends ItemFightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value are found by id and placed at fixed slots 15 to
        // 23. Slots 0 to 14 hold the root card and the fourteen views that receive values, so the
        // array has 24 entries. sIncludes is null because there are no included layouts for
        // mapBindings to resolve.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemFlightHeader, 15);
        sViewsWithIds.put(R.id.imgFlightYellow, 16);
        sViewsWithIds.put(R.id.imgFlightYellowFake, 17);
        sViewsWithIds.put(R.id.imgFake, 18);
        sViewsWithIds.put(R.id.imgTimer, 19);
        sViewsWithIds.put(R.id.imgCalendar, 20);
        sViewsWithIds.put(R.id.imgGate, 21);
        sViewsWithIds.put(R.id.imgPlaneUp, 22);
        sViewsWithIds.put(R.id.imgPlaneDown, 23);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Maps the view tree into a 24-slot array once, then hands it to the private constructor,
     * which casts each slot.
     */
    public ItemFightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects; the slot order must match that
     * parameter order. For example, slot 7 becomes flightBranchName, slot 6 itemFlightBody and
     * slot 15 itemFlightHeader. Zero local fields are passed because no observable field is
     * watched.
     */
    private ItemFightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Clears the tags mapBindings used to find these views, so no mapping tag is left on them
        // once the binding is built.
        this.flightBranchName.setTag(null);
        this.flightDurationTime.setTag(null);
        this.flightEndAt.setTag(null);
        this.flightEndAtFull.setTag(null);
        this.flightEndDate.setTag(null);
        this.flightEndGate.setTag(null);
        this.flightEndTime.setTag(null);
        this.flightPlaneName.setTag(null);
        this.flightStartAt.setTag(null);
        this.flightStartAtFull.setTag(null);
        this.flightStartDate.setTag(null);
        this.flightStartGate.setTag(null);
        this.flightStartTime.setTag(null);
        this.itemFlightBody.setTag(null);
        // The root card sits in slot 0 and is kept privately because the base class has no field
        // for it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view; that link is what lets bind() return this same
        // object later for that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the views are given their null
        // defaults even before setData is called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing, which still matches the 0x3 mask in
     * executeBindings. For example, flags 0x0 become 0x2, and 0x2 & 0x3 = 0x2, so every view is
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, from setData or invalidateAll until the
     * next executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by id. Only the data id is accepted, and any other id returns false
     * so the caller knows it was ignored. Passing an object that is not a FlightDetails makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the "data" variable
        if (13 == variableId) {
            setData((be.weltedex.service.model.response.flight.FlightDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable be.weltedex.service.model.response.flight.FlightDetails Data) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // reads the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that data changed, then schedules executeBindings.
        // Several setData calls before the next frame collapse into one rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. A setData that arrives while
     * the views are being updated therefore sets a fresh bit and schedules another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDisplayToLocation = null;
        java.lang.String dataFromTime = null;
        java.lang.String dataToTime = null;
        java.lang.String dataDisplayToCode = null;
        boolean dataExpanded = false;
        java.lang.String dataDisplayFromCode = null;
        java.lang.String dataDisplayDuration = null;
        be.weltedex.service.model.response.flight.FlightDetails data = mData;
        java.lang.String dataToGate = null;
        java.lang.String dataFromGate = null;
        java.lang.String dataAirlines = null;
        java.lang.String dataDisplayStartCalendar = null;
        java.lang.String dataDisplayEndCalendar = null;
        java.lang.String dataDisplayAirlineCode = null;
        java.lang.String dataDisplayFromLocation = null;

        // The 0x3 mask covers both the data bit and the invalidate bit, so any pending change
        // re-reads all fourteen values. When data is null they keep their defaults: null strings
        // and false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.displayToLocation()
                    dataDisplayToLocation = data.displayToLocation();
                    // read data.fromTime
                    dataFromTime = data.getFromTime();
                    // read data.toTime
                    dataToTime = data.getToTime();
                    // read data.displayToCode()
                    dataDisplayToCode = data.displayToCode();
                    // read data.expanded
                    dataExpanded = data.isExpanded();
                    // read data.displayFromCode()
                    dataDisplayFromCode = data.displayFromCode();
                    // read data.displayDuration()
                    dataDisplayDuration = data.displayDuration();
                    // read data.toGate
                    dataToGate = data.getToGate();
                    // read data.fromGate
                    dataFromGate = data.getFromGate();
                    // read data.airlines
                    dataAirlines = data.getAirlines();
                    // read data.displayStartCalendar()
                    dataDisplayStartCalendar = data.displayStartCalendar();
                    // read data.displayEndCalendar()
                    dataDisplayEndCalendar = data.displayEndCalendar();
                    // read data.displayAirlineCode()
                    dataDisplayAirlineCode = data.displayAirlineCode();
                    // read data.displayFromLocation()
                    dataDisplayFromLocation = data.displayFromLocation();
                }
        }
        // Each text view gets its string through TextViewBindingAdapter.setText, which skips the
        // update when the text has not changed. itemFlightBody gets the expanded flag, which is
        // false when data is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightBranchName, dataAirlines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDurationTime, dataDisplayDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightEndAt, dataDisplayToCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightEndAtFull, dataDisplayToLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightEndDate, dataDisplayEndCalendar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightEndGate, dataToGate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightEndTime, dataToTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightPlaneName, dataDisplayAirlineCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightStartAt, dataDisplayFromCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightStartAtFull, dataDisplayFromLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightStartDate, dataDisplayStartCalendar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightStartGate, dataFromGate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightStartTime, dataFromTime);
            be.weltedex.binding.BindingAdapters.visibleGone(this.itemFlightBody, dataExpanded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
