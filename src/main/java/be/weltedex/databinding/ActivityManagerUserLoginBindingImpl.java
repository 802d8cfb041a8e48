/*
 * Binds the login host layout's views to typed fields and keeps the dirty-flag state a binding
 * needs, although no value ever flows into a view. Ids are mapped to array slots once per class.
 * The public constructor has mapBindings walk the root into a nine-slot array, and the private one
 * hands the cast views to the superclass, stores the binding on the root and schedules a pass.
 * That pass only clears the flags, so hasPendingBindings then reports false until invalidateAll
 * runs again.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * Binding for the login host activity. No variables: LoginManagerActivity fills the logo,
 * toolbar and ads itself. The nav host fragment has an id but is no view of the binding.
 */
public class ActivityManagerUserLoginBindingImpl extends ActivityManagerUserLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id names the bindings-array slot its view lands in; slot 0 is kept for the root,
        // which needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_fakeStatus, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.manageLoginToolBar, 3);
        sViewsWithIds.put(R.id.login_img_logo, 4);
        sViewsWithIds.put(R.id.loginAdsView, 5);
        sViewsWithIds.put(R.id.login_ads, 6);
        sViewsWithIds.put(R.id.login_googleAds, 7);
        sViewsWithIds.put(R.id.login_adsViewSticker, 8);
    }

    public ActivityManagerUserLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is the highest slot, 8, plus one for the root at slot 0, giving 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityManagerUserLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false. Each slot is cast to its field's type, so a layout change that swaps a
        // view's class fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (be.weltedex.widget.customview.toolbar.LoginCustomToolBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root view, then setRootTag records this
        // binding on the root so a later lookup on that view returns it.
        this.userManagerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because flag 0 is the only flag this binding has.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            // Reading and clearing under the same lock that hasPendingBindings and invalidateAll
            // take means a flag set on another thread is either handled in this pass or kept for
            // the next.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
