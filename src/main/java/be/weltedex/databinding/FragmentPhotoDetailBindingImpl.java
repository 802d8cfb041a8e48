/*
 * Attaches one click listener to the photo page's back and menu buttons. It tracks a pending
 * change in a two-bit mask guarded by the instance lock. setOnClick and invalidateAll each set a
 * bit and request a rebind. executeBindings then takes and clears the mask and, if either bit is
 * set, assigns the current listener to both buttons.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.R;

/**
 * Implementation of the photo detail binding; the back and menu buttons share the onClick listener.
 */
public class FragmentPhotoDetailBindingImpl extends FragmentPhotoDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mBigImage, 3);
        sViewsWithIds.put(R.id.photoPageTitle, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public FragmentPhotoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the container at 0, the two buttons at 1 and 2 found by their layout
        // tags, and the id-mapped views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the listener is a plain value and there is nothing to
        // watch once it is set.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            );
        // These three views were located by tag. Clearing their tags after mapping leaves the tags
        // free for other use.
        this.photoDetailContainer.setTag(null);
        this.photoPageBackButton.setTag(null);
        this.photoPageMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces any pending bit, and 0x2 & 0x3 is nonzero, so the
                // next pass always re-applies the listener.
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
        // Only id 48, the same id that setOnClick notifies, is handled. Any other id returns false
        // and changes nothing.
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
        // There is no registration call here, unlike the LiveData setter in the organisations
        // binding. The new listener reaches the buttons only on the next pass.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so only the setter and invalidateAll can make this binding
        // pending.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared under the lock, so a setter call during the pass sets a
            // new bit and is not lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // One listener serves every clickable view, so it tells them apart by id.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener is passed through as is, which replaces any earlier listener on both
            // buttons with none.
            this.photoPageBackButton.setOnClickListener(onClick);
            this.photoPageMenu.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
