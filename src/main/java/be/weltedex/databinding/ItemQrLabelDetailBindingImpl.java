/*
 * Binds the QR label detail row: it writes the traveler name into the text view in slot 1 and lets
 * QRModuleBinding.updateIconByStatus pick the end icon from the status. State lives in
 * mDirtyFlags: setItemDetail sets bit 0x1 and invalidateAll sets 0x2. requestRebind then schedules
 * executeBindings, which snapshots and clears the bits under the object lock and refreshes both
 * views whenever either bit is set. setVariable lets generic code set itemDetail by its numeric
 * id.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class ItemQrLabelDetailBindingImpl extends ItemQrLabelDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only textView7 is found by id, into slot 3. Slots 0 to 2 are the container, the name
        // text and the icon, and these are located by their binding tags.
        sViewsWithIds.put(R.id.textView7, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemQrLabelDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: 0 container, 1 name text, 2 icon, 3 textView7. They are indexed as
        // the cast list below uses them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQrLabelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the marker tags the views were located by.
        this.container.setTag(null);
        this.icEnd.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that bind() on the same view can return it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setItemDetail is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the
                // full-refresh bit.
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
        // 35 is the same id that setItemDetail passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable is not part of this layout, and a value
        // of the wrong type throws ClassCastException.
        if (35 == variableId) {
            setItemDetail((be.weltedex.service.model.response.qr.QRLabelDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemDetail(@Nullable be.weltedex.service.model.response.qr.QRLabelDetailResponse ItemDetail) {
        this.mItemDetail = ItemDetail;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets a bit again
            // and triggers another pass, instead of its change being swallowed.
            mDirtyFlags = 0;
        }
        int itemDetailStatusGetValue0 = 0;
        java.lang.String itemDetailTravelerName = null;
        java.lang.Integer itemDetailStatus = null;
        be.weltedex.service.model.response.qr.QRLabelDetailResponse itemDetail = mItemDetail;

        // Mask 0x3 covers both the itemDetail bit and the full-refresh bit. For example, dirty 0x1
        // after setItemDetail gives 0x1 & 0x3 = 1, so the row is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemDetail != null) {
                    // read itemDetail.travelerName
                    itemDetailTravelerName = itemDetail.getTravelerName();
                    // read itemDetail.status
                    itemDetailStatus = itemDetail.getStatus();
                }


                // read safeUnbox(itemDetail.status)
                itemDetailStatusGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(itemDetailStatus);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            be.weltedex.binding.QRModuleBinding.updateIconByStatus(this.icEnd, itemDetailStatusGetValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDetailTravelerName);
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
