/*
 * Binds the notification label layout. It holds typed references to the completion button and the
 * recycler view, plus one click-listener variable, and offers static factories that inflate the
 * layout or attach to a view that is already inflated. Each factory that takes no component
 * fetches the default binding component and passes it to the overload that does, which inflates or
 * binds and casts the result to this type. A concrete subclass supplies setOnClick and decides how
 * the stored listener reaches the views.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.weltedex.R;

public abstract class FragmentNotificationLableBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView completeButton;
    @NonNull
    public final RecyclerView notificationLabelRv;
    /**
     * Listener for the layout's onClick variable. getOnClick returns it unchanged, and subclasses
     * write it in setOnClick.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Passes the root and local field count up to ViewDataBinding, then keeps the two view
     * references that the subclass resolved from the layout. Both are marked non-null.
     */
    protected FragmentNotificationLableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView completeButton, RecyclerView notificationLabelRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeButton = completeButton;
        this.notificationLabelRv = notificationLabelRv;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static FragmentNotificationLableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationLableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_notification_lable through ViewDataBinding and casts the
        // result, which holds only if that layout maps to this binding type. When attachToRoot is
        // false, the root only supplies layout parameters.
        return (FragmentNotificationLableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_lable, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationLableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationLableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentNotificationLableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_lable, null, false, component);
    }
    public static FragmentNotificationLableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationLableBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_notification_lable. The layout id selects
        // the binding class, and the result is cast to this type.
        return (FragmentNotificationLableBinding)bind(component, view, R.layout.fragment_notification_lable);
    }
}
