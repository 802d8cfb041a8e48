/*
 * Keeps a label row's name text equal to the label string of the current
 * NotificationLabelResponse. setLabelResponse stores the object, sets dirty bit 0x1 and requests a
 * rebind. executeBindings copies and clears the dirty word under the lock, then calls setText
 * once. The selected image is mapped but never written during the pass.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * Binds the label's name. The check mark is left to NotificationLabelAdapter, which sets it
 * before it executes the pending bindings.
 */
public class ItemNotificationLabelBindingImpl extends ItemNotificationLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The selected image gets slot 2, after the root at 0 and the tagged name at 1.
        sViewsWithIds.put(R.id.selected, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNotificationLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total, matching the indices 0 to 2 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotificationLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.itemNotificationLabelTvName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the name is written on the first pass.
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
        // 39 is the id setLabelResponse reports; this binding accepts no other variable.
        if (39 == variableId) {
            setLabelResponse((be.weltedex.service.model.response.notification.NotificationLabelResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelResponse(@Nullable be.weltedex.service.model.response.notification.NotificationLabelResponse LabelResponse) {
        this.mLabelResponse = LabelResponse;
        synchronized(this) {
            // Set under the lock, so a pass running on another thread cannot clear the bit before
            // the pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the label object is observed. A changed label text shows only after
        // setLabelResponse is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.weltedex.service.model.response.notification.NotificationLabelResponse labelResponse = mLabelResponse;
        java.lang.String labelResponseLabel = null;

        // Mask 0x3 covers the labelResponse bit and full rebind. With a null labelResponse the
        // name is set to null and shows empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (labelResponse != null) {
                    // read labelResponse.label
                    labelResponseLabel = labelResponse.getLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNotificationLabelTvName, labelResponseLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
