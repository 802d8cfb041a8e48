/*
 * Binds one click listener to three image views of the conversation-creation layout and tracks
 * pending work in a bit mask of dirty flags. The constructor maps eight views from the root,
 * clears the tags on the views it needs by index, and calls invalidateAll so the first pass binds
 * everything. Setting the listener, directly or through setVariable, marks bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the mask under the object lock and reapplies the
 * listener when either bit is set.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.widget.customview.button.ButtonTypeA;

public class FragmentCreateConversationBindingImpl extends FragmentCreateConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id take fixed slots 4 to 7 of the bindings array. Slots 0 to 3
        // hold the root and the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversationImagePreview, 4);
        sViewsWithIds.put(R.id.conversationChatNameLabel, 5);
        sViewsWithIds.put(R.id.createConversationChatName, 6);
        sViewsWithIds.put(R.id.createConversationSubmitButton, 7);
    }

    /**
     * Starts with every bit set, so a bind is pending from the start. The constructor's
     * invalidateAll then narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the number of slots, 0 to 7, that the private constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCreateConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing here is observed, so onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatEditText) bindings[6]
                , (ButtonTypeA) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        // Resets the tags these views carried when they were mapped, so later tag reads on them
        // return null.
        this.container.setTag(null);
        this.conversationBackButton.setTag(null);
        this.uploadImageCenter.setTag(null);
        this.uploadImageTopRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because bit 0x2 alone passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the id this layout uses for its click listener. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (48 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter running during the pass sets
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // 0x3 covers the listener bit 0x1 and the all bit 0x2. For example, after only setOnClick
        // the mask is 0x1, and 0x1 & 0x3 = 1, so the listener is applied. A null listener is
        // applied too.
        if ((dirtyFlags & 0x3L) != 0) {
            this.conversationBackButton.setOnClickListener(onClick);
            this.uploadImageCenter.setOnClickListener(onClick);
            this.uploadImageTopRight.setOnClickListener(onClick);
        }
    }
}
