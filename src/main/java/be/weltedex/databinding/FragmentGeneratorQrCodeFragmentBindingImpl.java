/*
 * Binds the QR code fragment layout to one LiveData bitmap. setBitmap or setVariable stores the
 * LiveData, registers it for change callbacks and marks it dirty, and executeBindings later passes
 * its current value to QRModuleBinding.showQRCodeBitmap for the image view. The setters, the
 * change callback and executeBindings all share one dirty-flag word guarded by the instance lock:
 * bit 0 marks the bitmap and bit 1 marks a full invalidation. The constructor ends with
 * invalidateAll, so the first binding pass runs even before any bitmap is set, and it shows a null
 * bitmap.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.R;

public class FragmentGeneratorQrCodeFragmentBindingImpl extends FragmentGeneratorQrCodeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar is found by id and goes to slot 2 of the bindings array, while slot 0 (the
        // root) and slot 1 (the image) are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qrCodeToolBar, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGeneratorQrCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGeneratorQrCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only the bitmap LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the two views located by tag have their tags cleared.
        this.mboundView0.setTag(null);
        this.qrCodeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bit 0 is dropped, because bit 1
                // alone already makes executeBindings rebind the bitmap.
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
        if (4 == variableId) {
            setBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBitmap(@Nullable androidx.lifecycle.LiveData<android.graphics.Bitmap> Bitmap) {
        // Registers the LiveData under local field id 0, which onFieldChange maps back to
        // onChangeBitmap, and replaces any earlier registration.
        updateLiveDataRegistration(0, Bitmap);
        this.mBitmap = Bitmap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> Bitmap, int fieldId) {
        // field id 0 stands for a change of the whole value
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.graphics.Bitmap> bitmap = mBitmap;
        java.lang.Object bitmapGetValue = null;

        // 0x3 tests both bits: invalidateAll leaves 0x2 and a bitmap change leaves 0x1, and either
        // one reaches the call below.
        if (((dirtyFlags & 0x3L) != 0)) {

            // A null LiveData, or one with no value yet, passes null to showQRCodeBitmap.
            if (bitmap != null) {
                bitmapGetValue = bitmap.getValue();
            }
            be.weltedex.binding.QRModuleBinding.showQRCodeBitmap(this.qrCodeImage, (android.graphics.Bitmap) bitmapGetValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bitmap
        flag 1 (0x2L): null
    flag mapping end*/
}
