/*
 * Gives typed access to the QR code screen's toolbar and image, and holds one LiveData bitmap
 * variable. Callers get an instance from inflate, which builds
 * fragment_generator_qr_code_fragment, or from bind, which wraps a tree that already exists. Every
 * overload ends in the ViewDataBinding machinery, using the default component unless the caller
 * passes one. setBitmap is left to a concrete subclass, while getBitmap only returns whatever
 * mBitmap holds, which is null until a setter assigns it.
 */
package be.weltedex.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import be.weltedex.R;
import be.weltedex.widget.customview.toolbar.AppToolBar;

/**
 * Binding for the traveller's own QR code screen: a toolbar and the generated code image.
 */
public abstract class FragmentGeneratorQrCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView qrCodeImage;

  @NonNull
  public final AppToolBar qrCodeToolBar;

  /**
   * Observed: the image follows each bitmap the view model posts.
   */
  @Bindable
  protected LiveData<Bitmap> mBitmap;

  /**
   * The subclass passes in views it has already found in the inflated tree, plus its count of
   * observable slots. The fields are final, so these references never change for the life of the
   * binding.
   */
  protected FragmentGeneratorQrCodeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView qrCodeImage, AppToolBar qrCodeToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeImage = qrCodeImage;
    this.qrCodeToolBar = qrCodeToolBar;
  }

  /**
   * Left abstract so that the subclass can register the LiveData and schedule a rebind along with
   * storing it.
   */
  public abstract void setBitmap(@Nullable LiveData<Bitmap> bitmap);

  @Nullable
  public LiveData<Bitmap> getBitmap() {
    return mBitmap;
  }

  @NonNull
  public static FragmentGeneratorQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this path and the four-argument form produce the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneratorQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentGeneratorQrCodeFragmentBinding>inflateInternal(inflater, R.layout.fragment_generator_qr_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneratorQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneratorQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentGeneratorQrCodeFragmentBinding>inflateInternal(inflater, R.layout.fragment_generator_qr_code_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of building a new tree.
   */
  public static FragmentGeneratorQrCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_generator_qr_code_fragment, or the cast fails.
   */
  @Deprecated
  public static FragmentGeneratorQrCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGeneratorQrCodeFragmentBinding)bind(component, view, R.layout.fragment_generator_qr_code_fragment);
  }
}
