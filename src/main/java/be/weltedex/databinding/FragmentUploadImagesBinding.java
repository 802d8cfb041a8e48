/*
 * Declares typed references to the upload screen's back button, photo preview and traveller name,
 * plus one bindable click listener. The static inflate and bind methods create or attach an
 * instance for fragment_upload_images through ViewDataBinding. FragmentUploadImagesBindingImpl
 * passes the views into the constructor and implements setOnClick.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * Binding for the upload screen: back button, traveller name and the preview of the picked photo.
 */
public abstract class FragmentUploadImagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView photoPageBackButton;

  @NonNull
  public final AppCompatImageView uploadImagePreview;

  @NonNull
  public final AppCompatTextView uploadImageUserName;

  /**
   * A plain listener, not an observable, so replacing it takes another setOnClick call; it is null
   * until the first one.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The implementation passes 0 as _localFieldCount because nothing here is observed.
   */
  protected FragmentUploadImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView photoPageBackButton, AppCompatImageView uploadImagePreview,
      AppCompatTextView uploadImageUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoPageBackButton = photoPageBackButton;
    this.uploadImagePreview = uploadImagePreview;
    this.uploadImageUserName = uploadImageUserName;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules a rebind, so it reaches
   * the view on the next frame rather than at once.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentUploadImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated root to the parent; false uses the parent only for
    // layout params.
    return ViewDataBinding.<FragmentUploadImagesBinding>inflateInternal(inflater, R.layout.fragment_upload_images, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<FragmentUploadImagesBinding>inflateInternal(inflater, R.layout.fragment_upload_images, null, false, component);
  }

  public static FragmentUploadImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_upload_images, or the cast fails.
   */
  @Deprecated
  public static FragmentUploadImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUploadImagesBinding)bind(component, view, R.layout.fragment_upload_images);
  }
}
