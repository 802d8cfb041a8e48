/*
 * Fills the accommodation list item from an AccommodationResponse. setData stores the item, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings copies and
 * clears the bits under the object lock. When either bit is set, it reads every needed getter once
 * from the item, or keeps null and false defaults when the item is null. It then hands the values
 * to text setters and to the app's date, star and visibility helpers.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class ItemAccommodationBindingImpl extends ItemAccommodationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views without expressions get slots 6 to 8. Slots 0 to 5 are the root and the five
        // text views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accommodation_dateTitle, 6);
        sViewsWithIds.put(R.id.accommodation_img_placePreview, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAccommodationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indices 0 to 8, matching the largest fixed slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAccommodationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, accommodationTvDate is slot 1,
        // accommodationTvName is slot 2, accommodationTvStarCount is slot 3, accommodationTvStar
        // is slot 4 and accommodationTvPlaceLocation is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        this.accommodationTvDate.setTag(null);
        this.accommodationTvName.setTag(null);
        this.accommodationTvPlaceLocation.setTag(null);
        this.accommodationTvStar.setTag(null);
        this.accommodationTvStarCount.setTag(null);
        // The root ConstraintLayout is slot 0. It is kept privately only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds the default values even when setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 13 is the only accepted variable id. Any other id leaves the binding unchanged and
            // returns false.
            if (13 == variableId) {
                setData((be.weltedex.service.model.response.accommodation.AccommodationResponse) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable be.weltedex.service.model.response.accommodation.AccommodationResponse Data) {
        // The field is written before the dirty bit is set, so a pass triggered by this bit reads
        // the new item.
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit as well.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a setData call during the pass sets a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataStarExtend = null;
        java.lang.String dataTitle = null;
        java.util.Date dataFromDate = null;
        be.weltedex.service.model.response.accommodation.AccommodationResponse data = mData;
        boolean dataShouldShowDate = false;
        java.util.Date dataToDate = null;
        java.lang.String dataStarCount = null;
        boolean dataIsShowStar = false;
        java.lang.String dataAddress = null;

        // 0x3 covers both the data bit and the invalidateAll bit. For example, after setData the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the strings and dates stay null and both booleans stay false,
                // and those defaults are what gets bound.
                if (data != null) {
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                    // read data.getFromDate()
                    dataFromDate = data.getFromDate();
                    // read data.shouldShowDate()
                    dataShouldShowDate = data.shouldShowDate();
                    // read data.getStarExtend()
                    dataStarExtend = data.getStarExtend();
                    // read data.isShowStar()
                    dataIsShowStar = data.isShowStar();
                    // read data.getStarCount()
                    dataStarCount = data.getStarCount();
                    // read data.getToDate()
                    dataToDate = data.getToDate();
                    // read data.getAddress()
                    dataAddress = data.getAddress();
                }
        }
        // Uses the same mask as the read block, so the values are only applied when they were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Two helpers act on the same date view in this order: first the show flag, then the
            // from and to dates.
            be.weltedex.binding.DateTimeDataBinding.showJourneyDate(this.accommodationTvDate, dataShouldShowDate);
            be.weltedex.binding.AccommodationBinding.getFromAndToDateListBinding(this.accommodationTvDate, dataFromDate, dataToDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accommodationTvName, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accommodationTvPlaceLocation, dataAddress);
            // One isShowStar value feeds two different helpers: invisibleShow for the star view
            // and visibleGone for the count view.
            be.weltedex.binding.BindingAdapters.invisibleShow(this.accommodationTvStar, dataIsShowStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accommodationTvStar, dataStarExtend);
            be.weltedex.binding.BindingAdapters.visibleGone(this.accommodationTvStarCount, dataIsShowStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accommodationTvStarCount, dataStarCount);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
