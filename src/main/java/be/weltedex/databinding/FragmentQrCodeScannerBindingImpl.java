/*
 * Maps the QR code scanner layout's views into the superclass fields and attaches one click
 * listener to the check-in and check-out buttons. setOnClick stores the listener, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the flags and
 * reattaches the listener when either bit is set. It observes no LiveData, so onFieldChange always
 * returns false.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.widget.customview.toolbar.AppToolBar;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class FragmentQrCodeScannerBindingImpl extends FragmentQrCodeScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These cover slots 3 to 5; slot 0 is the root and slots 1 and 2 are the two buttons.
        sViewsWithIds.put(R.id.qrCodeToolBar, 3);
        sViewsWithIds.put(R.id.zxing_barcode_scanner, 4);
        sViewsWithIds.put(R.id.statusButtonBg, 5);
    }
    /**
     * All bits start set, so the binding counts as pending until invalidateAll replaces the flags
     * with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout boundRootLayout;

    public FragmentQrCodeScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQrCodeScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since the only variable is a plain listener.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppToolBar) bindings[3]
            , (FrameLayout) bindings[5]
            , (DecoratedBarcodeView) bindings[4]
            );
        this.btnCheckIn.setTag(null);
        this.btnCheckOut.setTag(null);
        // The root layout is kept only in this private field; the superclass does not expose it.
        this.boundRootLayout = (ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that forces a full refresh; no setter uses it.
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
        // Any id other than the click listener's is rejected with false.
        if (48 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // 0x3 is 0x1 or 0x2, so this runs after setOnClick or invalidateAll; setOnClick(null)
        // therefore gives both buttons a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnCheckIn.setOnClickListener(onClick);
            this.btnCheckOut.setOnClickListener(onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so no field change ever needs a rebind.
        return false;
    }
}
