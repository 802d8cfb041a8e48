/*
 * Gives typed access to the views of the fragment_qrcode_detail layout and declares three bindable
 * inputs: a status LiveData, a filter-value LiveData and a click listener. Their setters are
 * abstract, so an implementing subclass decides how each input reaches the views, while this class
 * keeps the current references for the getters. Every static factory ends in ViewDataBinding,
 * either inflating the layout fresh or wrapping a view that has already been inflated, with the
 * default component unless one is given.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import be.weltedex.R;
import be.weltedex.widget.customview.toolbar.AppToolBar;

import kotlin.Pair;

@SuppressWarnings("unchecked")
public abstract class FragmentQrcodeDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so callers can read
   * it directly after inflate or bind returns.
   */
  @NonNull
  public final RelativeLayout blockSearch;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final AppCompatTextView btnScanNow;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText edtSearchName;

  @NonNull
  public final AppCompatImageView icSearch;

  @NonNull
  public final AppCompatTextView qrCodeReset;

  @NonNull
  public final AppToolBar qrCodeToolBar;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusFilter;

  /**
   * Only the setter in the implementing class writes this reference; the getter below just returns
   * it, and is null until a value has been set.
   */
  @Bindable
  protected LiveData<String> mFilterStatus;

  /**
   * Only the first element of the pair is turned into text when the views are bound; the Integer
   * half is carried along but not read there.
   */
  @Bindable
  protected LiveData<Pair<String, Integer>> mFilterValue;

  /**
   * One listener serves several views; the implementing class attaches it to both the scan button
   * and the status filter text.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the implementing
   * class passes 2, one for each LiveData input.
   */
  protected FragmentQrcodeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout blockSearch, AppCompatImageView btnClear, AppCompatTextView btnScanNow,
      View divider, AppCompatEditText edtSearchName, AppCompatImageView icSearch,
      AppCompatTextView qrCodeReset, AppToolBar qrCodeToolBar, RecyclerView rvParticipants,
      AppCompatTextView tvStatus, AppCompatTextView tvStatusFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockSearch = blockSearch;
    this.btnClear = btnClear;
    this.btnScanNow = btnScanNow;
    this.divider = divider;
    this.edtSearchName = edtSearchName;
    this.icSearch = icSearch;
    this.qrCodeReset = qrCodeReset;
    this.qrCodeToolBar = qrCodeToolBar;
    this.rvParticipants = rvParticipants;
    this.tvStatus = tvStatus;
    this.tvStatusFilter = tvStatusFilter;
  }

  public abstract void setFilterStatus(@Nullable LiveData<String> FilterStatus);

  @Nullable
  public LiveData<String> getFilterStatus() {
    return mFilterStatus;
  }

  @Nullable
  public LiveData<Pair<String, Integer>> getFilterValue() {
    return mFilterValue;
  }

  public abstract void setFilterValue(
      @Nullable LiveData<Pair<String, Integer>> FilterValue);

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default component set on DataBindingUtil; when attachToRoot is false, root is used
   * only to build layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_qrcode_detail fixes which layout is inflated, so the returned instance
    // always matches the view fields declared above.
    return ViewDataBinding.<FragmentQrcodeDetailBinding>inflateInternal(inflater, R.layout.fragment_qrcode_detail, root, attachToRoot, component);
  }

  /**
   * With no parent given, the inflated view is detached, and any layout parameters a parent would
   * normally supply are not applied.
   */
  @NonNull
  public static FragmentQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeDetailBinding>inflateInternal(inflater, R.layout.fragment_qrcode_detail, null, false, component);
  }

  @NonNull
  public static FragmentQrcodeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id maps to a binding of this type.
    return (FragmentQrcodeDetailBinding)bind(component, view, R.layout.fragment_qrcode_detail);
  }
}
