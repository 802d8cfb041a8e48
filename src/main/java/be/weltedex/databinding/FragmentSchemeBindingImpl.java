/*
 * Binds the scheme screen's single input, a Boolean LiveData, to the visibility of the ads
 * container, using a two-bit dirty mask. setIsExistAds and the LiveData change callback for slot 0
 * set bit 0x1 and request a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears
 * the mask under a lock, unboxes the current value with null read as false, and passes it to
 * BindingAdapters.visibleGone for schemeAdsView.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class FragmentSchemeBindingImpl extends FragmentSchemeBinding  {

    /**
     * No included layouts need to be mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to positions in the bindings array. Positions 0 and 1 (the drawer root and
     * schemeAdsView) are missing because they are found by binding tags, which the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.schemeContainer, 2);
        sViewsWithIds.put(R.id.schemeToolBar, 3);
        sViewsWithIds.put(R.id.schemeRightMenuIcon, 4);
        sViewsWithIds.put(R.id.scheme_refresh, 5);
        sViewsWithIds.put(R.id.scheme_tabLayout, 6);
        sViewsWithIds.put(R.id.scheme_viewPager, 7);
        sViewsWithIds.put(R.id.scheme_ads, 8);
        sViewsWithIds.put(R.id.scheme_googleAds, 9);
        sViewsWithIds.put(R.id.scheme_adsViewSticker, 10);
        sViewsWithIds.put(R.id.schemeNavigationView, 11);
        sViewsWithIds.put(R.id.schemeOverview, 12);
        sViewsWithIds.put(R.id.headerDivider, 13);
        sViewsWithIds.put(R.id.schemeRightMenu, 14);
    }
    // variables
    private long mDirtyFlags = -1L;

    public FragmentSchemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering positions 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSchemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves LiveData slot 0 for IsExistAds; each cast picks the bindings entry for
        // the matching constructor parameter.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.navigation.NavigationView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (be.weltedex.widget.customview.tablayout.SchemeTabLayout) bindings[6]
            , (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Tags used only to find these two views are reset to null once the views have been
        // located.
        this.schemeAdsView.setTag(null);
        this.schemeDrawerLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the ads container's visibility is set right away, not
        // left at the layout default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that the mapping below ties to no variable; executeBindings
                // tests 0x3, so a full invalidate also reapplies visibility.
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
        // 24 is the id that setIsExistAds passes to notifyPropertyChanged; any other id returns
        // false without changing anything.
        if (24 == variableId) {
            setIsExistAds((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExistAds(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds) {
        // Moves slot 0's observer to the new LiveData, so later value changes reach
        // onChangeIsExistAds; null stops observing.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) IsExistAds);
        this.mIsExistAds = IsExistAds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIsExistAds((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsExistAds(androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds, int fieldId) {
        // fieldId 0 is a change to the LiveData's own value, which marks the same bit 0x1 that the
        // setter uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock keeps changes that arrive during binding, since they
        // set new bits and request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds = mIsExistAds;
        // Stays false when the LiveData is null, so an unset input passes false to visibleGone.
        boolean IsExistAdsSafeUnboxIsExistAdsGetValue = false;

        if ((dirtyFlags & 0x3L) != 0) {



                    // safeUnbox turns a null Boolean into false; for example, a LiveData that has
                    // never been given a value yields false here.
                    if (IsExistAds != null) {
                        // read IsExistAds.getValue()
                        java.lang.Boolean IsExistAdsGetValue = IsExistAds.getValue();


                        // read androidx.databinding.ViewDataBinding.safeUnbox(IsExistAds.getValue())
                        IsExistAdsSafeUnboxIsExistAdsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(IsExistAdsGetValue);
                    }
        }
        // This repeats the 0x3 test from the read step; the value is read above and applied to the
        // view here.
        if ((dirtyFlags & 0x3L) != 0) {

            be.weltedex.binding.BindingAdapters.visibleGone(this.schemeAdsView, IsExistAdsSafeUnboxIsExistAdsGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): IsExistAds
        flag 1 (0x2L): null
    flag mapping end*/
}
