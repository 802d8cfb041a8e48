/*
 * Holds typed references to the views of the item_notification_setting layout and the
 * NotificationResponse shown in them, and offers static ways to inflate or attach that layout.
 * Each inflate or bind overload without a component passes DataBindingUtil's default component to
 * its deprecated counterpart, which gives ViewDataBinding the layout id. setData is left to the
 * subclass, which fills the three text views. Callers inflate or bind first and then call setData;
 * the view fields can be used as soon as the binding exists.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.notification.NotificationResponse;

public abstract class ItemNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView journeyMemberTvName;

  @NonNull
  public final AppCompatTextView journeyMemberTvSubTitle;

  @NonNull
  public final AppCompatTextView readMoreTextView;

  @NonNull
  public final ConstraintLayout rootItemNotification2;

  /**
   * Last value stored by the subclass in setData; getData returns this reference directly, and it
   * stays null until setData runs.
   */
  @Bindable
  protected NotificationResponse mData;

  /**
   * Receives the views the subclass has already looked up, in the order name, subtitle, read-more
   * text, container; they are assigned once here and are final afterwards.
   */
  protected ItemNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView journeyMemberTvName, AppCompatTextView journeyMemberTvSubTitle,
      AppCompatTextView readMoreTextView, ConstraintLayout rootItemNotification2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journeyMemberTvName = journeyMemberTvName;
    this.journeyMemberTvSubTitle = journeyMemberTvSubTitle;
    this.readMoreTextView = readMoreTextView;
    this.rootItemNotification2 = rootItemNotification2;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setData(@Nullable NotificationResponse Data);

  @Nullable
  public NotificationResponse getData() {
    return mData;
  }

  /**
   * Uses the default component; with attachToRoot false the caller must still add the returned
   * root view to a parent.
   */
  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_notification_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding so the binding for this layout is built from the
    // inflated views.
    return ViewDataBinding.<ItemNotificationSettingBinding>inflateInternal(inflater, R.layout.item_notification_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root view goes.
   */
  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_notification_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationSettingBinding>inflateInternal(inflater, R.layout.item_notification_setting, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from item_notification_setting, using the default
   * component.
   */
  public static ItemNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast back
    // to this type.
    return (ItemNotificationSettingBinding)bind(component, view, R.layout.item_notification_setting);
  }
}
