/*
 * Binds the right-menu row using one dirty bit per input: 0x1 for isShowing and 0x2 for menuData,
 * plus 0x4 for a full refresh. executeBindings updates only the views that depend on the bits that
 * changed. The selection state drives the day label colour through
 * SchemeBindingAdapter.itemTitleSelectedColor and the selection image through invisibleShow.
 * menuData supplies the day label text from schemeMenuTitle and the title text from titlePlanning.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSchemeRightMenuBindingImpl extends ItemSchemeRightMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSchemeRightMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 day label, 2 title, 3 selection image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSchemeRightMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags on every bound view.
        this.mboundView0.setTag(null);
        this.menuDay.setTag(null);
        this.menuTitle.setTag(null);
        this.selectedDay.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies both inputs. Unset values become
        // false and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits rather than ORing with them.
                mDirtyFlags = 0x4L;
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
        // 30 and 43 are the ids these setters notify. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (30 == variableId) {
            setIsShowing((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setMenuData((be.weltedex.service.model.response.scheme.SchemeResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowing(@Nullable Boolean IsShowing) {
        this.mIsShowing = IsShowing;
        synchronized(this) {
            // The OR keeps any pending menuData or full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setMenuData(@Nullable be.weltedex.service.model.response.scheme.SchemeResponse MenuData) {
        this.mMenuData = MenuData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called during this pass schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowing = mIsShowing;
        be.weltedex.service.model.response.scheme.SchemeResponse menuData = mMenuData;
        boolean isShowingUnboxIsShowing = false;
        java.lang.String menuDataRealTitle = null;
        java.lang.String menuDataSchemeMenuTitle = null;

        // 0x5 is the isShowing bit OR the full-refresh bit. For example, after only setIsShowing,
        // dirty 0x1 passes this test but 0x1 & 0x6 = 0, so the text reads and setText calls are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(isShowing)
            isShowingUnboxIsShowing = androidx.databinding.ViewDataBinding.safeUnbox(isShowing);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null menuData leaves both strings null, and those nulls are what setText
                // receives.
                if (menuData != null) {
                    // read menuData.titlePlanning
                    menuDataRealTitle = menuData.getTitlePlanning();
                    // read menuData.schemeMenuTitle
                    menuDataSchemeMenuTitle = menuData.getSchemeMenuTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both adapters get the unboxed value, so neither receives null.
            be.weltedex.binding.SchemeBindingAdapter.itemTitleSelectedColor(this.menuDay, isShowingUnboxIsShowing);
            be.weltedex.binding.BindingAdapters.invisibleShow(this.selectedDay, isShowingUnboxIsShowing);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuDay, menuDataSchemeMenuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuTitle, menuDataRealTitle);
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
