/*
 * Shows or hides the journey list's ad container according to a LiveData of Boolean. setIsExistAds
 * observes the LiveData in slot 0 and sets dirty bit 0x1, and each value change sets it again
 * through onFieldChange. executeBindings takes and clears the flags under the lock, reads the
 * current value and treats null as false, then passes it to visibleGone for journeyListAdsView.
 * invalidateAll sets bit 0x2, which the 0x3 mask also covers, so the first pass always runs.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.rafc.R;

/**
 * Layout presenting the list of Journeys.
 */
public class FragmentJourneyDestinationsBindingImpl extends FragmentJourneyDestinationsBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views without binding expressions; slots 0 and 1, the root container and the
        // ad view container, are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.journeyList_refresh, 2);
        sViewsWithIds.put(R.id.journeyList_rv, 3);
        sViewsWithIds.put(R.id.journeyList_ads, 4);
        sViewsWithIds.put(R.id.journeyList_googleAds, 5);
        sViewsWithIds.put(R.id.journeyList_adsViewSticker, 6);
    }
    // dirty bits: 0x1 isExistAds, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentJourneyDestinationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the two tagged views plus the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJourneyDestinationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Only the two views found by tag need their tags cleared; the others were found by id.
        this.destinationContainer.setTag(null);
        this.journeyListAdsView.setTag(null);
        setRootTag(root);
        // Queues the first pass so the ad container gets its visibility even if setIsExistAds is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone suffices because the only mask, 0x3, includes it.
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
        // Variable id 24 is the only one this binding accepts; any other id returns false.
        if (24 == variableId) {
            setIsExistAds((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExistAds(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds) {
        // Stops observing the previous LiveData in slot 0 and observes the new one; passing null
        // leaves nothing observed.
        updateLiveDataRegistration(0, IsExistAds);
        this.mIsExistAds = IsExistAds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the isExistAds LiveData; other slots do not exist here.
        switch (localFieldId) {
            case 0 :
                return onChangeIsExistAds((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsExistAds(androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds, int fieldId) {
        // Value changes from the LiveData arrive with field id 0; anything else is ignored and
        // returns false.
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
        // Flags are read and cleared together under the lock so a concurrent setter's bit survives
        // into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isExistAds = mIsExistAds;
        java.lang.Boolean isExistAdsGetValue = null;
        boolean isExistAdsSafeUnboxIsExistAdsGetValue = false;

        // 0x3 is the isExistAds bit or the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {

                if (isExistAds != null) {
                    // read isExistAds.getValue()
                    isExistAdsGetValue = isExistAds.getValue();
                }
                // read safeUnbox(isExistAds.getValue())
                isExistAdsSafeUnboxIsExistAdsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isExistAdsGetValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a LiveData holding true shows journeyListAdsView; false or null hides it
            // with visibleGone.
            be.weltedex.binding.BindingAdapters.visibleGone(this.journeyListAdsView, isExistAdsSafeUnboxIsExistAdsGetValue);
        }
    }
}
