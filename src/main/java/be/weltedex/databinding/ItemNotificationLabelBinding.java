/*
 * Defines the typed handle for one row of a label list. It exposes the name text and the selected
 * image as public views, carries a bindable NotificationLabelResponse, and offers inflate and bind
 * factories for item_notification_label. Only the name is driven by the bound label; the selected
 * image is a plain view reference.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.service.model.response.notification.NotificationLabelResponse;

/**
 * Binding for one label in the label picker: its name and the check mark. NotificationLabelAdapter
 * sets labelResponse and shows the check mark itself.
 */
public abstract class ItemNotificationLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemNotificationLabelTvName;

  /**
   * This view is mapped by id instead of by binding tag, so a rebind never resets it.
   */
  @NonNull
  public final AppCompatImageView selected;

  /**
   * Set through setLabelResponse in the subclass. It may be null, in which case the name is
   * cleared.
   */
  @Bindable
  protected NotificationLabelResponse mLabelResponse;

  protected ItemNotificationLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemNotificationLabelTvName, AppCompatImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNotificationLabelTvName = itemNotificationLabelTvName;
    this.selected = selected;
  }

  public abstract void setLabelResponse(@Nullable NotificationLabelResponse LabelResponse);

  @Nullable
  public NotificationLabelResponse getLabelResponse() {
    return mLabelResponse;
  }

  @NonNull
  public static ItemNotificationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate overload ends in inflateInternal with item_notification_label; the overloads
    // that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationLabelBinding>inflateInternal(inflater, be.weltedex.R.layout.item_notification_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the returned root itself.
    return ViewDataBinding.<ItemNotificationLabelBinding>inflateInternal(inflater, be.weltedex.R.layout.item_notification_label, null, false, component);
  }

  public static ItemNotificationLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of item_notification_label.
    return (ItemNotificationLabelBinding)bind(component, view, be.weltedex.R.layout.item_notification_label);
  }
}
