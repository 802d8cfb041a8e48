/*
 * Binds the menu item layout using a two-bit dirty mask: setMenu sets 0x1 and invalidateAll sets
 * 0x2. executeBindings clears the mask, reads the item's name and image once, and pushes them to
 * the text and image views. No field is observed, so later changes inside the same item object
 * reach the views only after setMenu or invalidateAll is called again.
 */
package be.weltedex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.io.File;

public class FragmentJourneyHomeMenuCustomItemBindingImpl extends FragmentJourneyHomeMenuCustomItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views; all three views are found by their
        // tags, in slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentJourneyHomeMenuCustomItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root frame in slot 0, the background image in 1 and the name text in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentJourneyHomeMenuCustomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.homeMenuBackground.setTag(null);
        this.homeMenuName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-pass bit, which falls inside the single 0x3 mask
                // used below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the BR id for the menu variable. Any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (42 == variableId) {
            setMenu((be.weltedex.service.model.response.journey.HomeScreenMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenu(@Nullable be.weltedex.service.model.response.journey.HomeScreenMenuItem Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setMenu call made during this pass schedule the next
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        be.weltedex.service.model.response.journey.HomeScreenMenuItem menu = mMenu;
        java.lang.String menuName = null;
        java.lang.String menuImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both the name and the image as null for the adapters.
                if (menu != null) {
                    // read menu.getMenuName()
                    menuName = menu.getMenuName();
                    // read menu.getImage()
                    menuImage = menu.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the string image source is filled; the integer, file and Uri sources are always
            // passed as null here.
            be.weltedex.binding.BindingAdapters.loadImage(this.homeMenuBackground, (Integer) null, menuImage, (File) null, (Uri) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeMenuName, menuName);
        }
    }

    /**
     * No observable fields are registered, so no change notice ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
