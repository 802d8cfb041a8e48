/*
 * Binds a HomeScreenMenu to a drawer menu item, where only its counting value is shown, through
 * ChatBinding.counting on the count text. setMenu stores the menu, sets bit 0x1 and requests a
 * rebind. The constructor's invalidateAll sets bit 0x2, so the first pass runs before any menu is
 * given. executeBindings clears the bits under the lock and passes the count on when either bit is
 * set.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.binding.ChatBinding;
import be.weltedex.service.model.response.HomeScreenMenu;

public class ItemDrawerMenuBindingImpl extends ItemDrawerMenuBinding {

    // views for binding
    private final LinearLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_icon, 2);
        // The icon and name views are located by id and get no bound values here, so only the root
        // and the count text have their tags cleared.
        sViewsWithIds.put(R.id.menu_name, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemDrawerMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDrawerMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.menuCount.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Accepts only id 42, the id setMenu reports through notifyPropertyChanged.
        if (42 == variableId) {
            setMenu((HomeScreenMenu) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenu(HomeScreenMenu Menu) {
        mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeScreenMenu Menu = mMenu;
        // Defaults to 0, so a null menu still sends 0 to ChatBinding.counting whenever the flags
        // are set.
        int Menu_Counting = 0;
        // Mask 0x3 joins the menu bit with the invalidation bit; for example, 0x2 after
        // invalidateAll gives 0x2 and the count is pushed.
        long Menu_CountingDirtyFlags = dirtyFlags & 0x3L;
        if (Menu_CountingDirtyFlags != 0 && Menu != null) {
            Menu_Counting = Menu.getCounting();
        }
        if (Menu_CountingDirtyFlags != 0) {
			ChatBinding.counting(this.menuCount, Menu_Counting);
        }
    }
}
