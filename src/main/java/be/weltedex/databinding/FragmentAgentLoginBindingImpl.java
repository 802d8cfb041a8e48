/*
 * Connects the agent login layout's views to this binding and puts one click listener on the
 * forgot-password and login texts. The binding observes no fields. Bit 0x1 marks a new listener
 * and 0x2 a full invalidation, and executeBindings applies the listener when either bit is set.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.R;

public class FragmentAgentLoginBindingImpl extends FragmentAgentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the id-found views slots 3 to 6 of the seven-slot array, above slots 0 to 2 that
        // the constructor casts from the layout's marked views.
        sViewsWithIds.put(R.id.rootAgentLogin, 3);
        sViewsWithIds.put(R.id.agentLogin_tv_welcome, 4);
        sViewsWithIds.put(R.id.agentLogin_edt_email, 5);
        sViewsWithIds.put(R.id.agentLogin_edt_password, 6);
    }

    public FragmentAgentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAgentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observer slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (be.weltedex.widget.customview.edittext.ExtEditText) bindings[5]
            , (be.weltedex.widget.customview.edittext.ExtEditTextPassword) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Only the three views bound by index 0 to 2 had mapping tags to clear.
        this.agentLoginContainer.setTag(null);
        this.agentLoginTvForgotPassword.setTag(null);
        this.agentLoginTvLoginGo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone suffices, since executeBindings tests the mask 0x3, which
                // includes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is known; any other id returns false and nothing changes.
        if (48 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The listener is stored first, then bit 0x1 schedules the rebind that applies it.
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
        android.view.View.OnClickListener onClick = mOnClick;
        // Both texts receive the same listener, so it must tell them apart by the View it is
        // given. A null listener removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.agentLoginTvForgotPassword.setOnClickListener(onClick);
            this.agentLoginTvLoginGo.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
