/*
 * Exposes the single RecyclerView of the child map filter dialog layout, with static factories
 * that inflate that layout or bind an existing view. There are no bindable variables, so callers
 * reach the list only through its field.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogFilterMapChildBinding extends ViewDataBinding {
  /**
   * Final and annotated non-null; the constructor sets it once.
   */
  @NonNull
  public final RecyclerView filterOptionsRv;

  /**
   * The subclass passes the list view found in the layout; the local field count goes straight to
   * ViewDataBinding.
   */
  protected DialogFilterMapChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView filterOptionsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterOptionsRv = filterOptionsRv;
  }

  @NonNull
  public static DialogFilterMapChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterMapChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; the result is cast to this
    // type.
    return (DialogFilterMapChildBinding)ViewDataBinding.inflateInternal(inflater, be.weltedex.R.layout.dialog_filter_map_child, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterMapChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterMapChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return (DialogFilterMapChildBinding)ViewDataBinding.inflateInternal(inflater, be.weltedex.R.layout.dialog_filter_map_child, null, false, component);
  }

  public static DialogFilterMapChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterMapChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, because this layout's id is passed to the
    // inherited bind.
    return (DialogFilterMapChildBinding)bind(component, view, be.weltedex.R.layout.dialog_filter_map_child);
  }
}
