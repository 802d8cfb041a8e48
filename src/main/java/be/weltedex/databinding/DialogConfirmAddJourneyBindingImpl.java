/*
 * Wires the add-journey confirmation dialog. The click listener is bound to the accept and cancel
 * text views, and the code, name and email edit texts are found by view id. setOnClick sets bit
 * 0x2, invalidateAll sets bit 0x4, and executeBindings reassigns the listener when either is set.
 * setTitle only stores the value: it sets no dirty bit, and executeBindings never reads the title,
 * so a title change does not reach any view. All flag access happens inside synchronized(this).
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.rafc.R;
import be.weltedex.widget.customview.edittext.ExtEditText;

public class DialogConfirmAddJourneyBindingImpl extends DialogConfirmAddJourneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids are mapped to binding slots: code at 3, name at 4, email at 5. The private
        // constructor depends on these exact indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmLogout_edt_code, 3);
        sViewsWithIds.put(R.id.confirmLogout_edt_name, 4);
        sViewsWithIds.put(R.id.confirmLogout_edt_email, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogConfirmAddJourneyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0, accept at 1, cancel at 2, and the three id-mapped
        // edit texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogConfirmAddJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (email) is passed before slot 4 (name), because the base constructor takes code,
        // email, name in that order.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ExtEditText) bindings[3]
            , (ExtEditText) bindings[5]
            , (ExtEditText) bindings[4]
            );
        this.confirmAddJourneyTvAccept.setTag(null);
        this.confirmAddJourneyTvCancel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-only bit, which neither setter uses.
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
        // 61: title, 48: onClick
        if (61 == variableId) {
            setTitle((String) variable);
        }
        else if (48 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No flag, no property notification and no rebind request are made here. Only getTitle
     * observes the new value.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // 0x2 is this setter's bit. The flag mapping reserves 0x1 for the title.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClick
        View.OnClickListener onClick = mOnClick;

        // 0x6 is the onClick bit 0x2 plus the invalidate bit 0x4. Bit 0x1 is left out, so it could
        // never trigger this block.
        if ((dirtyFlags & 0x6L) != 0) {

            this.confirmAddJourneyTvAccept.setOnClickListener(onClick);
            this.confirmAddJourneyTvCancel.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
