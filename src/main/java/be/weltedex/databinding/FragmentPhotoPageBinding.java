/*
 * Holds final references to the photo album page's views and two plain variables, an upload-button
 * flag and a click listener. The views run from the header avatar, name, back and add-photo
 * buttons to the refreshable grid, empty message and progress bar. inflate creates
 * fragment_photo_page and bind wraps an existing root, both through ViewDataBinding with the
 * default component unless one is passed. Both setters are abstract and left to a concrete
 * subclass. The getters only return the stored values, which are null until set.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.weltedex.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the photo album page: header with back, traveller and add-photo button, and
 * the photo grid with pull to refresh.
 */
public abstract class FragmentPhotoPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView photoEmptyMessage;

  @NonNull
  public final AppCompatImageView photoPageAddPhoto;

  @NonNull
  public final ShapeableImageView photoPageAvatar;

  @NonNull
  public final AppCompatImageView photoPageBackButton;

  @NonNull
  public final RecyclerView photoPagePreviewRcv;

  @NonNull
  public final SwipeRefreshLayout photoPagePreviewRefresh;

  @NonNull
  public final AppCompatTextView photoPageUserName;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null hides the add-photo button, like false.
   */
  @Bindable
  protected Boolean mShowUploadButton;

  /**
   * A plain listener, not observable. It is null until setOnClick stores one, and a later change
   * takes effect only through that setter.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores the nine views that the subclass found in the inflated tree. The local field count
   * passed on sets how many observable slots the superclass reserves.
   */
  protected FragmentPhotoPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatTextView photoEmptyMessage,
      AppCompatImageView photoPageAddPhoto, ShapeableImageView photoPageAvatar,
      AppCompatImageView photoPageBackButton, RecyclerView photoPagePreviewRcv,
      SwipeRefreshLayout photoPagePreviewRefresh, AppCompatTextView photoPageUserName,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.photoEmptyMessage = photoEmptyMessage;
    this.photoPageAddPhoto = photoPageAddPhoto;
    this.photoPageAvatar = photoPageAvatar;
    this.photoPageBackButton = photoPageBackButton;
    this.photoPagePreviewRcv = photoPagePreviewRcv;
    this.photoPagePreviewRefresh = photoPagePreviewRefresh;
    this.photoPageUserName = photoPageUserName;
    this.progressBar = progressBar;
  }

  /**
   * The flag is a boxed Boolean, so the subclass receives one of three states: true, false or
   * null.
   */
  public abstract void setShowUploadButton(@Nullable Boolean showUploadButton);

  @Nullable
  public Boolean getShowUploadButton() {
    // Returns the boxed value unchanged, so callers must handle null before unboxing it.
    return mShowUploadButton;
  }

  /**
   * Left abstract so that the subclass can record the change and schedule a rebind along with
   * storing the listener.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentPhotoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // tree later.
    return ViewDataBinding.<FragmentPhotoPageBinding>inflateInternal(inflater, R.layout.fragment_photo_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container before it is shown.
    return ViewDataBinding.<FragmentPhotoPageBinding>inflateInternal(inflater, R.layout.fragment_photo_page, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating one. The view must be the fragment_photo_page root
   * for the cast in the other overload to succeed.
   */
  public static FragmentPhotoPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_photo_page, or the cast fails.
   */
  @Deprecated
  public static FragmentPhotoPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoPageBinding)bind(component, view, R.layout.fragment_photo_page);
  }
}
