/*
 * Fills the notification item views from a NotificationResponse and records which inputs changed
 * as bits in mDirtyFlags. setData or setVariable stores the response, sets bit 0x1 and requests a
 * rebind; invalidateAll instead sets the full-refresh bit 0x2. executeBindings later takes and
 * clears the flags and, if either bit is set, copies the title, the formatted date and the message
 * into the three text views. mDirtyFlags is shared by the setters, invalidateAll and
 * executeBindings, which change it inside synchronized blocks on this object.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class ItemNotificationSettingBindingImpl extends ItemNotificationSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container gets an entry here, at slot 4 of the bindings array; mapBindings
        // fills the other slots without one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootItemNotification2, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemNotificationSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root FrameLayout at 0, the title, subtitle and read-more text views at 1
        // to 3, and the container at 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Tags are cleared once mapBindings has used them to find the views, which leaves these
        // views with null tags.
        this.journeyMemberTvName.setTag(null);
        this.journeyMemberTvSubTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readMoreTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass writes all three text views even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the single bit 0x2 already passes the 0x3 mask in
                // executeBindings, so any pending bits are not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only variable this layout accepts; any other id returns false and leaves
        // the binding unchanged.
        if (13 == variableId) {
            setData((be.weltedex.service.model.response.notification.NotificationResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable be.weltedex.service.model.response.notification.NotificationResponse Data) {
        // There is no equality check, so setting the same response again still marks it dirty and
        // its getters are read again on the next pass.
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
        // The flags are read and zeroed under the lock, so a setter that runs after this point
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMessage = null;
        java.lang.String dataTitle = null;
        be.weltedex.service.model.response.notification.NotificationResponse data = mData;
        java.lang.String dataGetDateFormatFalse = null;

        // 0x3 combines the data bit and the full-refresh bit; after setData the flags are 0x1, 0x1
        // & 0x3 is nonzero, and the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three strings stay null, and the text views receive null.
                if (data != null) {
                    // read data.message
                    dataMessage = data.getMessage();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.getDateFormat(false)
                    dataGetDateFormatFalse = data.getDateFormat(false);
                }
        }
        // The views are written only when a data or full-refresh bit was present, so a pass with
        // no bits set changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyMemberTvName, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyMemberTvSubTitle, dataGetDateFormatFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readMoreTextView, dataMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
