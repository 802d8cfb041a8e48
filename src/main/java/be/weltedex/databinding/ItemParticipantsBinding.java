/*
 * Holds typed references to the views of the item_participants layout, a radio button, a circular
 * avatar and a name text, together with the ChatUserResponse shown in them. setData is left to the
 * subclass, and getData returns whatever the subclass last stored. The inflate and bind overloads
 * without a component add DataBindingUtil's default component and delegate to deprecated overloads
 * that give ViewDataBinding the layout id.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.chat.ChatUserResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemParticipantsBinding extends ViewDataBinding {
  /**
   * Its visibility and checked state are both set from the user by the subclass.
   */
  @NonNull
  public final AppCompatRadioButton btnChecked;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Null until setData runs; getData returns this reference directly.
   */
  @Bindable
  protected ChatUserResponse mData;

  /**
   * Views are stored in the order radio button, avatar, name, whatever their slots in the bindings
   * array.
   */
  protected ItemParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton btnChecked, CircleImageView imgAvatar, AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChecked = btnChecked;
    this.imgAvatar = imgAvatar;
    this.txtName = txtName;
  }

  /**
   * The subclass stores the user, sets its dirty bit and requests a rebind, so the views update on
   * the next pass.
   */
  public abstract void setData(@Nullable ChatUserResponse Data);

  @Nullable
  public ChatUserResponse getData() {
    return mData;
  }

  /**
   * Uses the default component; with attachToRoot false the caller must add the returned root view
   * to a parent.
   */
  @NonNull
  public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_participants, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the inflated views.
    return ViewDataBinding.<ItemParticipantsBinding>inflateInternal(inflater, R.layout.item_participants, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_participants, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemParticipantsBinding>inflateInternal(inflater, R.layout.item_participants, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_participants, using the default component.
   */
  public static ItemParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast back to this type after the library builds the binding for the given
    // layout id.
    return (ItemParticipantsBinding)bind(component, view, R.layout.item_participants);
  }
}
