/*
 * Puts the click listener onto the completion button. Setting the listener or invalidating marks a
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those flags
 * under the object lock and applies the listener when either bit is set. The constructor resolves
 * the views once through mapBindings, then schedules the first full bind.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.weltedex.R;

public class FragmentNotificationLableBindingImpl extends FragmentNotificationLableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id rather than by binding tag and lands in slot 2. Slot 0
        // is the root RelativeLayout and slot 1 is the tagged button.
        sViewsWithIds.put(R.id.notificationLabelRv, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentNotificationLableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array, one slot per bound view, before the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationLableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Once the views are resolved, the tags that mapBindings used to find them are reset on
        // both the button and the root.
        this.completeButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so that the current listener, even a null one, is applied to
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 1 alone already makes executeBindings
                // reapply the listener.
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
        // 48 is the same id that setOnClick passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable is not part of this layout. A value that is
        // not a listener fails the cast with ClassCastException.
        if (48 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // After a bind the flags are 0. This makes them 1, and 1 & 0x3 is non-zero, so the
            // next executeBindings sets the listener.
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
            // Copies and clears the flags under the lock. A setOnClick that arrives mid-bind then
            // sets its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // The mask 0x3 covers both bits, so a listener change (0x1) or a full rebind (0x2) each
        // reapply the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.completeButton.setOnClickListener(onClick);
        }
    }
    // bit 0: onClick changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
