/*
 * Declares the participants sort dialog's binding: three text fields, a bindable click listener
 * and static factories. The factories without a component pass the default one on to the
 * deprecated forms. Those forms inflate dialog_participants_sort, or bind an existing root,
 * through ViewDataBinding. The concrete binding supplies setOnClick and fills the fields.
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

import be.weltedex.R;

/**
 * Binding for the participants sort dialog: original order, alphabetical order and cancel,
 * all served by one click listener.
 */
public abstract class DialogParticipantsSortBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView softAlphabetical;

  @NonNull
  public final AppCompatTextView softOriginal;

  /**
   * Returned by getOnClick; null until a listener is stored.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores views found during binding, in the order cancel, alphabetical, original.
   */
  protected DialogParticipantsSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancel, AppCompatTextView softAlphabetical,
      AppCompatTextView softOriginal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.softAlphabetical = softAlphabetical;
    this.softOriginal = softOriginal;
  }

  /**
   * Abstract here; the concrete binding decides how the listener reaches the three texts.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot false, adding the root is left to the caller, and the parent only lends
   * layout parameters.
   */
  @NonNull
  public static DialogParticipantsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParticipantsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogParticipantsSortBinding>inflateInternal(inflater, R.layout.dialog_participants_sort, root, attachToRoot, component);
  }

  /**
   * No parent, so the root has no layout parameters from a container until it is attached.
   */
  @NonNull
  public static DialogParticipantsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogParticipantsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogParticipantsSortBinding>inflateInternal(inflater, R.layout.dialog_participants_sort, null, false, component);
  }

  /**
   * Forwards the default component to the casting overload below.
   */
  public static DialogParticipantsSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of dialog_participants_sort, or the cast fails.
   */
  @Deprecated
  public static DialogParticipantsSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogParticipantsSortBinding)bind(component, view, R.layout.dialog_participants_sort);
  }
}
