/*
 * Declares typed, final references to every view of the item_my_journey row, from the swipe layout
 * and its drag layout to the texts, images and dim overlay. It also holds the bindable journey the
 * row shows. The static inflate and bind methods create a row, or attach to an existing one, for
 * layout item_my_journey through ViewDataBinding. The constructor stores each view once; setData
 * is abstract, so the concrete binding decides how the journey reaches the views.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.service.model.response.journey.JourneyResponse;
import com.zerobranch.layout.SwipeLayout;

/**
 * Binding for one row of My journeys: a swipe layout whose front (the drag layout) shows the
 * journey image, name and dates, the default marker, the unread-chat badge, a dim overlay and
 * the remove/removed/cancel texts, and whose back holds the delete icon. MyJourneyAdapter sets
 * the journey as data and handles the badge, the dim and the swipe itself.
 */
public abstract class ItemMyJourneyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout myJourneyItemDragLayout;

  @NonNull
  public final AppCompatImageView myJourneyItemImg;

  @NonNull
  public final AppCompatImageView myJourneyItemImgDeleteIcon;

  @NonNull
  public final View myJourneyItemImgDim;

  @NonNull
  public final AppCompatImageView myJourneyItemImgMarkdown;

  @NonNull
  public final SwipeLayout myJourneyItemSwipelayout;

  @NonNull
  public final AppCompatTextView myJourneyItemTvCancel;

  @NonNull
  public final AppCompatTextView myJourneyItemTvDate;

  @NonNull
  public final AppCompatTextView myJourneyItemTvName;

  @NonNull
  public final AppCompatTextView myJourneyItemTvNewChat;

  @NonNull
  public final AppCompatTextView myJourneyItemTvRemove;

  @NonNull
  public final AppCompatTextView myJourneyItemTvRemoved;

  /**
   * Starts null, so getData returns null until the concrete binding stores a journey.
   */
  @Bindable
  protected JourneyResponse mData;

  /**
   * The view arguments must arrive in the declared order: several are AppCompatTextView or
   * AppCompatImageView, so a swapped pair compiles but binds the wrong view.
   */
  protected ItemMyJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout myJourneyItemDragLayout, AppCompatImageView myJourneyItemImg,
      AppCompatImageView myJourneyItemImgDeleteIcon, View myJourneyItemImgDim,
      AppCompatImageView myJourneyItemImgMarkdown, SwipeLayout myJourneyItemSwipelayout,
      AppCompatTextView myJourneyItemTvCancel, AppCompatTextView myJourneyItemTvDate,
      AppCompatTextView myJourneyItemTvName, AppCompatTextView myJourneyItemTvNewChat,
      AppCompatTextView myJourneyItemTvRemove, AppCompatTextView myJourneyItemTvRemoved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myJourneyItemDragLayout = myJourneyItemDragLayout;
    this.myJourneyItemImg = myJourneyItemImg;
    this.myJourneyItemImgDeleteIcon = myJourneyItemImgDeleteIcon;
    this.myJourneyItemImgDim = myJourneyItemImgDim;
    this.myJourneyItemImgMarkdown = myJourneyItemImgMarkdown;
    this.myJourneyItemSwipelayout = myJourneyItemSwipelayout;
    this.myJourneyItemTvCancel = myJourneyItemTvCancel;
    this.myJourneyItemTvDate = myJourneyItemTvDate;
    this.myJourneyItemTvName = myJourneyItemTvName;
    this.myJourneyItemTvNewChat = myJourneyItemTvNewChat;
    this.myJourneyItemTvRemove = myJourneyItemTvRemove;
    this.myJourneyItemTvRemoved = myJourneyItemTvRemoved;
  }

  /**
   * Abstract, so whether the new journey is stored in mData and redrawn is up to the concrete
   * binding.
   */
  public abstract void setData(@Nullable JourneyResponse Data);

  @Nullable
  public JourneyResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered through DataBindingUtil, or null when none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a RecyclerView row, attachToRoot must be false: the list adds the row itself and rejects
    // a view that already has a parent.
    return ViewDataBinding.<ItemMyJourneyBinding>inflateInternal(inflater, be.weltedex.R.layout.item_my_journey, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so a row's
    // size falls back to what its eventual parent generates.
    return ViewDataBinding.<ItemMyJourneyBinding>inflateInternal(inflater, be.weltedex.R.layout.item_my_journey, null, false, component);
  }

  public static ItemMyJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyJourneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_my_journey, or the cast fails.
    return (ItemMyJourneyBinding)bind(component, view, be.weltedex.R.layout.item_my_journey);
  }
}
