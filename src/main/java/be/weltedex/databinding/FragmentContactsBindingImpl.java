/*
 * Concrete contacts binding that observes a LiveData Boolean and passes its value to visibleGone
 * for the ad container. setIsExistAds registers the LiveData in local field slot 0 and sets bit
 * 0x1. When the LiveData emits, onFieldChange routes slot 0 to onChangeIsExistAds, which sets the
 * same bit, and a rebind follows. executeBindings then reads the current value; bit 0x2 forces a
 * full refresh.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.rafc.R;

public class FragmentContactsBindingImpl extends FragmentContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views have ids but no binding expressions, so they are found by id into slots
        // 2 to 6; the root and the ad container take slots 0 and 1 from their binding tags.
        sViewsWithIds.put(R.id.contact_refresh, 2);
        sViewsWithIds.put(R.id.contact_rc, 3);
        sViewsWithIds.put(R.id.contact_ads, 4);
        sViewsWithIds.put(R.id.contact_googleAds, 5);
        sViewsWithIds.put(R.id.contact_adsViewSticker, 6);
    }

    public FragmentContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of one reserves the observed-field slot that the LiveData uses.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Only the two views located by tag need their tags cleared.
        this.contactAdsView.setTag(null);
        this.contactContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the mask 0x3, so the next pass rereads the LiveData value.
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
        // Registering before storing means the old LiveData stops feeding this binding; LiveData
        // updates arrive only while a lifecycle owner is set on the binding.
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
        switch (localFieldId) {
            case 0 :
                return onChangeIsExistAds((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsExistAds(androidx.lifecycle.LiveData<java.lang.Boolean> IsExistAds, int fieldId) {
        // Only field id 0 marks the value dirty; other ids return false and schedule nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isExistAds = mIsExistAds;
        java.lang.Boolean isExistAdsGetValue = null;

        boolean isExistAdsGetValueBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a null LiveData or a LiveData holding null leaves the Boolean null, and
                // safeUnbox turns it into false, so the ad container is passed false.
                if (isExistAds != null) {
                    // read isExistAds.getValue()
                    isExistAdsGetValue = isExistAds.getValue();
                }


                // read safeUnbox(isExistAds.getValue())
                isExistAdsGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isExistAdsGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            be.weltedex.binding.BindingAdapters.visibleGone(this.contactAdsView, isExistAdsGetValueBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExistAds
        flag 1 (0x2L): null
    flag mapping end*/
}
