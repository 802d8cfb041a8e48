/*
 * Concrete binding for the member list screen. It turns three inputs into view state: the filter
 * icon's visibility and click listener, and the ad container's visibility. Each setter stores its
 * value, ORs its bit into mDirtyFlags and requests a rebind. The LiveData input is also registered
 * in local field slot 0, so its value changes come back through onFieldChange and set the same
 * bit. executeBindings takes and clears the flags under a lock, then applies only the updates
 * whose inputs are dirty.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import be.weltedex.binding.BindingAdapters;
import be.weltedex.rafc.R;

public class FragmentJourneyMemberBindingImpl extends FragmentJourneyMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are found by resource id. Slot 0 is the root, and slots 1 and 2 (the filter
        // icon and the ad container) are not listed, so mapBindings finds them by their layout
        // tags. That gives 9 slots in all.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(be.weltedex.R.id.journeyMember_refresh, 4);
        sViewsWithIds.put(be.weltedex.R.id.journeyMember_rv, 5);
        sViewsWithIds.put(be.weltedex.R.id.journeyMember_ads, 6);
        sViewsWithIds.put(be.weltedex.R.id.journeyMember_googleAds, 7);
        sViewsWithIds.put(be.weltedex.R.id.journeyMember_adsViewSticker, 8);
    }

    public FragmentJourneyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJourneyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used by the isExistAds LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[3]
            );
        // Clears the layout tags of the views mapped without ids, now that mapping has used them.
        this.filterIcon.setTag(null);
        this.journeyMemberAdsView.setTag(null);
        this.memberContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter sets bit 3, so it acts as a full refresh. Every mask tested in
                // executeBindings includes it, so the first pass after construction applies all
                // three view updates.
                mDirtyFlags = 0x8L;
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
        // Each accepted id is the same one its setter passes to notifyPropertyChanged. Unknown ids
        // return false.
        if (56 == variableId) {
            setShowFilterParticipants((Boolean) variable);
        }
        else if (24 == variableId) {
            setIsExistAds((LiveData<Boolean>) variable);
        }
        else if (48 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters follow the same order: store the value, mark it dirty under the lock,
     * notify property listeners, then request a rebind. The rebind is scheduled rather than run at
     * once.
     */
    public void setShowFilterParticipants(@Nullable Boolean ShowFilterParticipants) {
        this.mShowFilterParticipants = ShowFilterParticipants;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setIsExistAds(@Nullable LiveData<Boolean> IsExistAds) {
        // Registers the new LiveData in slot 0 before the field is written, replacing any previous
        // registration. Passing null leaves the slot unobserved.
        updateLiveDataRegistration(0, IsExistAds);
        this.mIsExistAds = IsExistAds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. A change reported for any other slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIsExistAds((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsExistAds(LiveData<Boolean> IsExistAds, int fieldId) {
        // Only fieldId 0, the id a LiveData value change arrives with, sets the isExistAds bit.
        // Returning true lets the base class schedule a rebind.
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
        // The flags are copied and zeroed under the lock. A setter running during this pass
        // therefore sets fresh bits for the next pass instead of having them cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showFilterParticipants = mShowFilterParticipants;
        Boolean isExistAdsGetValue = null;
        LiveData<Boolean> isExistAds = mIsExistAds;
        View.OnClickListener onClick = mOnClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFilterParticipants = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsExistAdsGetValue = false;

        // 0xa is the showFilterParticipants bit or the full-refresh bit. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read ViewDataBinding.safeUnbox(showFilterParticipants)
            androidxDatabindingViewDataBindingSafeUnboxShowFilterParticipants = ViewDataBinding.safeUnbox(showFilterParticipants);
        }
        // 0x9 is the isExistAds bit or full refresh. A null LiveData and a LiveData holding null
        // both yield false here.
        if ((dirtyFlags & 0x9L) != 0) {
            // read isExistAds.getValue()
            isExistAdsGetValue = (isExistAds != null) ? isExistAds.getValue() : null;
            // read ViewDataBinding.safeUnbox(isExistAds.getValue())
            androidxDatabindingViewDataBindingSafeUnboxIsExistAdsGetValue = ViewDataBinding.safeUnbox(isExistAdsGetValue);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.visibleGone(this.filterIcon, androidxDatabindingViewDataBindingSafeUnboxShowFilterParticipants);
        }
        // 0xc is the onClick bit or full refresh. After only setOnClick (flags 0x4), this is the
        // sole block that runs, and neither visibility is touched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.filterIcon.setOnClickListener(onClick);
        }
        // For example, isExistAds holding true with flags 0x1 passes true for the ad container and
        // leaves the filter icon alone.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.visibleGone(this.journeyMemberAdsView, androidxDatabindingViewDataBindingSafeUnboxIsExistAdsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExistAds
        flag 1 (0x2L): showFilterParticipants
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
