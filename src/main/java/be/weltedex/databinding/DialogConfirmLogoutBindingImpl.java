/*
 * Binds the confirm-logout dialog's views: a root LinearLayout, a title text view, and the accept
 * and cancel text views. setTitle and setOnClick each store a value, raise one bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and writes the title text
 * and the shared click listener onto the views. The constructor maps the view tree into a
 * four-slot array and ends with invalidateAll, so the first pass writes every view.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogConfirmLogoutBindingImpl extends DialogConfirmLogoutBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views looked up by id alone,
     * so mapBindings fills the slots without an id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 of the mapped array; executeBindings writes the title into it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public DialogConfirmLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps to four slots: 0 is the root, 1 is the title view, and 2 and 3 are the
        // accept and cancel views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogConfirmLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each bound view's tag is reset to null after the array is built, and then the root is
        // tagged with this binding.
        this.confirmLogoutTvAccept.setTag(null);
        this.confirmLogoutTvCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the all-views bit so the first executeBindings writes both the title and the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x4 alone matches both masks in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 61 and 48 are the same numbers the two setters pass to notifyPropertyChanged. Any
        // other id returns false and leaves the state unchanged, and a value of the wrong type
        // fails at the cast.
        if (61 == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks only the title; the OR keeps a listener change that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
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
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs while the views are
        // being written therefore sets a fresh bit and schedules another pass, so its change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = this.mTitle;
        android.view.View.OnClickListener mOnClick = this.mOnClick;

        // Mask 0x6 is the listener bit or the all-views bit. Example: after only setTitle the
        // snapshot is 0x1. Then 0x1 & 0x6 = 0, so the listeners are left alone, and 0x1 & 0x5 = 1,
        // so the text is rewritten. One listener serves both views, so telling accept from cancel
        // has to rely on the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {

            this.confirmLogoutTvAccept.setOnClickListener(mOnClick);
            this.confirmLogoutTvCancel.setOnClickListener(mOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): OnClick
        flag 2 (0x4L): null
    flag mapping end*/
}
