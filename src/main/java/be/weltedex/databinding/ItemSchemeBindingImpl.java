/*
 * Binds the item_scheme row: it fills in the contact name and the trimmed contact phone from the
 * bound data. It shows or hides both text views with visibleGone, using the same
 * isShowPhoneContact flag for each. setData sets dirty bit 0x2 and invalidateAll sets 0x4; either
 * bit makes executeBindings, scheduled through requestRebind, read all three values again and
 * apply them. The timeline, the content text, the link list and the icon are only located and
 * exposed; this class binds no values to them.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class ItemSchemeBindingImpl extends ItemSchemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeline, 3);
        sViewsWithIds.put(R.id.itemScheme_tv_content, 4);
        sViewsWithIds.put(R.id.itemScheme_rv_links, 5);
        // These four views are found by id, into slots 3 to 6. Slots 0 to 2 are the root and the
        // two contact text views, which are located by their binding tags.
        sViewsWithIds.put(R.id.itemScheme_img_fakeNotifyIcon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSchemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total, indexed as the constructor below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSchemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (be.weltedex.widget.customview.htmltextview.HtmlTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (be.weltedex.widget.customview.timeLine.SchemeTimeLine) bindings[3]
            );
        // Clears the marker tags on the three views that were located by tag.
        this.itemSchemeTvUserName1.setTag(null);
        this.itemSchemeTvUserNumberPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass even if data is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, kept apart from the data bit 0x2.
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
        // 48 and 13 are the ids for onClick and data, and 13 matches the id that setData notifies.
        // Unknown ids return false, and a value of the wrong type throws ClassCastException.
        if (48 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setData((be.weltedex.service.model.response.scheme.SchemeChildren) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public void setData(@Nullable be.weltedex.service.model.response.scheme.SchemeChildren Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending full refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            // Snapshots and clears under the lock, so a concurrent setData triggers a later pass
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        be.weltedex.service.model.response.scheme.SchemeChildren data = mData;
        java.lang.String nameContact = null;
        boolean showPhoneContact = false;
        java.lang.String phoneContact = null;
        java.lang.String phoneContactTrim = null;

        // 0x6 is the data bit 0x2 OR the full-refresh bit 0x4. For example, after only setData,
        // 0x2 & 0x6 = 0x2, so the views update.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.nameContact
                    nameContact = data.getNameContact();
                    // read data.phoneContact
                    phoneContact = data.getPhoneContact();
                    // read data.isShowPhoneContact
                    showPhoneContact = data.isShowPhoneContact();
                }


                // read data.phoneContact.trim()
                phoneContactTrim = (phoneContact) != null ? phoneContact.trim() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both text views share one flag, so the name is hidden whenever the phone is. A null
            // data object passes false.
            be.weltedex.binding.BindingAdapters.visibleGone(this.itemSchemeTvUserName1, showPhoneContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSchemeTvUserName1, nameContact);
            be.weltedex.binding.BindingAdapters.visibleGone(this.itemSchemeTvUserNumberPhone, showPhoneContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSchemeTvUserNumberPhone, phoneContactTrim);
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
