package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the content ButtonTypeA merges into itself: a container with a cancel and an
 * action button. ButtonTypeA sets their labels, visibility and clicks, so there are no variables.
 */
public abstract class WidgetButtonTypeABinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final LinearLayout container;

  protected WidgetButtonTypeABinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAction, AppCompatTextView btnCancel, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.container = container;
  }

  @NonNull
  public static WidgetButtonTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetButtonTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetButtonTypeABinding>inflateInternal(inflater, be.weltedex.R.layout.widget_button_type_a, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetButtonTypeABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetButtonTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetButtonTypeABinding>inflateInternal(inflater, be.weltedex.R.layout.widget_button_type_a, null, false, component);
  }

  public static WidgetButtonTypeABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetButtonTypeABinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetButtonTypeABinding)bind(component, view, be.weltedex.R.layout.widget_button_type_a);
  }
}
