/*
 * Gives typed access to the views of the fragment_scheme_day_item layout: a label, a divider under
 * it, a container and a RecyclerView. It declares no bindable variables, so callers fill these
 * views directly. The static factories all go through ViewDataBinding, either inflating the layout
 * or wrapping an existing view.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.weltedex.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSchemeDayItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final View labelDivider;

  @NonNull
  public final RelativeLayout schemeContainer;

  @NonNull
  public final RecyclerView schemeDayItemRv;

  /**
   * Each view is stored in a final field once, so callers can use the views as soon as inflate or
   * bind returns.
   */
  protected FragmentSchemeDayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView label, View labelDivider,
      RelativeLayout schemeContainer, RecyclerView schemeDayItemRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.labelDivider = labelDivider;
    this.schemeContainer = schemeContainer;
    this.schemeDayItemRv = schemeDayItemRv;
  }

  /**
   * Uses DataBindingUtil's default component; root supplies layout parameters, and the new view is
   * attached to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSchemeDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchemeDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.fragment_scheme_day_item, which is what keeps the fields valid for
    // the returned instance.
    return ViewDataBinding.<FragmentSchemeDayItemBinding>inflateInternal(inflater, R.layout.fragment_scheme_day_item, root, attachToRoot, component);
  }

  /**
   * The view is inflated with no parent and left detached, so parent-supplied layout parameters
   * are not applied.
   */
  @NonNull
  public static FragmentSchemeDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchemeDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSchemeDayItemBinding>inflateInternal(inflater, R.layout.fragment_scheme_day_item, null, false, component);
  }

  /**
   * Wraps an already inflated day-item view instead of inflating a new one.
   */
  @NonNull
  public static FragmentSchemeDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchemeDayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id maps to this binding type.
    return (FragmentSchemeDayItemBinding)bind(component, view, R.layout.fragment_scheme_day_item);
  }
}
