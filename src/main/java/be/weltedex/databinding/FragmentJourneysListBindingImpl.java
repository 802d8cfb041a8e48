/*
 * Implements the journeys list binding with one driven value. setIsShowSearchView sets bit 0x1 and
 * invalidateAll sets bit 0x4; whenever either bit is in the 0x5 mask, executeBindings passes the
 * unboxed flag to visibleGone for the search view. mapBindings fills a 3-slot array from the root:
 * the refresh layout and search view come from their tags, and the recycler view comes from
 * sViewsWithIds at slot 2. setOnClick stores its listener without setting a bit or requesting a
 * rebind, and executeBindings never reads it.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

@SuppressWarnings("unchecked")
public class FragmentJourneysListBindingImpl extends FragmentJourneysListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // myJourney_rv has an id but no bound expression, so it is found by id and put in slot 2.
        sViewsWithIds.put(R.id.myJourney_rv, 2);
    }

    /**
     * All bits are set at start, so a bind stays pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentJourneysListBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentJourneysListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (be.weltedex.widget.customview.searchview.AppSearchView) bindings[1]);
        this.myJourneyRefresh.setTag(null);
        this.myJourneySearchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 29 goes to setIsShowSearchView and 48 to setOnClick; any other id returns false.
        if (29 == variableId) {
            setIsShowSearchView((java.lang.Boolean) variable);
        } else if (48 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsShowSearchView(@Nullable java.lang.Boolean IsShowSearchView) {
        this.mIsShowSearchView = IsShowSearchView;
        synchronized (this) {
            // The bit is set under the lock that executeBindings uses to read and clear it, so a
            // value set during a bind is picked up on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes the bits and zeroes them in one locked step.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowSearchView = mIsShowSearchView;

        boolean booleanValueOfIsShowSearchView = false;

        // safeUnbox turns a null Boolean into false, so a null flag reaches visibleGone as false
        // rather than throwing on unboxing.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ViewDataBinding.safeUnbox(isShowSearchView)
            booleanValueOfIsShowSearchView = androidx.databinding.ViewDataBinding.safeUnbox(isShowSearchView);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            be.weltedex.binding.BindingAdapters.visibleGone(this.myJourneySearchView, booleanValueOfIsShowSearchView);
        }
    }
}
