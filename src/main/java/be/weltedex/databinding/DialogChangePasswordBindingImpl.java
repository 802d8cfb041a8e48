/*
 * Attaches one click listener to the accept and cancel buttons of the change-password dialog.
 * setOnClick stores the listener, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the object lock and reassigns the listener when either
 * bit is set. The three password edit texts have no bound values; they are only located by view id
 * so the base class can hold them.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class DialogChangePasswordBindingImpl extends DialogChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have no binding expressions, so they are found by their ids. Each is placed
        // at the bindings index given here: current password 3, new password 4, retyped new
        // password 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameOrEmail_edt_currentPassWord, 3);
        sViewsWithIds.put(R.id.nameOrEmail_edt_newPassword, 4);
        sViewsWithIds.put(R.id.nameOrEmail_edt_reTypeNewPassword, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogChangePasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: the root at 0, accept at 1, cancel at 2, plus the three id-mapped
        // edit texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments must match the base constructor's parameter order. Swapping
        // two casts of the same type would compile but wire the wrong view.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[5]
            );
        this.changePasswordTvAccept.setTag(null);
        this.changePasswordTvCancel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first full pass runs with a null listener, so the buttons have no click listener
        // until setOnClick is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-only bit, which no setter uses.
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
        // 48: onClick
        if (48 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting null is allowed and removes the listener from both buttons on the next pass.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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

        // 0x3 is the onClick bit 0x1 plus the invalidate bit 0x2, so either change reassigns the
        // listener on both buttons.
        if ((dirtyFlags & 0x3L) != 0) {

            this.changePasswordTvAccept.setOnClickListener(onClick);
            this.changePasswordTvCancel.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
