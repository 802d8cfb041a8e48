/*
 * Fills the notification detail views from a notification, a delete flag and a click listener.
 * Each setter stores its value, sets its own bit in mDirtyFlags (0x1 notification, 0x2 delete
 * flag, 0x4 listener) and requests a rebind. invalidateAll sets 0x8, which is part of every mask.
 * executeBindings snapshots and clears the bits, then refreshes only the groups whose bit is
 * present: the journey and message texts for 0x9, the delete button's visibility for 0xa and the
 * two listeners for 0xc.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.notification.NotificationResponse;

@SuppressWarnings("unchecked")
public class FragmentNotificationDetailBindingImpl extends FragmentNotificationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no bound expression. They are found by id and placed at
        // slots 8 and 9 of the array, which the constructor passes as view and view1.
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.view1, 9);
    }

    /**
     * All bits are set, so a bind is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationDetailBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (de.hdodenhof.circleimageview.CircleImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (android.widget.ScrollView) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (android.view.View) bindings[8],
                (android.view.View) bindings[9]);
        // Clears the tags on the eight tagged views; view and view1, found by id, are not touched
        // here.
        this.createNotificationImgAvatar.setTag(null);
        this.createNotificationTvName.setTag(null);
        this.createNotificationTvSubTitle.setTag(null);
        this.notificationContainer.setTag(null);
        this.notificationDetailRootJourney.setTag(null);
        this.notificationDetailTvContent.setTag(null);
        this.notificationDetailTvDelete.setTag(null);
        this.notificationDetailTvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes the 0x9, 0xa and 0xc tests, so every group is refreshed.
            mDirtyFlags = 0x8L;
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
        // Ids 47, 23 and 48 go to setNotify, setIsCanDelete and setOnClick; any other id returns
        // false.
        if (47 == variableId) {
            setNotify((NotificationResponse) variable);
        } else if (23 == variableId) {
            setIsCanDelete((java.lang.Boolean) variable);
        } else if (48 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotify(@Nullable NotificationResponse Notify) {
        this.mNotify = Notify;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setIsCanDelete(@Nullable java.lang.Boolean IsCanDelete) {
        this.mIsCanDelete = IsCanDelete;
        // The bit is set under the lock that executeBindings uses to read and clear the bits, so a
        // change made during a bind is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        // Takes and zeroes the bits in one locked step. The fields are read just after, so a value
        // set in between is bound now and bound again on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.weltedex.service.model.response.notification.NotificationResponse Notify = mNotify;
        java.lang.Boolean isCanDelete = mIsCanDelete;
        android.view.View.OnClickListener onClick = mOnClick;

        java.lang.String notifyDateFormatFalse = null;
        java.lang.String notifyMessage = null;
        be.weltedex.service.model.response.journey.JourneyResponse notifyJourney = null;
        boolean booleanValueOfIsCanDelete = false;
        java.lang.String notifyJourneyKeyword = null;
        java.lang.String notifyJourneyName = null;
        java.lang.String notifyJourneyFirstImage = null;

        if ((dirtyFlags & 0x9L) != 0) {
            if (Notify != null) {
                // read notify.getDateFormat(false)
                notifyDateFormatFalse = Notify.getDateFormat(false);
                // read notify.message
                notifyMessage = Notify.getMessage();
                // read notify.journey
                notifyJourney = Notify.getJourney();
            }


            // This check sits inside the 0x9 block but outside the null check on Notify. A null
            // notification leaves notifyJourney null, so the journey fields stay null too. A
            // notification without a journey still shows its message and time.
            if (notifyJourney != null) {
                // read notify.journey.keyword
                notifyJourneyKeyword = notifyJourney.getKeyword();
                // read notify.journey.name
                notifyJourneyName = notifyJourney.getName();
                // read notify.journey.firstImage
                notifyJourneyFirstImage = notifyJourney.getFirstImage();
            }
        }
        // safeUnbox maps a null flag to false. Example: after only setIsCanDelete(true) the
        // snapshot is 0x2, which passes 0xa but neither 0x9 nor 0xc, so only the delete button's
        // visibility is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            // read ViewDataBinding.safeUnbox(isCanDelete)
            booleanValueOfIsCanDelete = androidx.databinding.ViewDataBinding.safeUnbox(isCanDelete);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            be.weltedex.binding.BindingAdapters.loadImage(this.createNotificationImgAvatar, null, notifyJourneyFirstImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createNotificationTvName, notifyJourneyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createNotificationTvSubTitle, notifyJourneyKeyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetailTvContent, notifyMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDetailTvTime, notifyDateFormatFalse);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same listener serves both the journey header and the delete button.
            this.notificationDetailRootJourney.setOnClickListener(onClick);
            this.notificationDetailTvDelete.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            be.weltedex.binding.BindingAdapters.visibleGone(this.notificationDetailTvDelete, booleanValueOfIsCanDelete);
        }
    }
}
