/*
 * Shows a ChatUserResponse in the participant row: the name text, the avatar loaded from the photo
 * string, and a radio button whose checked state and visibility come from the user. setData or
 * setVariable stores the user, sets dirty bit 0x1 under the instance lock and requests a rebind,
 * while invalidateAll sets the full-refresh bit 0x2. executeBindings takes and clears the flags
 * and, when either bit is present, reads four values from the user and applies them to the three
 * views.
 */
package be.weltedex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.io.File;

public class ItemParticipantsBindingImpl extends ItemParticipantsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so mapBindings fills every slot without a lookup table.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemParticipantsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0, the avatar at 1, the name at 2 and the radio
        // button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemParticipantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared once mapBindings has used them to find the views.
        this.btnChecked.setTag(null);
        this.imgAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // A full refresh on creation fills the row even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so this bit alone rebinds all views.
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
        // 13 is the only accepted id; the cast throws if the value is neither null nor a
        // ChatUserResponse.
        if (13 == variableId) {
            setData((be.weltedex.service.model.response.chat.ChatUserResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable be.weltedex.service.model.response.chat.ChatUserResponse Data) {
        // There is no equality check, so setting the same user again still marks it dirty and a
        // changed selected flag inside it shows after the next pass.
        this.mData = Data;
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
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setData that runs after this point triggers
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataPhoto = null;
        boolean dataSelected = false;
        boolean dataShowSelectedInvisibleShow = false;
        be.weltedex.service.model.response.chat.ChatUserResponse data = mData;

        // For flags 0x1, 0x1 & 0x3 is nonzero and the four getters run; with no bits set nothing
        // below runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves name and photo null and both booleans false, so the radio
                // button is unchecked and invisibleShow gets false.
                if (data != null) {
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.name
                    dataName = data.getName();
                    // read data.photo
                    dataPhoto = data.getPhoto();
                    // read data.isShowSelected()
                    dataShowSelectedInvisibleShow = data.isShowSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is applied before the checked state; both come from the same user object,
            // read once above.
            be.weltedex.binding.BindingAdapters.invisibleShow(this.btnChecked, dataShowSelectedInvisibleShow);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnChecked, dataSelected);
            // The photo string is the only image source passed; the Integer, File and Uri
            // arguments are null.
            be.weltedex.binding.BindingAdapters.loadImage(this.imgAvatar, (Integer) null, dataPhoto, (File) null, (Uri) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
