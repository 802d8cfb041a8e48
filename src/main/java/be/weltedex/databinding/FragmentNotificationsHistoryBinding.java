/*
 * Binds the notification history layout. It exposes its root SwipeRefreshLayout and its recycler
 * view as typed fields, plus an onClick listener variable. Static factories inflate
 * R.layout.fragment_notifications_history or attach to a view already inflated from it. Each
 * factory without a component fetches the default binding component and forwards it to the
 * overload that takes one. A concrete subclass implements setOnClick.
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

public abstract class FragmentNotificationsHistoryBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout notificationHistoryRefresh;
    @NonNull
    public final RecyclerView notificationHistoryRv;
    /**
     * Holds the onClick variable. Subclasses assign it in setOnClick, and getOnClick returns it
     * unchanged.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Forwards the root and local field count to ViewDataBinding and keeps the refresh layout and
     * recycler view that the subclass cast from its bindings array.
     */
    protected FragmentNotificationsHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SwipeRefreshLayout notificationHistoryRefresh,
        RecyclerView notificationHistoryRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationHistoryRefresh = notificationHistoryRefresh;
        this.notificationHistoryRv = notificationHistoryRv;
    }

    /**
     * Left to the concrete binding, which decides whether a new listener triggers a rebind.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static FragmentNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The typed inflateInternal call yields this binding without a cast. With attachToRoot
        // false, the parent only provides layout parameters.
        return ViewDataBinding.<FragmentNotificationsHistoryBinding>inflateInternal(inflater, R.layout.fragment_notifications_history, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to the hierarchy.
        return ViewDataBinding.<FragmentNotificationsHistoryBinding>inflateInternal(inflater, R.layout.fragment_notifications_history, null, false, component);
    }
    public static FragmentNotificationsHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationsHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Attaches to an existing view from fragment_notifications_history. The layout id selects
        // the binding class, and the result is cast to this type.
        return (FragmentNotificationsHistoryBinding)bind(component, view, R.layout.fragment_notifications_history);
    }
}
