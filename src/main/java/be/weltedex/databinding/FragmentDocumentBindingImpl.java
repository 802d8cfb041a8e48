/*
 * Implements the document screen binding on Android data binding. The constructor collects the
 * layout's views into a seven-slot array, hands them to the base class and schedules a first full
 * bind. One LiveData of Boolean, set through setIsExistAds or setVariable, is registered as
 * observed field 0. Every change it reports and every setter call sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes the flags under a lock and passes the unboxed
 * value to BindingAdapters.visibleGone for the ads container. The other views are only exposed,
 * never bound.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.BR;
import be.weltedex.R;

/**
 * Binding for fragment_document; the ad block follows the isExistAds LiveData, the other views
 * are reached by id.
 */
public class FragmentDocumentBindingImpl extends FragmentDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id get slots 2 to 6. Slots 0 and 1 (the container and the ads view) are
        // found by their binding tags, which is why the constructor clears only those two tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.document_refresh, 2);
        sViewsWithIds.put(R.id.document_rv, 3);
        sViewsWithIds.put(R.id.document_ads, 4);
        sViewsWithIds.put(R.id.document_googleAds, 5);
        sViewsWithIds.put(R.id.document_adsViewSticker, 6);
    }

    public FragmentDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. It must cover index 0, which setIsExistAds uses
        // in updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.documentAdsView.setTag(null);
        this.documentContainer.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings runs every binding even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests against 0x3, so this bit
                // alone reruns every binding.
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
        // 24 is the BR id of isExistAds. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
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
        // Registers the LiveData under local field 0, so its changes reach onFieldChange with
        // localFieldId 0. Any earlier registration in that slot is replaced.
        updateLiveDataRegistration(0, IsExistAds);
        this.mIsExistAds = IsExistAds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsExistAds((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsExistAds(androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds, int fieldId) {
        // Only a change reported as BR._all marks the flag. Returning false for any other id means
        // the base class schedules no rebind.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that arrives while
            // views are being updated sets a fresh bit and triggers another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isExistAds = mIsExistAds;
        java.lang.Boolean isExistAdsGetValue = null;
        boolean safeUnboxIsExistAdsGetValue = false;

        // Example: setIsExistAds with a LiveData holding true sets 0x1, and 0x1 & 0x3 is nonzero,
        // so the value is read and true is passed on. A null LiveData or a null value unboxes to
        // false through safeUnbox.
        if ((dirtyFlags & 0x3L) != 0) {



                if (isExistAds != null) {
                    // read isExistAds.getValue()
                    isExistAdsGetValue = isExistAds.getValue();
                }


                // read safeUnbox(isExistAds.getValue())
                safeUnboxIsExistAdsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isExistAdsGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            be.weltedex.binding.BindingAdapters.visibleGone(this.documentAdsView, safeUnboxIsExistAdsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExistAds
        flag 1 (0x2L): null
    flag mapping end*/
}
