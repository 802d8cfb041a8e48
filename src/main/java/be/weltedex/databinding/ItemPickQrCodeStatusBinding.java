/*
 * Declares the binding for the item_pick_qr_code_status layout. It exposes the btnPickFromGallery
 * text view and the textView7 view, and it holds one bindable Kotlin Pair of a String and an
 * Integer. Static inflate and bind factories create the binding or attach it to an existing view.
 * The factories without a component argument pass DataBindingUtil's default component. The
 * concrete subclass implements setFilterValue.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

import kotlin.Pair;

public abstract class ItemPickQrCodeStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPickFromGallery;

  @NonNull
  public final View textView7;

  @Bindable
  protected Pair<String, Integer> mFilterValue;

  protected ItemPickQrCodeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPickFromGallery, View textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickFromGallery = btnPickFromGallery;
    this.textView7 = textView7;
  }

  public abstract void setFilterValue(@Nullable Pair<String, Integer> filterValue);

  @Nullable
  public Pair<String, Integer> getFilterValue() {
    return mFilterValue;
  }

  @NonNull
  public static ItemPickQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a null root requires
    // attachToRoot false.
    return ViewDataBinding.<ItemPickQrCodeStatusBinding>inflateInternal(inflater, R.layout.item_pick_qr_code_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickQrCodeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters that depend on a parent are not applied and
    // the caller must attach the view.
    return ViewDataBinding.<ItemPickQrCodeStatusBinding>inflateInternal(inflater, R.layout.item_pick_qr_code_status, null, false, component);
  }

  public static ItemPickQrCodeStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickQrCodeStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_pick_qr_code_status.
    return (ItemPickQrCodeStatusBinding)bind(component, view, R.layout.item_pick_qr_code_status);
  }
}
