/*
 * Declares the view fields and bindable variables of the notification-creation layout, together
 * with static entry points that inflate it or bind it to an existing view. A subclass constructor
 * receives each view already looked up and stores it in a final field. The three variables
 * (journey, notification and click listener) live in protected fields that the abstract setters
 * write and the getters return. The overloads without a component pass DataBindingUtil's default
 * component to the ones that take one, and every path ends in ViewDataBinding's lookup for
 * R.layout.fragment_create_notifications.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import be.weltedex.R;
import be.weltedex.service.model.base.Resource;
import be.weltedex.service.model.response.journey.JourneyResponse;
import be.weltedex.service.model.response.notification.NotificationResponse;
import be.weltedex.widget.customview.edittext.ExtEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCreateNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout avatarBlock;
    @NonNull
    public final AppCompatCheckBox createNotificationCbSendNow;
    @NonNull
    public final ConstraintLayout createNotificationConstrain;
    @NonNull
    public final ExtEditText createNotificationEdtMessage;
    @NonNull
    public final ExtEditText createNotificationEdtTitle;
    @NonNull
    public final CircleImageView createNotificationImgAvatar;
    @NonNull
    public final AppCompatTextView createNotificationLabel;
    @NonNull
    public final ScrollView createNotificationScrollView;
    @NonNull
    public final AppCompatTextView createNotificationTvCreate;
    @NonNull
    public final AppCompatTextView createNotificationTvDate;
    @NonNull
    public final AppCompatTextView createNotificationTvName;
    @NonNull
    public final AppCompatTextView createNotificationTvSubTitle;
    @NonNull
    public final AppCompatTextView createNotificationTvTime;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView view;
    /**
     * Typed as a plain View, unlike the text views around it, so only View methods are available
     * on it.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final AppCompatTextView view2;
    @NonNull
    public final AppCompatTextView view3;
    @NonNull
    public final AppCompatTextView view4;
    /**
     * The subclass registers this LiveData as an observed field, so a change in its value marks
     * the journey bindings dirty.
     */
    @Bindable
    protected LiveData<JourneyResponse> mJourney;
    /**
     * Observed like mJourney. Its data supplies the form's values and, when the journey lacks
     * them, the name, image and keyword.
     */
    @Bindable
    protected LiveData<Resource<NotificationResponse>> mNotification;
    /**
     * A single listener shared by several clickable views in the subclass. The bound views tell
     * clicks apart by their own identity.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * _localFieldCount is the number of observed slots the subclass uses; the subclass passes 2
     * for its two LiveData fields. The view arguments must match the layout's view types, or the
     * subclass's casts fail.
     */
    protected FragmentCreateNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout avatarBlock
            , AppCompatCheckBox createNotificationCbSendNow
            , ConstraintLayout createNotificationConstrain
            , ExtEditText createNotificationEdtMessage
            , ExtEditText createNotificationEdtTitle
            , CircleImageView createNotificationImgAvatar
            , AppCompatTextView createNotificationLabel
            , ScrollView createNotificationScrollView
            , AppCompatTextView createNotificationTvCreate
            , AppCompatTextView createNotificationTvDate
            , AppCompatTextView createNotificationTvName
            , AppCompatTextView createNotificationTvSubTitle
            , AppCompatTextView createNotificationTvTime
            , AppCompatTextView labelView
            , AppCompatTextView view
            , View view1
            , AppCompatTextView view2
            , AppCompatTextView view3
            , AppCompatTextView view4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBlock = avatarBlock;
        this.createNotificationCbSendNow = createNotificationCbSendNow;
        this.createNotificationConstrain = createNotificationConstrain;
        this.createNotificationEdtMessage = createNotificationEdtMessage;
        this.createNotificationEdtTitle = createNotificationEdtTitle;
        this.createNotificationImgAvatar = createNotificationImgAvatar;
        this.createNotificationLabel = createNotificationLabel;
        this.createNotificationScrollView = createNotificationScrollView;
        this.createNotificationTvCreate = createNotificationTvCreate;
        this.createNotificationTvDate = createNotificationTvDate;
        this.createNotificationTvName = createNotificationTvName;
        this.createNotificationTvSubTitle = createNotificationTvSubTitle;
        this.createNotificationTvTime = createNotificationTvTime;
        this.labelView = labelView;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind. Storing the field
     * alone would not refresh the views.
     */
    public abstract void setJourney(@Nullable LiveData<JourneyResponse> Journey);

    public abstract void setNotification(@Nullable LiveData<Resource<NotificationResponse>> Notification);

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    /**
     * Returns whatever the setter last stored, which may be null until a journey is set.
     */
    @Nullable
    public LiveData<JourneyResponse> getJourney() {
        return mJourney;
    }

    @Nullable
    public LiveData<Resource<NotificationResponse>> getNotification() {
        return mNotification;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static FragmentCreateNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so custom adapters installed there
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater's meaning: when true, the inflated view is added to
        // root at once.
        return ViewDataBinding.<FragmentCreateNotificationsBinding>inflateInternal(inflater, R.layout.fragment_create_notifications, root, attachToRoot, component);
    }


    @NonNull
    public static FragmentCreateNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root has no parent to resolve its layout parameters
        // against, and the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root together with false for attach is what the single-argument overload relies
        // on.
        return ViewDataBinding.<FragmentCreateNotificationsBinding>inflateInternal(inflater, R.layout.fragment_create_notifications, null, false, component);
    }


    @NonNull
    public static FragmentCreateNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCreateNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view belongs to the notification-creation
        // layout.
        return (FragmentCreateNotificationsBinding) bind(component, view, R.layout.fragment_create_notifications);
    }
}
