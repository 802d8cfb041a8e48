/*
 * Implements the flights binding. The constructor maps six views, three by binding tag and three
 * by id. It passes four of them to the base class, keeps the root and the counter text in private
 * fields, and schedules a full bind. Each of the two setters records its value, sets its own dirty
 * bit and requests a rebind. executeBindings then updates only the views whose bits are set. No
 * LiveData or observable is watched, so onFieldChange always returns false and the views change
 * only through the setters.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.R;

/**
 * Implementation of the flights binding: the page count drives the photo counter text and the
 * onClick listener goes to the back button.
 */
public class FragmentFlightBindingImpl extends FragmentFlightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are found by id. Slots 0 to 2 (the root, the back button and the counter
        // text) are found by their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.imageSlider, 3);
        sViewsWithIds.put(R.id.rcvFlight, 4);
        sViewsWithIds.put(R.id.fakeToolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches the onFieldChange below that never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (be.weltedex.widget.viewpager.adapter.CustomImageSlider) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.imgFlightBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Both masks in executeBindings include it, so
                // this bit alone runs every binding.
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
        if (49 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer argument throws instead of
            // returning false.
            setPageCount((int) variable);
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
    public void setPageCount(int PageCount) {
        this.mPageCount = PageCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during binding leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageCount = mPageCount;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x5 is the pageCount bit 0x1 plus the full bit 0x4. Example: after only setOnClick the
        // flags are 0x2, so this test fails and the counter keeps its text. Meanwhile 0x2 & 0x6
        // passes, so only the listener is replaced.
        if ((dirtyFlags & 0x5L) != 0) {
            // The counter uses the singular text for 0 and 1 images.
            be.weltedex.binding.AccommodationBinding.totalPhotos(this.mboundView2, pageCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null onClick clears the back button's listener.
            this.imgFlightBack.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageCount
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
