/*
 * Binds the pending-notifications layout. It holds typed references to the root SwipeRefreshLayout
 * and the recycler view, plus an onClick listener variable. Static factories inflate
 * R.layout.fragment_notifications_pending or bind a view already inflated from it. Overloads
 * without a component fetch the default binding component and pass it on to the overload that
 * takes one. The concrete subclass supplies setOnClick.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.weltedex.R;

public abstract class FragmentNotificationsPendingBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout notificationPendingRefresh;
    @NonNull
    public final RecyclerView notificationPendingRv;
    /**
     * Storage for the onClick variable. setOnClick in the subclass writes it, and getOnClick
     * returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Gives the root and local field count to ViewDataBinding, then stores the refresh layout and
     * recycler view that the subclass cast from its bindings array.
     */
    protected FragmentNotificationsPendingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SwipeRefreshLayout notificationPendingRefresh,
        RecyclerView notificationPendingRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationPendingRefresh = notificationPendingRefresh;
        this.notificationPendingRv = notificationPendingRv;
    }

    /**
     * The concrete binding decides whether storing a new listener also schedules a rebind.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static FragmentNotificationsPendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsPendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The typed inflateInternal call returns this binding directly. When attachToRoot is
        // false, the parent only lends layout parameters to the inflated root.
        return ViewDataBinding.<FragmentNotificationsPendingBinding>inflateInternal(inflater, R.layout.fragment_notifications_pending, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationsPendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsPendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must insert the root view
        // into a hierarchy itself.
        return ViewDataBinding.<FragmentNotificationsPendingBinding>inflateInternal(inflater, R.layout.fragment_notifications_pending, null, false, component);
    }
    public static FragmentNotificationsPendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationsPendingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view inflated from fragment_notifications_pending. The layout id
        // chooses the binding class, and the result is cast here.
        return (FragmentNotificationsPendingBinding)bind(component, view, R.layout.fragment_notifications_pending);
    }
}
