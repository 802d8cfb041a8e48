/*
 * Gives typed access to the notifications tab's refresh layout and list, and holds a single click
 * listener variable. The inflate overloads build the fragment_notifications tree, and bind wraps
 * one that already exists. Both paths run through ViewDataBinding, using the default component
 * unless one is supplied. setOnClick is abstract and left to a concrete subclass; the getter reads
 * back the field.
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

/**
 * Binding for the notifications tab: a refresh layout around the list. NotificationsFragment
 * reaches both by id; onClick is only stored.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout notificationRefresh;

  @NonNull
  public final RecyclerView notificationRv;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores the refresh layout and list that the subclass found. The local field count sets how
   * many observable slots the superclass reserves.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout notificationRefresh, RecyclerView notificationRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationRefresh = notificationRefresh;
    this.notificationRv = notificationRv;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns null until some setter has assigned the field.
    return mOnClick;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view later.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, be.weltedex.R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, be.weltedex.R.layout.fragment_notifications, null, false, component);
  }

  /**
   * Binds to an existing root rather than inflating. The view must come from
   * fragment_notifications for the cast below to succeed.
   */
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationsBinding)bind(component, view, be.weltedex.R.layout.fragment_notifications);
  }
}
