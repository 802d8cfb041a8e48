/*
 * Pushes the QR-detail inputs into their views lazily, keeping a bit mask of which inputs changed
 * since the last pass. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the mask under a lock, reads the current LiveData
 * values, and updates only the views whose bits are set. The two LiveData inputs are observed in
 * slots 0 and 1, so when a new value is posted its bit is marked without the setter being called
 * again.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class FragmentQrcodeDetailBindingImpl extends FragmentQrcodeDetailBinding {

    /**
     * The layout includes no other binding layouts, so there is nothing to map here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to positions in the bindings array. Positions 0 to 3 (root, tvStatus,
     * tvStatusFilter, btnScanNow) are absent because those views are found by their binding tags,
     * which the constructor clears again.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qrCodeToolBar, 4);
        sViewsWithIds.put(R.id.qrCodeReset, 5);
        sViewsWithIds.put(R.id.blockSearch, 6);
        sViewsWithIds.put(R.id.icSearch, 7);
        sViewsWithIds.put(R.id.edtSearchName, 8);
        sViewsWithIds.put(R.id.btnClear, 9);
        sViewsWithIds.put(R.id.rvParticipants, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentQrcodeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering positions 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentQrcodeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves LiveData slots 0 and 1, which match the registrations in setFilterStatus
        // and setFilterValue; the array indices map each view to its constructor parameter.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Views that were located by tag get their tags reset to null, so the lookup tags do not
        // stay visible to the rest of the app.
        this.btnScanNow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStatusFilter.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind; without this call the views
        // would show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which the mapping below ties to no variable. Every mask test in
                // executeBindings (0x9, 0xa, 0xc) includes it, so a full invalidate refreshes all
                // bound views even though no variable bit is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one input has changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15, 16 and 48 are the ids the setters below pass to notifyPropertyChanged. An unknown id
        // leaves everything unchanged and returns false, which tells the caller the variable does
        // not belong to this layout.
        if (15 == variableId) {
            setFilterStatus((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (16 == variableId) {
            setFilterValue((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.Integer>>) variable);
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
    public void setFilterStatus(@Nullable androidx.lifecycle.LiveData<java.lang.String> FilterStatus) {
        // Registering first moves slot 0's observer from the previous LiveData to the new one;
        // passing null stops observing.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.String>) FilterStatus);
        this.mFilterStatus = FilterStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setFilterValue(@Nullable androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.Integer>> FilterValue) {
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.Integer>>) FilterValue);
        this.mFilterValue = FilterValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
            }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The listener is a plain value and not observed, so only the dirty bit 0x4 tracks it.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
            }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration; any other slot is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterStatus((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFilterValue((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterStatus(androidx.lifecycle.LiveData<java.lang.String> FilterStatus, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed, which is the only change that needs
        // a rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterValue(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.Integer>> FilterValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> filterStatus = mFilterStatus;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String,java.lang.Integer>> filterValue = mFilterValue;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String filterStatusValue = null;
        java.lang.String filterValueFirst = null;
        kotlin.Pair<java.lang.String,java.lang.Integer> filterValueValue = null;

        // 0x9 is the status bit 0x1 or the full-invalidate bit 0x8. For example, after only
        // setOnClick the mask is 0x4, so this read is skipped and tvStatus stays as it is.
        if ((dirtyFlags & 0x9L) != 0) {



                    if (filterStatus != null) {
                        // read FilterStatus.getValue()
                        filterStatusValue = filterStatus.getValue();
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                    // A null LiveData, or one holding no value, leaves filterValueFirst null, so
                    // the filter text is set to null.
                    if (filterValue != null) {
                        // read FilterValue.getValue()
                        filterValueValue = filterValue.getValue();
                    }


                    if (filterValueValue != null) {
                        // read FilterValue.getValue().getFirst()
                        filterValueFirst = filterValueValue.getFirst();
                    }
        }
        // 0xc is the click bit 0x4 or the full-invalidate bit 0x8; the same listener goes onto
        // both views.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnScanNow.setOnClickListener(onClick);
            this.tvStatusFilter.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The status string may be null when the LiveData is unset or empty, and that null is
            // passed through to the adapter unchanged.
            be.weltedex.binding.QRModuleBinding.filterStatus(this.tvStatus, filterStatusValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusFilter, filterValueFirst);
        }
    }
    /* flag mapping
        flag 0 (0x1L): FilterStatus
        flag 1 (0x2L): FilterValue
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
