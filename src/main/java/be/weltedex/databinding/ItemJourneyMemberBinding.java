/*
 * Holds the view references and the bound UserResponse for the item_journey_member layout. It also
 * provides static factories that inflate that layout or wrap a view already built from it. Each
 * factory passes R.layout.item_journey_member to ViewDataBinding and returns the subclass that
 * implements setData. The avatar, name, subtitle, container and view fields are fixed once, in the
 * constructor. mData holds the user that the subclass shows on the next rebind.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class ItemJourneyMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView journeyMemberImgAvatar;

  @NonNull
  public final AppCompatTextView journeyMemberTvName;

  @NonNull
  public final AppCompatTextView journeyMemberTvSubTitle;

  @NonNull
  public final ConstraintLayout memberItemContainer;

  @NonNull
  public final AppCompatImageView view;

  /**
   * Bindable member that the subclass reads to fill the avatar, name, subtitle and transition
   * names.
   */
  @Bindable
  protected UserResponse mData;

  protected ItemJourneyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView journeyMemberImgAvatar, AppCompatTextView journeyMemberTvName,
      AppCompatTextView journeyMemberTvSubTitle, ConstraintLayout memberItemContainer,
      AppCompatImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journeyMemberImgAvatar = journeyMemberImgAvatar;
    this.journeyMemberTvName = journeyMemberTvName;
    this.journeyMemberTvSubTitle = journeyMemberTvSubTitle;
    this.memberItemContainer = memberItemContainer;
    this.view = view;
  }

  /**
   * The subclass stores the user, marks it dirty and requests a rebind. A null user clears the
   * texts and the photo string, and leaves the id at zero in the transition names.
   */
  public abstract void setData(@Nullable UserResponse data);

  @Nullable
  public UserResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemJourneyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers inflating into a parent do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the new view is added to root right away or only
    // measured against it.
    return ViewDataBinding.<ItemJourneyMemberBinding>inflateInternal(inflater, R.layout.item_journey_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJourneyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root view.
    return ViewDataBinding.<ItemJourneyMemberBinding>inflateInternal(inflater, R.layout.item_journey_member, null, false, component);
  }

  public static ItemJourneyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_journey_member.
    return (ItemJourneyMemberBinding)bind(component, view, R.layout.item_journey_member);
  }
}
