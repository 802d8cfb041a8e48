/*
 * Defines the typed handle for a contacts list item. It holds public final references to the
 * avatar, the collapse or expand icon, two containers and two text views, plus the bindable
 * UserResponse in mData. The static factories either inflate item_contacts or bind an existing
 * view through ViewDataBinding. The variants without a component pass DataBindingUtil's default
 * component. setData is left abstract for the concrete subclass, which writes the UserResponse
 * values into the views.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.UserResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemContactsBinding extends ViewDataBinding {
  /**
   * The avatar uses CircleImageView from the de.hdodenhof library rather than an AppCompat image
   * view.
   */
  @NonNull
  public final CircleImageView itemContactsImgAvatar;

  @NonNull
  public final AppCompatImageView itemContactsImgCollapseExpand;

  /**
   * The item has two container references: a LinearLayout and a ConstraintLayout parent.
   */
  @NonNull
  public final LinearLayout itemContactsRoot;

  @NonNull
  public final ConstraintLayout itemContactsRootParent;

  @NonNull
  public final AppCompatTextView itemContactsTvName;

  @NonNull
  public final AppCompatTextView itemContactsTvSubTitle;

  @Bindable
  protected UserResponse mData;

  /**
   * Each view reference is stored as passed. _localFieldCount goes to ViewDataBinding, which uses
   * it to track observed fields.
   */
  protected ItemContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView itemContactsImgAvatar, AppCompatImageView itemContactsImgCollapseExpand,
      LinearLayout itemContactsRoot, ConstraintLayout itemContactsRootParent,
      AppCompatTextView itemContactsTvName, AppCompatTextView itemContactsTvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContactsImgAvatar = itemContactsImgAvatar;
    this.itemContactsImgCollapseExpand = itemContactsImgCollapseExpand;
    this.itemContactsRoot = itemContactsRoot;
    this.itemContactsRootParent = itemContactsRootParent;
    this.itemContactsTvName = itemContactsTvName;
    this.itemContactsTvSubTitle = itemContactsTvSubTitle;
  }

  /**
   * The subclass decides how the user's values reach the views.
   */
  public abstract void setData(@Nullable UserResponse data);

  @Nullable
  public UserResponse getData() {
    // Returns null until setData has been called.
    return mData;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false. When attachToRoot is true, the item is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_contacts fixes the inflated XML, which makes the returned type valid.
    return ViewDataBinding.<ItemContactsBinding>inflateInternal(inflater, R.layout.item_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactsBinding>inflateInternal(inflater, R.layout.item_contacts, null, false, component);
  }

  @NonNull
  public static ItemContactsBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_contacts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  @NonNull
  public static ItemContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from the item_contacts layout.
    return (ItemContactsBinding)bind(component, view, R.layout.item_contacts);
  }
}
