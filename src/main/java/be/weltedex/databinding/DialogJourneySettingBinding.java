/*
 * Declares the journey setting dialog's three text views, cancel, remove journey and set as
 * default, as public fields, together with a bindable click listener. Static factories inflate the
 * layout or bind an existing view through ViewDataBinding with this layout's id. A concrete
 * subclass implements setOnClick. Callers create the binding and then set the listener so that the
 * dialog's actions respond.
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

public abstract class DialogJourneySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogJourneySettingTvCancel;

  @NonNull
  public final AppCompatTextView dialogJourneySettingTvRemoveJourney;

  @NonNull
  public final AppCompatTextView dialogJourneySettingTvSetAsDefault;

  /**
   * Holds the last listener stored by the subclass; getOnClick returns it as is, and it may be
   * null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The three text views share a type, so a subclass must pass cancel, remove journey and set as
   * default in exactly this order.
   */
  protected DialogJourneySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dialogJourneySettingTvCancel,
      AppCompatTextView dialogJourneySettingTvRemoveJourney,
      AppCompatTextView dialogJourneySettingTvSetAsDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogJourneySettingTvCancel = dialogJourneySettingTvCancel;
    this.dialogJourneySettingTvRemoveJourney = dialogJourneySettingTvRemoveJourney;
    this.dialogJourneySettingTvSetAsDefault = dialogJourneySettingTvSetAsDefault;
  }

  /**
   * Subclass contract: store the listener for the dialog's views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogJourneySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJourneySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the dialog tree is added to root; the library's result is cast to
    // this type.
    return (DialogJourneySettingBinding)ViewDataBinding.inflateInternal(inflater, be.weltedex.R.layout.dialog_journey_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJourneySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJourneySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout parameters from a parent are
    // not applied.
    return (DialogJourneySettingBinding)ViewDataBinding.inflateInternal(inflater, be.weltedex.R.layout.dialog_journey_setting, null, false, component);
  }

  public static DialogJourneySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJourneySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, because this layout's id is passed to the
    // inherited bind before the cast.
    return (DialogJourneySettingBinding)bind(component, view, be.weltedex.R.layout.dialog_journey_setting);
  }
}
