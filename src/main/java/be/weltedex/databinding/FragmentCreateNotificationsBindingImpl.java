/*
 * Fills the notification-creation form from two observed LiveData sources and wires one click
 * listener to three text views. Bits 0x1, 0x2, 0x4 and 0x8 of a dirty mask stand for the
 * notification, the journey, the listener and a full rebind. Setters and LiveData change callbacks
 * set these bits, and executeBindings takes and clears them, then updates only the views whose
 * inputs changed. The journey's name, first image and keyword fall back to the same fields of the
 * notification's own journey whenever the journey value leaves them null. Extra bits 0x10 to 0x200
 * record those fallbacks for a single pass.
 */
package be.weltedex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import be.weltedex.R;
import be.weltedex.binding.BindingAdapters;
import be.weltedex.service.model.base.Resource;
import be.weltedex.service.model.response.journey.JourneyResponse;
import be.weltedex.service.model.response.notification.NotificationResponse;
import be.weltedex.widget.customview.edittext.ExtEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class FragmentCreateNotificationsBindingImpl extends FragmentCreateNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 11 to 18. Slots 0 to 10 hold the root scroll view and the
        // ten views whose tags the constructor clears.
        sViewsWithIds.put(R.id.createNotification_constrain, 11);
        sViewsWithIds.put(R.id.avatarBlock, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.labelView, 17);
        sViewsWithIds.put(R.id.view4, 18);
    }

    /**
     * All bits set, so work is pending even before invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, one for each index from 0 to 18 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentCreateNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 for the notification LiveData and slot 1 for the journey
        // LiveData, matching the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[12]
                , (AppCompatCheckBox) bindings[4]
                , (ConstraintLayout) bindings[11]
                , (ExtEditText) bindings[9]
                , (ExtEditText) bindings[7]
                , (CircleImageView) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (ScrollView) bindings[0]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[13]
                , (View) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[18]
        );
        this.createNotificationCbSendNow.setTag(null);
        this.createNotificationEdtMessage.setTag(null);
        this.createNotificationEdtTitle.setTag(null);
        this.createNotificationImgAvatar.setTag(null);
        this.createNotificationLabel.setTag(null);
        this.createNotificationScrollView.setTag(null);
        this.createNotificationTvCreate.setTag(null);
        this.createNotificationTvDate.setTag(null);
        this.createNotificationTvName.setTag(null);
        this.createNotificationTvSubTitle.setTag(null);
        this.createNotificationTvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone triggers every block, because each mask tested in executeBindings (0x9,
            // 0xb, 0xc) includes it.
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
        // 46, 48 and 37 are this layout's ids for notification, onClick and journey. Any other id
        // returns false.
        if (46 == variableId) {
            setNotification((LiveData<Resource<NotificationResponse>>) variable);
        } else if (48 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (37 == variableId) {
            setJourney((LiveData<JourneyResponse>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotification(@Nullable LiveData<Resource<NotificationResponse>> Notification) {
        // Registers slot 0 before storing the field, so later value changes reach onFieldChange
        // with local id 0.
        updateLiveDataRegistration(0, Notification);
        this.mNotification = Notification;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public void setJourney(@Nullable LiveData<JourneyResponse> Journey) {
        // Slot 1 ties journey value changes to onChangeJourney.
        updateLiveDataRegistration(1, Journey);
        this.mJourney = Journey;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateLiveDataRegistration, so slots 0 and 1 route to
        // the two handlers below.
        switch (localFieldId) {
            case 0:
                return onChangeNotification((LiveData<Resource<NotificationResponse>>) object, fieldId);
            case 1:
                return onChangeJourney((LiveData<JourneyResponse>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNotification(LiveData<Resource<NotificationResponse>> Notification, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the notification dirty. Any other id returns false, and no
            // rebind follows.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeJourney(LiveData<JourneyResponse> Journey, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults take effect when the chain breaks at a null. A missing notification
        // leaves the checkbox unchecked and the three texts null.
        boolean androidxDatabindingViewDataBindingSafeUnboxNotificationIsSendNow = false;
        Resource<NotificationResponse> notificationResource = null;
        LiveData<Resource<NotificationResponse>> notification = mNotification;
        View.OnClickListener onClick = mOnClick;
        NotificationResponse notificationData = null;
        LiveData<JourneyResponse> journey = mJourney;
        boolean journeyIsNameAndroidxDatabindingViewDataBindingSafeUnboxJourneyNameBoolean = false;
        String androidxDatabindingViewDataBindingSafeUnboxNotificationLabelDisplay = null;
        boolean journeyIsFirstImageAndroidxDatabindingViewDataBindingSafeUnboxJourneyFirstImageBoolean = false;
        String androidxDatabindingViewDataBindingSafeUnboxNotificationMessage = null;
        String journeyFirstImage = null;
        boolean journeyIsKeywordAndroidxDatabindingViewDataBindingSafeUnboxJourneyKeywordBoolean = false;
        String androidxDatabindingViewDataBindingSafeUnboxNotificationTitle = null;
        JourneyResponse journey1 = null;
        String journeyName = null;
        String journeyKeyword = null;
        JourneyResponse notificationJourney = null;
        String notificationJourneyFirstImage = null;
        String notificationJourneyKeyword = null;
        String notificationJourneyName = null;

        // 0x9 is the notification bit or the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {


            if (notification != null) {
                // read notification.getValue()
                notificationResource = notification.getValue();
            }


            if (notificationResource != null) {
                // read notification.getValue().getData()
                notificationData = notificationResource.getData();
            }


            if (notificationData != null) {
                // read notification.getValue().getData().isSendNow()
                androidxDatabindingViewDataBindingSafeUnboxNotificationIsSendNow = notificationData.isSendNow();
                // read notification.getValue().getData().getLabelDisplay()
                androidxDatabindingViewDataBindingSafeUnboxNotificationLabelDisplay = notificationData.getLabelDisplay();
                // read notification.getValue().getData().getMessage()
                androidxDatabindingViewDataBindingSafeUnboxNotificationMessage = notificationData.getMessage();
                // read notification.getValue().getData().getTitle()
                androidxDatabindingViewDataBindingSafeUnboxNotificationTitle = notificationData.getTitle();
            }
        }
        // 0xb adds the journey bit, 0x2. The notification bit is included because a notification
        // change can alter the fallback values shown here.
        if ((dirtyFlags & 0xbL) != 0) {


            if (journey != null) {
                // read journey.getValue()
                journey1 = journey.getValue();
            }


            if (journey1 != null) {
                // read journey.getValue().getName()
                journeyName = journey1.getName();
                // read journey.getValue().getFirstImage()
                journeyFirstImage = journey1.getFirstImage();
                // read journey.getValue().getKeyword()
                journeyKeyword = journey1.getKeyword();
            }


            // read journey.getValue().getName() == null
            journeyIsNameAndroidxDatabindingViewDataBindingSafeUnboxJourneyNameBoolean = (journeyName) == (null);
            // read journey.getValue().getFirstImage() == null
            journeyIsFirstImageAndroidxDatabindingViewDataBindingSafeUnboxJourneyFirstImageBoolean = (journeyFirstImage) == (null);
            // read journey.getValue().getKeyword() == null
            journeyIsKeywordAndroidxDatabindingViewDataBindingSafeUnboxJourneyKeywordBoolean = (journeyKeyword) == (null);

            // mark which values must fall back to the notification's journey
            if (journeyIsFirstImageAndroidxDatabindingViewDataBindingSafeUnboxJourneyFirstImageBoolean) {
                // Bit 0x80 means the image comes from the notification's journey; 0x40 means it
                // comes from the journey itself. The keyword (0x200/0x100) and the name
                // (0x20/0x10) follow the same pattern.
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            if (journeyIsKeywordAndroidxDatabindingViewDataBindingSafeUnboxJourneyKeywordBoolean) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            if (journeyIsNameAndroidxDatabindingViewDataBindingSafeUnboxJourneyNameBoolean) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        // 0x2a0 is 0x200, 0x80 and 0x20, the three fallback bits. The notification is read again
        // here because, when only the journey bit 0x2 is set, the 0x9 block was skipped and its
        // locals are still null.
        if ((dirtyFlags & 0x2a0L) != 0) {


            if (notification != null) {
                // read notification.getValue()
                notificationResource = notification.getValue();
            }


            if (notificationResource != null) {
                // read notification.getValue().getData()
                notificationData = notificationResource.getData();
            }


            if (notificationData != null) {
                // read notification.getValue().getData().getJourney()
                notificationJourney = notificationData.getJourney();
            }


            // Each fallback value is read only when its own bit is set. For example, a journey
            // with name "A" and a null image sets 0x10 and 0x80, so only the notification
            // journey's image is read.
            if ((dirtyFlags & 0x80L) != 0) {

                if (notificationJourney != null) {
                    // read notification.getValue().getData().getJourney().getFirstImage()
                    notificationJourneyFirstImage = notificationJourney.getFirstImage();
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {

                if (notificationJourney != null) {
                    // read notification.getValue().getData().getJourney().getKeyword()
                    notificationJourneyKeyword = notificationJourney.getKeyword();
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {

                if (notificationJourney != null) {
                    // read notification.getValue().getData().getJourney().getName()
                    notificationJourneyName = notificationJourney.getName();
                }
            }
        }

        // Picks the value per field. When a fallback bit is set but the notification or its
        // journey is null, the field ends up null.
        if ((dirtyFlags & 0xbL) != 0) {


            // read journey.getValue().getName() == null ? notification.getValue().getData().getJourney().getName() : journey.getValue().getName()
            journeyName = ((journeyIsNameAndroidxDatabindingViewDataBindingSafeUnboxJourneyNameBoolean) ? (notificationJourneyName) : (journeyName));
            // read journey.getValue().getFirstImage() == null ? notification.getValue().getData().getJourney().getFirstImage() : journey.getValue().getFirstImage()
            journeyFirstImage = ((journeyIsFirstImageAndroidxDatabindingViewDataBindingSafeUnboxJourneyFirstImageBoolean) ? (notificationJourneyFirstImage) : (journeyFirstImage));
            // read journey.getValue().getKeyword() == null ? notification.getValue().getData().getJourney().getKeyword() : journey.getValue().getKeyword()
            journeyKeyword = ((journeyIsKeywordAndroidxDatabindingViewDataBindingSafeUnboxJourneyKeywordBoolean) ? (notificationJourneyKeyword) : (journeyKeyword));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The checkbox and the three text fields reflect only the notification's data. The
            // journey does not affect them.
            CompoundButtonBindingAdapter.setChecked(this.createNotificationCbSendNow, androidxDatabindingViewDataBindingSafeUnboxNotificationIsSendNow);
            TextViewBindingAdapter.setText(this.createNotificationEdtMessage, androidxDatabindingViewDataBindingSafeUnboxNotificationMessage);
            TextViewBindingAdapter.setText(this.createNotificationEdtTitle, androidxDatabindingViewDataBindingSafeUnboxNotificationTitle);
            TextViewBindingAdapter.setText(this.createNotificationLabel, androidxDatabindingViewDataBindingSafeUnboxNotificationLabelDisplay);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Only the image URL string is passed. The resource id, file and Uri arguments are
            // null.
            BindingAdapters.loadImage(this.createNotificationImgAvatar, (Integer) null, journeyFirstImage, (File) null, (Uri) null);
            TextViewBindingAdapter.setText(this.createNotificationTvName, journeyName);
            TextViewBindingAdapter.setText(this.createNotificationTvSubTitle, journeyKeyword);
        }
        // 0xc is the listener bit or the full-rebind bit. A null listener is applied as well.
        if ((dirtyFlags & 0xcL) != 0) {
            this.createNotificationTvCreate.setOnClickListener(onClick);
            this.createNotificationTvDate.setOnClickListener(onClick);
            this.createNotificationTvTime.setOnClickListener(onClick);
        }
    }
}
