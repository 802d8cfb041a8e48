/*
 * Wires the click listener onto the settings floating action button. setOnClick and invalidateAll
 * record bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the object lock and reapplies the listener when either bit is present. The
 * constructor maps the four views once and schedules an initial full bind.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import be.weltedex.rafc.R;
import be.weltedex.widget.customview.tablayout.NotificationTabLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationSetting_tabLayout, 2);
        // The tab layout and view pager are located by id, in slots 2 and 3. Slots 0 and 1, the
        // root container and the button, are found by binding tag.
        sViewsWithIds.put(R.id.notificationSetting_viewPager, 3);
    }

    public FragmentNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots from the root hierarchy, and the private constructor casts
        // each slot to its declared view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (FloatingActionButton) bindings[1]
            , (NotificationTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        // Once mapped, the binding tags on the container and the button are reset to null.
        this.notificationSettingContainer.setTag(null);
        this.notificationSettingFab.setTag(null);
        setRootTag(root);
        // Requests the initial bind so that the button receives the current listener, null
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since bit 1 alone already triggers the listener
                // assignment.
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
        // Only id 48, the id setOnClick reports to notifyPropertyChanged, is accepted. Other ids
        // return false, and a value of the wrong type throws ClassCastException at the cast.
        if (48 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Starting from 0 after a bind, the flags become 1, and 1 & 0x3 is non-zero, so the
            // next pass sets the listener on the button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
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
            // Taking and clearing the flags inside the lock means a change made during binding
            // sets its bit again and is handled on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // 0x3 tests both bits together, so either a listener change or a full invalidation reaches
        // the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.notificationSettingFab.setOnClickListener(onClick);
        }
    }
    // bit 0: onClick changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
