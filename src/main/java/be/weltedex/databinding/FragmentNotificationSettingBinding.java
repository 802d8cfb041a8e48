/*
 * Binds the notification settings layout. It exposes typed references to the root container, a
 * floating action button, a NotificationTabLayout and a ViewPager, plus one click-listener
 * variable. Static factories inflate the layout or attach to an existing view. Overloads without a
 * component fetch the default binding component and forward it to the overload that takes one,
 * which calls ViewDataBinding with R.layout.fragment_notification_setting. A concrete subclass
 * implements setOnClick and decides which view the listener reaches.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import be.weltedex.R;
import be.weltedex.widget.customview.tablayout.NotificationTabLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout notificationSettingContainer;
    @NonNull
    public final FloatingActionButton notificationSettingFab;
    @NonNull
    public final NotificationTabLayout notificationSettingTabLayout;
    @NonNull
    public final ViewPager notificationSettingViewPager;
    /**
     * Listener behind the layout's onClick variable. Subclasses write it, and getOnClick returns
     * it as stored.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Hands the root and local field count to ViewDataBinding, then keeps the four view references
     * the subclass cast from its bindings array. None is checked here, though all are marked
     * non-null.
     */
    protected FragmentNotificationSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout notificationSettingContainer,
        FloatingActionButton notificationSettingFab, NotificationTabLayout notificationSettingTabLayout,
        ViewPager notificationSettingViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationSettingContainer = notificationSettingContainer;
        this.notificationSettingFab = notificationSettingFab;
        this.notificationSettingTabLayout = notificationSettingTabLayout;
        this.notificationSettingViewPager = notificationSettingViewPager;
    }

    /**
     * Each concrete binding must store the listener and decide whether a rebind is needed.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The typed inflateInternal call returns this binding directly. With attachToRoot false,
        // the parent only provides layout parameters for the inflated root.
        return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller owns adding the root to a
        // hierarchy.
        return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, null, false, component);
    }
    public static FragmentNotificationSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_notification_setting. The layout id
        // picks the binding class, and the result is cast here.
        return (FragmentNotificationSettingBinding)bind(component, view, R.layout.fragment_notification_setting);
    }
}
