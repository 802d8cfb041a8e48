/*
 * Implements the participants sort binding by tracking one listener with two dirty bits.
 * setOnClick, or setVariable with id 48, stores the listener, sets bit 0x1, announces property 48
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings then takes the flags under
 * the lock. If either bit is set, it gives the stored listener to all three texts.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.R;

/**
 * Implementation of the participants sort binding; the three choices share the onClick listener.
 */
public class DialogParticipantsSortBindingImpl extends DialogParticipantsSortBinding {

    /**
     * No included layouts in dialog_participants_sort.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id carries a binding tag, so none is found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogParticipantsSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three texts at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogParticipantsSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the superclass parameter order, slot 3 is cancel, slot 2 is the alphabetical option
        // and slot 1 is the original option.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the marker tags that mapBindings used, so the tags are free once the views are
        // found.
        this.cancel.setTag(null);
        this.softAlphabetical.setTag(null);
        this.softOriginal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; it passes the 0x3 test, so the listener is
                // reapplied even if it is unchanged.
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
        // Only id 48 is known; other ids return false, so the caller can tell that nothing was
        // set.
        if (48 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        // The views are not touched here; the listener reaches them on the next executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags to zero under the lock lets a setOnClick during the pass set a new
        // bit and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three texts get the same listener within a pass.
        android.view.View.OnClickListener onClick = mOnClick;

        // One listener serves every clickable view, so it tells them apart by id.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancel.setOnClickListener(onClick);
            this.softAlphabetical.setOnClickListener(onClick);
            this.softOriginal.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
