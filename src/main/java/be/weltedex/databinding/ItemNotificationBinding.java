/*
 * Defines the typed handle for one notification row. It holds three public text views resolved
 * once at construction and a bindable NotificationResponse that the subclass writes. Static
 * factories either inflate item_notification or attach to a view already inflated from it. Callers
 * obtain the binding through inflate or bind, then call setData; the subclass decides when the
 * views change.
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

import be.weltedex.service.model.response.notification.NotificationResponse;

/**
 * Binding for one received notification: title, time since it was sent and message, all from
 * the data variable that NotificationsAdapter sets.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemNotificationTvMessage;

  @NonNull
  public final AppCompatTextView itemNotificationTvTime;

  @NonNull
  public final AppCompatTextView itemNotificationTvTitle;

  /**
   * Written only by the subclass's setData. getData returns whatever was set last, which may be
   * null.
   */
  @Bindable
  protected NotificationResponse mData;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemNotificationTvMessage, AppCompatTextView itemNotificationTvTime,
      AppCompatTextView itemNotificationTvTitle) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNotificationTvMessage = itemNotificationTvMessage;
    this.itemNotificationTvTime = itemNotificationTvTime;
    this.itemNotificationTvTitle = itemNotificationTvTitle;
  }

  public abstract void setData(@Nullable NotificationResponse Data);

  @Nullable
  public NotificationResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. As with LayoutInflater,
    // attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, be.weltedex.R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, be.weltedex.R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_notification.
    return (ItemNotificationBinding)bind(component, view, be.weltedex.R.layout.item_notification);
  }
}
