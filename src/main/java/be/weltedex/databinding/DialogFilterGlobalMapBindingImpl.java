/*
 * Wires the global map filter dialog's views into the fields of DialogFilterGlobalMapBinding and
 * keeps its one bindable listener in sync. The constructor fills an eight-slot array from the view
 * tree and the id table, then hands the slots to the superclass in parameter order. setOnClick
 * stores the listener, sets a dirty bit and requests a rebind. executeBindings then clears the
 * bits under the lock and attaches the listener to the accept and cancel views.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogFilterGlobalMapBindingImpl extends DialogFilterGlobalMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bindings are found by id, and each id maps to its slot, 3 to 7. Slots 1
        // and 2, the accept and cancel views, are not in this table; they receive the listener in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(be.weltedex.R.id.title, 3);
        sViewsWithIds.put(be.weltedex.R.id.allLabel, 4);
        sViewsWithIds.put(be.weltedex.R.id.itemFilter_img_checked, 5);
        sViewsWithIds.put(be.weltedex.R.id.dividerTop, 6);
        sViewsWithIds.put(be.weltedex.R.id.menuRv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFilterGlobalMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, with slot 0 holding the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFilterGlobalMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: 4 is allLabel, 6 is dividerTop,
        // 5 is the check image, 1 and 2 are accept and cancel, 7 is the list and 3 is the title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the views reached outside the id table have their tags reset; the root is then
        // tagged with this binding.
        this.mapFilterTvAccept.setTag(null);
        this.mapFilterTvCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the all-views bit, since there is only one variable and it takes
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is accepted, which is the id setOnClick reports; anything else returns false.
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
            // Bit 0x1 marks the listener. Notifying 48 tells observers of this binding that
            // getOnClick has changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a listener set during the write
        // pass raises a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mOnClick = this.mOnClick;

        // Mask 0x3 covers the listener bit and the all-views bit, so either a new listener or
        // invalidateAll rewrites both views. Passing null removes their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mapFilterTvAccept.setOnClickListener(mOnClick);
            this.mapFilterTvCancel.setOnClickListener(mOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClick
        flag 1 (0x2L): null
    flag mapping end*/
}
