/*
 * Binds the chat-profile layout to one variable, a click listener. The constructor fills a view
 * array through mapBindings. setOnClick stores the listener, raises a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the object's lock and installs the
 * listener on three views. The dirty-flag long is state shared by these methods and is only read
 * or changed inside synchronized(this).
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class ChatProfileFragmentBindingImpl extends ChatProfileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by resource id and placed at fixed slots 4 to
        // 8 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_toolBar, 4);
        sViewsWithIds.put(R.id.chatProfilePicLabel, 5);
        sViewsWithIds.put(R.id.chatProfileAvatar, 6);
        sViewsWithIds.put(R.id.chatProfileNameLabel, 7);
        sViewsWithIds.put(R.id.chatProfileuserName, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the array for slots 0 to 8, one more than the highest index used here and in
        // the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot in the order the superclass constructor lists its
        // parameters. Reordering them would put views into the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[4]
            );
        this.chatProfileChangeName.setTag(null);
        this.chatProfileShare.setTag(null);
        this.chatProfileimgAccessChat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone makes every block in executeBindings
                // run, since each mask there includes it.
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
        this.mOnClick = OnClick;
        synchronized(this) {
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
            // Because the flags are copied and cleared under the lock, a setter that runs
            // meanwhile raises a fresh bit for a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClick = mOnClick;
        // The mask 0x3 covers bit 0x1 from setOnClick and bit 0x2 from invalidateAll. After
        // setOnClick alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the listener, possibly null,
        // is set again on all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.chatProfileChangeName.setOnClickListener(onClick);
            this.chatProfileShare.setOnClickListener(onClick);
            this.chatProfileimgAccessChat.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
