/*
 * Fills a member detail sheet from a QRLabelDetailResponse and puts a click listener on the phone
 * text. Each bindable variable owns a dirty bit (detail 0x1, onClick 0x2), and 0x4 means full
 * rebind. executeBindings checks separate masks, so changing only the listener does not rewrite
 * the texts, and changing only the detail does not reset the listener. Name and status come from
 * the detail itself, while email and phone come from its nested traveler.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.R;

/**
 * Implementation of the QR member detail sheet: the traveller's name, email and phone, the
 * status icon, and the onClick listener on the phone number (the call action).
 */
public class SheetMemberDetailBindingImpl extends SheetMemberDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The sheet icon is found by id into slot 5, after the root and the four tagged views in
        // slots 0 to 4.
        sViewsWithIds.put(R.id.sheetIcon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SheetMemberDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SheetMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.icEnd.setTag(null);
        this.tvEmail.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x4, which both masks 0x5 and 0x6 include. So the first
        // pass writes the texts, the icon and the listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 selects the detail and 48 the listener, the same ids their setters report. Any other
        // id returns false.
        if (14 == variableId) {
            setDetail((be.weltedex.service.model.response.qr.QRLabelDetailResponse) variable);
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
    public void setDetail(@Nullable be.weltedex.service.model.response.qr.QRLabelDetailResponse Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
        // No observed fields: changes inside the detail or its traveler show only after setDetail
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.weltedex.service.model.response.qr.QRLabelDetailResponse detail = mDetail;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String detailTravelerName = null;
        be.weltedex.service.model.response.travel.TravelResponse detailTraveler = null;
        java.lang.String detailTravelerEmail = null;
        java.lang.String detailTravelerPhone = null;
        java.lang.Integer detailStatus = null;
        int detailStatusValue = 0;

        // Mask 0x5 covers the detail bit and full rebind. Example: after setOnClick alone the word
        // is 0x2, and 0x2 & 0x5 is 0, so this block and the text updates are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null detail or traveller leaves the texts empty and the status at 0.
                if (detail != null) {
                    // read detail.travelerName
                    detailTravelerName = detail.getTravelerName();
                    // read detail.traveler
                    detailTraveler = detail.getTraveler();
                    // read detail.status
                    detailStatus = detail.getStatus();
                }
                // Checked separately because a non-null detail may still return a null traveler.
                // Email and phone then stay null while the name still shows.
                if (detailTraveler != null) {
                    // read detail.traveler.email
                    detailTravelerEmail = detailTraveler.getEmail();
                    // read detail.traveler.phone
                    detailTravelerPhone = detailTraveler.getPhone();
                }
                // safeUnbox turns a null status into 0, so updateIconByStatus always gets an int.
                detailStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(detailStatus);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            be.weltedex.binding.QRModuleBinding.updateIconByStatus(this.icEnd, detailStatusValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, detailTravelerEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, detailTravelerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, detailTravelerPhone);
        }
        // Mask 0x6 covers the onClick bit and full rebind, so after setDetail alone (0x1) the
        // listener is left as it is. A null onClick is passed straight to setOnClickListener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvPhoneNumber.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
