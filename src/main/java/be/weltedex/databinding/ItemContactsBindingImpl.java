/*
 * Binds one UserResponse to a contact item: the avatar image, a name text, and a subtitle text
 * whose visibility follows isExistFunctionAlias. setData stores the object, sets a dirty bit and
 * asks for a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * reads the four values once, and pushes them to the views through BindingAdapters and
 * TextViewBindingAdapter. The constructor calls invalidateAll, so the first pass pushes values
 * even before any data is set.
 */
package be.weltedex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import be.weltedex.R;
import be.weltedex.binding.BindingAdapters;
import be.weltedex.service.model.response.UserResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class ItemContactsBindingImpl extends ItemContactsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound value to their slots in the bindings array: the parent
     * ConstraintLayout goes to 4 and the collapse/expand image to 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContacts_root_parent, 4);
        sViewsWithIds.put(R.id.itemContacts_img_collapseExpand, 5);
    }

    /**
     * Bit 0x1 marks a data change and bit 0x2 a full invalidation. The start value of -1 is
     * overwritten with 0x2 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public ItemContactsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has six slots, matching indices 0 to 5 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );

        // Clears the tags only on views that receive values. setRootTag then links the root view
        // to this binding.
        this.itemContactsImgAvatar.setTag(null);
        this.itemContactsRoot.setTag(null);
        this.itemContactsTvName.setTag(null);
        this.itemContactsTvSubTitle.setTag(null);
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
        // Accepts only id 13, the same id setData reports through notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (13 == variableId) {
            setData((UserResponse) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(UserResponse Data) {
        mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed inside the lock, so a setter called while the views
            // are being updated leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean existFunctionAlias = false;
        UserResponse data = mData;
        // Mask 0x3 covers both bits, so either setData (0x1) or invalidateAll (0x2) makes the
        // views update. For example, flags 0x2 with mData still null give 0x2 & 0x3 = 0x2, and the
        // views receive a null photo, null texts and false.
        long dataDirtyFlags = dirtyFlags & 0x3L;
        String photo;
        String functionAlias;
        String name;
        if (dataDirtyFlags != 0 && data != null) {
            existFunctionAlias = data.isExistFunctionAlias();
            photo = data.getPhoto();
            functionAlias = data.getFunctionAlias();
            name = data.getName();
        } else {
            photo = null;
            functionAlias = null;
            name = null;
        }
        if (dataDirtyFlags != 0) {
            BindingAdapters.loadImage(itemContactsImgAvatar, (Integer) null, photo, (File) null, (Uri) null);
            TextViewBindingAdapter.setText(itemContactsTvName, name);
            BindingAdapters.invisibleShow(itemContactsTvSubTitle, existFunctionAlias);
            TextViewBindingAdapter.setText(itemContactsTvSubTitle, functionAlias);
        }
    }
/* flag mapping
    flag 0 (0x1L): data
    flag 1 (0x2L): null
flag mapping end*/
}
