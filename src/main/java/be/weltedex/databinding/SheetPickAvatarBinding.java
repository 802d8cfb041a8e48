/*
 * Defines the typed handle for the avatar source sheet. It holds the camera and gallery text views
 * and a bindable click listener that the subclass copies onto both. Its factories inflate
 * sheet_pick_avatar or bind an existing view of it. Callers obtain the binding, then call
 * setOnClick; the listener takes effect on the next binding pass.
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

/**
 * Binding for the avatar source sheet: gallery and camera buttons sharing one click listener.
 */
public abstract class SheetPickAvatarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPickCamera;

  @NonNull
  public final TextView btnPickFromGallery;

  /**
   * Written by the subclass's setOnClick. getOnClick returns the last value, which may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected SheetPickAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPickCamera, TextView btnPickFromGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickCamera = btnPickCamera;
    this.btnPickFromGallery = btnPickFromGallery;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static SheetPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate overload ends in inflateInternal with sheet_pick_avatar; the overloads that
    // take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetPickAvatarBinding>inflateInternal(inflater, R.layout.sheet_pick_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static SheetPickAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root itself.
    return ViewDataBinding.<SheetPickAvatarBinding>inflateInternal(inflater, R.layout.sheet_pick_avatar, null, false, component);
  }

  public static SheetPickAvatarBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of sheet_pick_avatar, or the cast fails.
   */
  @Deprecated
  public static SheetPickAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetPickAvatarBinding)bind(component, view, R.layout.sheet_pick_avatar);
  }
}
