/*
 * Fills a chat-conversation row from a ChatConversation. setData stores the value and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2; both request a rebind. executeBindings copies and
 * clears the bits under the lock and reads the photo, last message, display name and unread count
 * once. It then loads the avatar, sets the name, shows the unread counter and shows the last
 * message text, or an empty string when there is no last message.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class ItemChatConversationBindingImpl extends ItemChatConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the avatar container lacks a binding expression, and it gets slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversationAvatarBlock, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemChatConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, indices 0 to 5, for the root, four bound views and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: conversationAvatar is slot 1, conversationAvatarBlock is slot 5 and
        // conversationName is slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.conversationAvatar.setTag(null);
        this.conversationName.setTag(null);
        // Slots 0, 2 and 4 are the root, the unread counter and the last-message text. They stay
        // private because only executeBindings writes to them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so the first pass runs with bit 0x2 only.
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
            // Only id 13 is accepted, and any other id returns false without touching mData.
            if (13 == variableId) {
                setData((be.weltedex.service.model.response.chat.ChatConversation) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable be.weltedex.service.model.response.chat.ChatConversation Data) {
        // The field is written before the dirty bit, so the scheduled pass sees the new
        // conversation.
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
        // The flags are snapshotted and reset atomically, so changes made during the pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataConversationPhoto = null;
        be.weltedex.service.model.response.chat.ChatMessage dataLastMessage = null;
        java.lang.String dataLastMessageContent = null;
        be.weltedex.service.model.response.chat.ChatConversation data = mData;
        java.lang.String dataConvertConversationName = null;
        boolean dataLastMessageNotNull = false;
        int dataTotalUnread = 0;

        // 0x3 matches either the data bit or the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the photo, last message and name stay null and the unread count
                // stays 0.
                if (data != null) {
                    // read data.getConversationPhoto()
                    dataConversationPhoto = data.getConversationPhoto();
                    // read data.getLastMessage()
                    dataLastMessage = data.getLastMessage();
                    // read data.getConvertConversationName()
                    dataConvertConversationName = data.getConvertConversationName();
                    // read data.getTotalUnread()
                    dataTotalUnread = data.getTotalUnread();
                }


                // read data.getLastMessage() != null
                dataLastMessageNotNull = (dataLastMessage) != (null);
            // Bits 0x8 and 0x4 are set only on the local copy to record which branch of the
            // last-message choice applies. They are never stored in mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLastMessageNotNull) {
                        // With bit 0x8 set, the line below reads the message content. With bit 0x4
                        // set, the content stays null.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

            // read data.getLastMessage().getContent()
            dataLastMessageContent = ((dirtyFlags & 0x8L) != 0) ? (dataLastMessage != null ? dataLastMessage.getContent() : null) : null;

        // Uses the same mask as the read block, so every view is written in the same pass in which
        // its value was read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the photo string is given as an image source. The Integer, File and Uri
            // arguments are null.
            be.weltedex.binding.BindingAdapters.loadImage(this.conversationAvatar, (java.lang.Integer) null, dataConversationPhoto, (java.io.File) null, (android.net.Uri) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationName, dataConvertConversationName);
            // The unread count goes to a helper instead of setText, and it is 0 when data is null.
            be.weltedex.binding.ChatBinding.counting(this.mboundView2, dataTotalUnread);
            // For example, a conversation with a null last message takes bit 0x4 and the text view
            // shows "". With a last message present, its content is shown, which may itself be
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ((dataLastMessageNotNull) ? (dataLastMessageContent) : ("")));
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
