/*
 * Connects chat_message_fragment to its binding and applies the one variable, the click listener,
 * to the send button and the show-participants icon. mapBindings fills an eight-slot array, the
 * private constructor casts the slots in the superclass's parameter order, and invalidateAll
 * queues the first pass. Two dirty bits drive the work: setOnClick sets 0x1, invalidateAll sets
 * 0x2, and executeBindings reapplies the listener when either bit is set.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.R;

/**
 * Implementation of the chat message binding; only the onClick listener is bound, to the send
 * and the show-participants buttons.
 */
public class ChatMessageFragmentBindingImpl extends ChatMessageFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the two clickable buttons, found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // The remaining views take slots 3 to 7 by id; slot 0 is the root.
        sViewsWithIds.put(R.id.chatMessageToolBar, 3);
        sViewsWithIds.put(R.id.chatRefresh, 4);
        sViewsWithIds.put(R.id.chatMessageRcv, 5);
        sViewsWithIds.put(R.id.chatEdtContent, 6);
        sViewsWithIds.put(R.id.buttonSendBackground, 7);
    }

    public ChatMessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root, 1 and 2 for the tagged buttons, and 3 to 7 for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatMessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the send background from slot 7 comes
        // first and the root LinearLayout from slot 0 comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find these views, so none of them carries a binding
        // tag once mapped.
        this.chatBtnSendMessage.setTag(null);
        this.icShowParticipants.setTag(null);
        this.messageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which does no harm because executeBindings
                // reapplies the current listener for either bit.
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
        // Only this id is taken; any other id reports false, so the caller can tell the variable
        // was not applied.
        if (48 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Stored before the flag is set, so the pass requested below reads the new listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that id 48 changed, the same id setVariable
        // accepts.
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
        // Read after the flags are cleared, so a listener set concurrently either appears here or
        // marks a new pass.
        android.view.View.OnClickListener onClick = mOnClick;

        // One listener serves every clickable view, so it tells them apart by id.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setOnClick the flags are 0x1, and 0x1 & 0x3 is 1, so both buttons get
            // the listener. A null listener is applied the same way and removes their click
            // listeners.
            this.chatBtnSendMessage.setOnClickListener(onClick);
            this.icShowParticipants.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
