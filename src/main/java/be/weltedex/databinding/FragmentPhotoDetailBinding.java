/*
 * Holds final references to the full-screen photo layout's views and one click listener variable.
 * inflate creates fragment_photo_detail and bind wraps an existing root, each passing the default
 * component unless one is given. setOnClick is left to a concrete subclass, which attaches the
 * listener to the back and menu buttons. getOnClick returns the stored listener.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * Binding for the full-screen photo: the image, a top bar with back, title and menu, and a
 * progress indicator.
 */
public abstract class FragmentPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mBigImage;

  @NonNull
  public final FrameLayout photoDetailContainer;

  @NonNull
  public final AppCompatImageView photoPageBackButton;

  @NonNull
  public final AppCompatImageView photoPageMenu;

  @NonNull
  public final AppCompatTextView photoPageTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A plain field, not an observable one. A new listener reaches the views only through
   * setOnClick, and it stays null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores the six views the subclass found. The local field count passed on sets how many
   * observable slots the superclass reserves.
   */
  protected FragmentPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mBigImage, FrameLayout photoDetailContainer,
      AppCompatImageView photoPageBackButton, AppCompatImageView photoPageMenu,
      AppCompatTextView photoPageTitle, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBigImage = mBigImage;
    this.photoDetailContainer = photoDetailContainer;
    this.photoPageBackButton = photoPageBackButton;
    this.photoPageMenu = photoPageMenu;
    this.photoPageTitle = photoPageTitle;
    this.progressBar = progressBar;
  }

  /**
   * Left abstract so that the subclass can mark the listener dirty and schedule a rebind along
   * with storing it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this matches the four-argument overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentPhotoDetailBinding>inflateInternal(inflater, R.layout.fragment_photo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so getRoot() must be placed in a container by the caller.
    return ViewDataBinding.<FragmentPhotoDetailBinding>inflateInternal(inflater, R.layout.fragment_photo_detail, null, false, component);
  }

  /**
   * Binds to an already inflated tree rather than creating a new one.
   */
  public static FragmentPhotoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_photo_detail, or the cast fails.
   */
  @Deprecated
  public static FragmentPhotoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoDetailBinding)bind(component, view, R.layout.fragment_photo_detail);
  }
}
