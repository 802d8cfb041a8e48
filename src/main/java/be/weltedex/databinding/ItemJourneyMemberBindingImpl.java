/*
 * Concrete binding that fills one member row from a UserResponse: photo, name, function name, and
 * per-user transition names on the avatar and name. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then swaps the mask for zero under the lock
 * and pushes every value when either bit is set. The constructor locates five views and starts
 * with a full invalidate.
 */
package be.weltedex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.R;

import java.io.File;

public class ItemJourneyMemberBindingImpl extends ItemJourneyMemberBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The plain image view has an id but no expression, so it goes into slot 4 by id.
        sViewsWithIds.put(R.id.view, 4);
    }

    public ItemJourneyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: container 0, avatar 1, name 2, subtitle 3 and the plain view 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemJourneyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.journeyMemberImgAvatar.setTag(null);
        this.journeyMemberTvName.setTag(null);
        this.journeyMemberTvSubTitle.setTag(null);
        this.memberItemContainer.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit 0x2, which is enough to pass the 0x3 test on the first
        // bind.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is the only one accepted; other ids return false.
        if (13 == variableId) {
            setData((be.weltedex.service.model.response.UserResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable be.weltedex.service.model.response.UserResponse Data) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFunctionName = null;
        be.weltedex.service.model.response.UserResponse data = mData;
        java.lang.String dataPhoto = null;
        java.lang.String userPhotoDataId = null;
        int userPhotoDataId1 = 0;
        java.lang.String dataName = null;
        java.lang.String userNameDataId1 = null;

        // Triggered by the data bit 0x1 or the invalidate bit 0x2; all four values are read in one
        // pass, and the transition names are derived from them.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, the three strings stay null and the id stays 0, so the names
                // become "user_photo0" and "user_name0".
                if (data != null) {
                    // read data.functionName
                    dataFunctionName = data.getFunctionName();
                    // read data.photo
                    dataPhoto = data.getPhoto();
                    // read data.name
                    dataName = data.getName();
                    // read data.id
                    userPhotoDataId1 = data.getId();
                }


                // read ("user_photo") + (data.id)
                userPhotoDataId = ("user_photo") + (userPhotoDataId1);


                // read ("user_name") + (data.id)
                userNameDataId1 = ("user_name") + (userPhotoDataId1);
        }
        // The id gives each row its own transition names; for example, id 42 yields "user_photo42"
        // on the avatar and "user_name42" on the name.
        if ((dirtyFlags & 0x3L) != 0) {
            // transition names need API 21

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.journeyMemberImgAvatar.setTransitionName(userPhotoDataId);
                this.journeyMemberTvName.setTransitionName(userNameDataId1);
            }
            // Only the photo string is passed; the Integer, File and Uri arguments are null.
            be.weltedex.binding.BindingAdapters.loadImage(this.journeyMemberImgAvatar, (Integer) null, dataPhoto, (File) null, (Uri) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyMemberTvName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyMemberTvSubTitle, dataFunctionName);
        }
    }
    /**
     * Flag 0 marks a data change and flag 1 a full invalidate; guarded by synchronized(this)
     * wherever it is read or written.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
