/*
 * Declares the typed handle for the sheet_ask_to_download layout: its two text buttons, title and
 * icon, plus one bindable click listener. A concrete subclass implements setOnClick, and
 * getOnClick reads the stored listener back. The static inflate and bind overloads mirror each
 * other. Short forms add DataBindingUtil's default component; long forms either build the tree
 * from the layout or wrap an existing one.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public abstract class SheetAskToDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final TextView inboxTitle;

  @NonNull
  public final ImageFilterView sheetIcon;

  /**
   * Kept in the base type so getOnClick can return it without a cast; it stays null until a setter
   * assigns it.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected SheetAskToDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAccept, AppCompatTextView btnCancel, TextView inboxTitle,
      ImageFilterView sheetIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.inboxTitle = inboxTitle;
    this.sheetIcon = sheetIcon;
  }

  /**
   * Abstract: the concrete binding decides how a new listener reaches the views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static SheetAskToDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.sheet_ask_to_download, root, attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static SheetAskToDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the sheet view tree and its binding in one step; attachToRoot decides whether the
    // result is already added to root.
    return ViewDataBinding.<SheetAskToDownloadBinding>inflateInternal(inflater, R.layout.sheet_ask_to_download, root, attachToRoot, component);
  }

  @NonNull
  public static SheetAskToDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.sheet_ask_to_download, null, false, component) instead.
   */
  @NonNull
  @Deprecated
  public static SheetAskToDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller is responsible for adding getRoot() to a container.
    return ViewDataBinding.<SheetAskToDownloadBinding>inflateInternal(inflater, R.layout.sheet_ask_to_download, null, false, component);
  }

  public static SheetAskToDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static SheetAskToDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is sheet_ask_to_download.
    return (SheetAskToDownloadBinding)bind(component, view, R.layout.sheet_ask_to_download);
  }
}
