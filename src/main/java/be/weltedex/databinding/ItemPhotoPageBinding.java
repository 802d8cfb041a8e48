/*
 * Declares the binding type for the item_photo_page layout. It holds one bindable Attachment and
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Each factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component. The concrete subclass implements setPhoto.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.Attachment;

public abstract class ItemPhotoPageBinding extends ViewDataBinding {
  @Bindable
  protected Attachment mPhoto;

  protected ItemPhotoPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPhoto(Attachment photo);

  public Attachment getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static ItemPhotoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null only together
    // with attachToRoot false.
    return ViewDataBinding.<ItemPhotoPageBinding>inflateInternal(inflater, R.layout.item_photo_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemPhotoPageBinding>inflateInternal(inflater, R.layout.item_photo_page, null, false, component);
  }

  public static ItemPhotoPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_photo_page; the cast assumes the view
    // really comes from that layout.
    return (ItemPhotoPageBinding)bind(component, view, R.layout.item_photo_page);
  }
}
