/*
 * Declares the views and bindable values of the notification detail layout and the static ways to
 * inflate or bind it. The constructor fixes ten view references once. The notification, the delete
 * permission flag and the click listener live in protected fields that the abstract setters keep
 * up to date and the getters return. Each inflate or bind overload without a component argument
 * forwards to its counterpart with DataBindingUtil.getDefaultComponent(), which then calls
 * inflateInternal or bind with R.layout.fragment_notification_detail.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.notification.NotificationResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentNotificationDetailBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView createNotificationImgAvatar;
    @NonNull
    public final AppCompatTextView createNotificationTvName;
    @NonNull
    public final AppCompatTextView createNotificationTvSubTitle;
    @NonNull
    public final ScrollView notificationContainer;
    @NonNull
    public final ConstraintLayout notificationDetailRootJourney;
    @NonNull
    public final AppCompatTextView notificationDetailTvContent;
    @NonNull
    public final AppCompatTextView notificationDetailTvDelete;
    @NonNull
    public final AppCompatTextView notificationDetailTvTime;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    /**
     * Holds the latest notification given to setNotify; it may be null, and the subclass reads it
     * during a bind.
     */
    @Bindable
    protected NotificationResponse mNotify;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean mIsCanDelete;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Arguments arrive in the order the subclass pulls them from its mapped view array. That order
     * must match this parameter list: several parameters share the AppCompatTextView type, so a
     * swap would still compile and wire the wrong view.
     */
    protected FragmentNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                CircleImageView createNotificationImgAvatar, AppCompatTextView createNotificationTvName,
                                                AppCompatTextView createNotificationTvSubTitle, ScrollView notificationContainer,
                                                ConstraintLayout notificationDetailRootJourney,
                                                AppCompatTextView notificationDetailTvContent,
                                                AppCompatTextView notificationDetailTvDelete,
                                                AppCompatTextView notificationDetailTvTime, View view, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createNotificationImgAvatar = createNotificationImgAvatar;
        this.createNotificationTvName = createNotificationTvName;
        this.createNotificationTvSubTitle = createNotificationTvSubTitle;
        this.notificationContainer = notificationContainer;
        this.notificationDetailRootJourney = notificationDetailRootJourney;
        this.notificationDetailTvContent = notificationDetailTvContent;
        this.notificationDetailTvDelete = notificationDetailTvDelete;
        this.notificationDetailTvTime = notificationDetailTvTime;
        this.view = view;
        this.view1 = view1;
    }

    /**
     * The subclass stores the value, marks its dirty bit and requests a rebind.
     */
    public abstract void setNotify(@Nullable NotificationResponse notify);

    @Nullable
    public NotificationResponse getNotify() {
        return mNotify;
    }

    public abstract void setIsCanDelete(@Nullable Boolean isCanDelete);

    @Nullable
    public Boolean getIsCanDelete() {
        return mIsCanDelete;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding for it.
        return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent is given and the result is not attached.
        return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail,
                null, false, component);
    }

    @NonNull
    public static FragmentNotificationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_notification_detail; the cast holds only for
        // that layout.
        return (FragmentNotificationDetailBinding) bind(component, view, R.layout.fragment_notification_detail);
    }
}
