/*
 * Declares the typed handle for the sheet_member_detail layout. It holds an end icon, the sheet
 * icon and three text views, plus two bindable values: a QRLabelDetailResponse and a click
 * listener. Both setters are abstract, so the concrete binding decides how each value reaches the
 * views, and the getters return the protected fields directly. The static inflate and bind
 * overloads either create or wrap the view tree. The short forms fill in DataBindingUtil's default
 * component.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.qr.QRLabelDetailResponse;

public abstract class SheetMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icEnd;

  @NonNull
  public final ImageFilterView sheetIcon;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  /**
   * Null until assigned, so callers of getDetail must handle null.
   */
  @Bindable
  protected QRLabelDetailResponse mDetail;

  /**
   * Marked Bindable so a property id exists for change notifications on this value; null until
   * assigned.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected SheetMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icEnd, ImageFilterView sheetIcon, AppCompatTextView tvEmail,
      AppCompatTextView tvName, AppCompatTextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icEnd = icEnd;
    this.sheetIcon = sheetIcon;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  /**
   * Abstract: the concrete binding decides how a new detail reaches the views.
   */
  public abstract void setDetail(@Nullable QRLabelDetailResponse Detail);

  @Nullable
  public QRLabelDetailResponse getDetail() {
    return mDetail;
  }

  /**
   * Abstract like setDetail; a null listener is allowed by the annotation.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static SheetMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.sheet_member_detail, root, attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static SheetMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the sheet view tree and its binding in one step; attachToRoot decides whether the
    // result is added to root.
    return ViewDataBinding.<SheetMemberDetailBinding>inflateInternal(inflater, R.layout.sheet_member_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SheetMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.sheet_member_detail, null, false, component) instead.
   */
  @NonNull
  @Deprecated
  public static SheetMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller is responsible for adding getRoot() to a container.
    return ViewDataBinding.<SheetMemberDetailBinding>inflateInternal(inflater, R.layout.sheet_member_detail, null, false, component);
  }

  public static SheetMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static SheetMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is sheet_member_detail.
    return (SheetMemberDetailBinding)bind(component, view, R.layout.sheet_member_detail);
  }
}
