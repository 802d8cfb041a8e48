/*
 * Binds the pending-notifications layout, whose root SwipeRefreshLayout wraps a recycler view. The
 * onClick listener is kept but applied to no view. executeBindings only clears the flags that
 * invalidateAll set, so hasPendingBindings turns false after one pass. Both views are resolved
 * once in the constructor through mapBindings.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.weltedex.rafc.R;

public class FragmentNotificationsPendingBindingImpl extends FragmentNotificationsPendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id and placed in slot 1. Slot 0, the root refresh layout,
        // is found by binding tag.
        sViewsWithIds.put(R.id.notificationPending_rv, 1);
    }

    public FragmentNotificationsPendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array from the root hierarchy, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Clears the binding tag on the root refresh layout after mapping.
        this.notificationPendingRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Records a pending full bind and requests a rebind. hasPendingBindings stays true until
        // executeBindings clears the flags.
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
        // 48 is the only variable id handled, for onClick; any other id returns false. A value
        // that is not a listener throws ClassCastException at the cast.
        if (48 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Keeps the listener only. No dirty bit is set and no rebind is requested.
        this.mOnClick = OnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a value, so the pass simply resets the flags to 0 and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // pending rebind bits
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
