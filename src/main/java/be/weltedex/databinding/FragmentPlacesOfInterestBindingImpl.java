/*
 * Implements the places-of-interest binding with one observed field: the ad LiveData is registered
 * at local field 0. A new LiveData from setIsExistAds and a value change inside it both set dirty
 * bit 0x1 and lead to a rebind. executeBindings reads the current value, unboxes it and passes it
 * to BindingAdapters.visibleGone for the ad container, and it sets the single click listener on
 * the highlight filter and the show-map text. Bit 0x2 tracks the listener and bit 0x4 a full
 * refresh, which the constructor sets through invalidateAll.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPlacesOfInterestBindingImpl extends FragmentPlacesOfInterestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without bound expressions get slots 4 to 9; slots 0 to 3 are the tagged views
        // cleared in the constructor.
        sViewsWithIds.put(be.weltedex.rafc.R.id.toolbar, 4);
        sViewsWithIds.put(be.weltedex.R.id.placesOfInterest_refresh, 5);
        sViewsWithIds.put(be.weltedex.R.id.placesOfInterest_rv, 6);
        sViewsWithIds.put(be.weltedex.R.id.placesOfInterest_ads, 7);
        sViewsWithIds.put(be.weltedex.R.id.placesOfInterest_googleAds, 8);
        sViewsWithIds.put(be.weltedex.R.id.placesOfInterest_adsViewSticker, 9);
    }

    public FragmentPlacesOfInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPlacesOfInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observer slot, used by the ad LiveData; casts
        // follow the base constructor's parameter order, not index order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[4]
            );
        this.highLightFilter.setTag(null);
        this.placeOfInterestContainer.setTag(null);
        this.placesOfInterestAdsView.setTag(null);
        this.placesOfInterestTvShowMap.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (24 == variableId) {
            setIsExistAds((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (48 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExistAds(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds) {
        // Registering first replaces any observer on an earlier LiveData in slot 0, so only the
        // newest one can mark the binding dirty.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) IsExistAds);
        this.mIsExistAds = IsExistAds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, which tells the base class no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIsExistAds((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsExistAds(androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds, int fieldId) {
        // A true result makes the base class request a rebind; a change in an observed LiveData
        // arrives with fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isExistAds = mIsExistAds;
        java.lang.Boolean isExistAdsGetValue = null;
        boolean isExistAdsBooleanValue = false;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x5 is the ad bit plus the full-refresh bit, so a change to the listener alone leaves
        // the ad view as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null LiveData, or one not yet given a value, leaves isExistAdsGetValue null,
                // and safeUnbox then yields false; a LiveData holding TRUE yields true.
                if (isExistAds != null) {
                    // read isExistAds.getValue()
                    isExistAdsGetValue = isExistAds.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isExistAds.getValue())
                    isExistAdsBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isExistAdsGetValue);
        }
        // 0x6 combines the listener bit and the full-refresh bit; both views get the same
        // listener, and a null listener removes any earlier one.
        if ((dirtyFlags & 0x6L) != 0) {

            this.highLightFilter.setOnClickListener(onClick);
            this.placesOfInterestTvShowMap.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same 0x5 mask as the read above, so it always sees a value computed
            // in this pass.
            be.weltedex.binding.BindingAdapters.visibleGone(this.placesOfInterestAdsView, isExistAdsBooleanValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExistAds
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
