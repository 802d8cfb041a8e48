/*
 * Connects activity_splash to its binding: the FrameLayout root and five views with ids are
 * located once and handed to the superclass. The public constructor has mapBindings fill a
 * six-slot array. The private one casts each slot, records the binding on the root and queues a
 * pass. That pass only clears the dirty flags, so hasPendingBindings turns false until
 * invalidateAll is called again.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * Binding for activity_splash; views only, nothing is bound.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its view's slot in the bindings array; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.splash_img_background, 1);
        sViewsWithIds.put(R.id.splash_img_world, 2);
        sViewsWithIds.put(R.id.ic_point, 3);
        sViewsWithIds.put(R.id.splash_tv_sign, 4);
        sViewsWithIds.put(R.id.splash_tv_loading, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the ids fill 1 to 5 and the root fills 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: icPoint comes first
        // from slot 3, then the background image from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag stores this binding on the root view so
        // later lookups on it return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so a plain assignment marks everything dirty.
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
            // Cleared under the lock so a concurrent invalidateAll is either seen by this pass or
            // leaves its flag for the next one.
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
