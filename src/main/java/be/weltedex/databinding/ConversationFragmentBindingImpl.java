/*
 * Binds the conversation screen's views to five variables: journey detail, user, two visibility
 * flags and a click listener. Each setter stores its value, raises its own bit in a shared
 * dirty-flag long and requests a rebind. executeBindings later takes and clears the bits under the
 * object's lock and updates only the views whose inputs changed. Images go through
 * BindingAdapters.loadImage and visibility through BindingAdapters.visibleGone. invalidateAll,
 * which the constructor calls, raises a bit that makes every update run.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class ConversationFragmentBindingImpl extends ConversationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id rather than through a binding expression are placed at slots
        // 5 to 10 of the view array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversationToolBar, 5);
        sViewsWithIds.put(R.id.conversationAvatarBlock, 6);
        sViewsWithIds.put(R.id.conversationName, 7);
        sViewsWithIds.put(R.id.icon_end, 8);
        sViewsWithIds.put(R.id.conversationRefresh, 9);
        sViewsWithIds.put(R.id.conversationList, 10);
    }

    public ConversationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, 0 to 10, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConversationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot in the superclass's parameter order. Slot 0 is the
        // root ConstraintLayout and becomes the container field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // Tags are cleared on the views that mapBindings located through them.
        this.container.setTag(null);
        this.conversationAvatar.setTag(null);
        this.conversationChatAdminContainer.setTag(null);
        this.conversationCreateNew.setTag(null);
        this.conversationUserAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 replaces any pending bits. Every mask in executeBindings includes 0x20,
                // so the next rebind reloads both images, both visibilities and all three
                // listeners.
                mDirtyFlags = 0x20L;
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
        // Ids 38, 28, 27, 65 and 48 route to the five typed setters. An unknown id changes nothing
        // and returns false, and a value of the wrong type throws ClassCastException.
        if (38 == variableId) {
            setJourneyDetail((be.weltedex.service.model.response.journey.JourneyResponse) variable);
        }
        else if (28 == variableId) {
            setIsShowCreateChat((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setIsShowChatWithAdmin((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setUser((be.weltedex.service.model.response.chat.ChatUserResponse) variable);
        }
        else if (48 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJourneyDetail(@Nullable be.weltedex.service.model.response.journey.JourneyResponse JourneyDetail) {
        // Each setter writes its field before raising its bit, so a rebind that sees the bit reads
        // the new value.
        this.mJourneyDetail = JourneyDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsShowCreateChat(@Nullable Boolean IsShowCreateChat) {
        this.mIsShowCreateChat = IsShowCreateChat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsShowChatWithAdmin(@Nullable Boolean IsShowChatWithAdmin) {
        this.mIsShowChatWithAdmin = IsShowChatWithAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable be.weltedex.service.model.response.chat.ChatUserResponse User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        be.weltedex.service.model.response.journey.JourneyResponse journeyDetail = mJourneyDetail;
        java.lang.String journeyDetailFirstImage = null;
        java.lang.Boolean isShowCreateChat = mIsShowCreateChat;
        boolean isShowCreateChatBoolean = false;
        java.lang.Boolean isShowChatWithAdmin = mIsShowChatWithAdmin;
        boolean isShowChatWithAdminBoolean = false;
        be.weltedex.service.model.response.chat.ChatUserResponse user = mUser;
        java.lang.String userPhoto = null;
        android.view.View.OnClickListener onClick = mOnClick;

        // The mask 0x21 is the journeyDetail bit plus the invalidate bit. A null journeyDetail
        // leaves the image URL null, and that null is still passed to loadImage below.
        if ((dirtyFlags & 0x21L) != 0) {
                if (journeyDetail != null) {
                    // read journeyDetail.firstImage
                    journeyDetailFirstImage = journeyDetail.getFirstImage();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset flag hides its view through
        // visibleGone.
        if ((dirtyFlags & 0x22L) != 0) {
            // read isShowCreateChat ? true : false
            isShowCreateChatBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowCreateChat);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read isShowChatWithAdmin ? true : false
            isShowChatWithAdminBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowChatWithAdmin);
        }
        // For example, after setUser alone the flags are 0x8, and 0x8 & 0x28 = 0x8. Only the user
        // photo is read and loaded, and the other blocks are skipped.
        if ((dirtyFlags & 0x28L) != 0) {
                if (user != null) {
                    // read user.photo
                    userPhoto = user.getPhoto();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            be.weltedex.binding.BindingAdapters.loadImage(this.conversationAvatar, null, journeyDetailFirstImage, null, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            be.weltedex.binding.BindingAdapters.visibleGone(this.conversationChatAdminContainer, isShowChatWithAdminBoolean);
        }
        // The mask 0x30 is the onClick bit plus the invalidate bit. One listener is shared, so it
        // receives clicks from all three views.
        if ((dirtyFlags & 0x30L) != 0) {
            this.conversationChatAdminContainer.setOnClickListener(onClick);
            this.conversationCreateNew.setOnClickListener(onClick);
            this.conversationUserAvatar.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            be.weltedex.binding.BindingAdapters.visibleGone(this.conversationCreateNew, isShowCreateChatBoolean);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            be.weltedex.binding.BindingAdapters.loadImage(this.conversationUserAvatar, null, userPhoto, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): journeyDetail
        flag 1 (0x2L): isShowCreateChat
        flag 2 (0x4L): isShowChatWithAdmin
        flag 3 (0x8L): user
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
