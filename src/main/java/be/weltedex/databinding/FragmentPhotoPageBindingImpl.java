/*
 * Binds two variables of the photo page layout to its views: an optional show-upload flag and one
 * click listener. Each setter stores its value, sets its own bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears all bits at once, and it
 * touches only the views whose bits were set. Bit 0x4 means a full refresh and is set on
 * construction through invalidateAll, so the first pass applies every binding. No variable here is
 * observable, so no field change callbacks act on it.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPhotoPageBindingImpl extends FragmentPhotoPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no bound expressions get fixed slots 3 to 8 in the array that
        // mapBindings fills; slots 0 to 2 hold the views whose tags the constructor clears.
        sViewsWithIds.put(be.weltedex.R.id.photoPageUserName, 3);
        sViewsWithIds.put(be.weltedex.R.id.photoPageAvatar, 4);
        sViewsWithIds.put(be.weltedex.R.id.photoPagePreviewRefresh, 5);
        sViewsWithIds.put(be.weltedex.R.id.photoPagePreviewRcv, 6);
        sViewsWithIds.put(be.weltedex.R.id.photoEmptyMessage, 7);
        sViewsWithIds.put(be.weltedex.R.id.progressBar, 8);
    }

    public FragmentPhotoPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, which are used by the static map and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange returns
        // false; slots are cast in the order the base constructor declares its view parameters,
        // not in index order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            );
        this.container.setTag(null);
        this.photoPageAddPhoto.setTag(null);
        this.photoPageBackButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pushes the initial state to the views.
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
            // True while any bit remains, that is, from a setter or invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters; any other id leaves state untouched
        // and returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (57 == variableId) {
            setShowUploadButton((Boolean) variable);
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
    public void setShowUploadButton(@Nullable Boolean ShowUploadButton) {
        this.mShowUploadButton = ShowUploadButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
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
            // Copying and zeroing the flags under the lock means a setter racing with this pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showUploadButton = mShowUploadButton;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean ifShowUploadButtonPhotoPageAddPhotoAndroidViewViewGONEAndroidViewViewVISIBLE = false;

        // 0x5 is the upload-flag bit plus the full-refresh bit, so a changed listener alone skips
        // this work.
        if ((dirtyFlags & 0x5L) != 0) {

                    // safeUnbox turns a null Boolean into false, so an unset flag behaves like
                    // false; for example, null with bit 0x4 set gives false here.
                    ifShowUploadButtonPhotoPageAddPhotoAndroidViewViewGONEAndroidViewViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(showUploadButton);
        }
        // 0x6 combines the listener bit and the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {

            // The add-photo and back buttons share one listener, which can tell them apart only by
            // the view passed to it.
            this.photoPageAddPhoto.setOnClickListener(onClick);
            this.photoPageBackButton.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same 0x5 mask as the unboxing above, so it always uses a value
            // computed in this pass.
            be.weltedex.binding.BindingAdapters.visibleGone(this.photoPageAddPhoto, ifShowUploadButtonPhotoPageAddPhotoAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showUploadButton
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
