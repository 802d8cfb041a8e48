/*
 * Binds the notification history layout: a SwipeRefreshLayout root with a recycler view inside.
 * The onClick listener is stored but reaches no view. executeBindings only clears the flags that
 * invalidateAll set, so after one pass hasPendingBindings returns false. The constructor resolves
 * both views once through mapBindings.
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

import be.weltedex.R;

public class FragmentNotificationsHistoryBindingImpl extends FragmentNotificationsHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is matched by id into slot 1. Slot 0 is the root refresh layout,
        // located by binding tag.
        sViewsWithIds.put(R.id.notificationHistory_rv, 1);
    }

    public FragmentNotificationsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 2 slots, which the private constructor casts to
        // their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Resets the binding tag on the root refresh layout once it has been resolved.
        this.notificationHistoryRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Sets a pending full bind and requests a rebind. hasPendingBindings reports true until
        // that pass clears the flags.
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
        // Only id 48, onClick, is handled; other ids return false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (48 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Stores the listener without touching mDirtyFlags or requesting a rebind.
        this.mOnClick = OnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound to any view, the pass only resets the flags to 0, which ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // pending rebind bits
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
