/*
 * Holds the view references and the bound Attachment for the item_journey_des_detail_links layout.
 * It also offers static factories that either inflate that layout or attach to a view already
 * built from it. Every inflate and bind path passes this layout id to ViewDataBinding, and the
 * object returned is a subclass that implements setData. getData only reads back the value last
 * stored in mData.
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
import be.weltedex.service.model.response.Attachment;

public abstract class ItemJourneyDesDetailLinksBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLinkLinkRoot;

  @NonNull
  public final AppCompatTextView itemLinkTvName;

  @NonNull
  public final AppCompatImageView view5;

  /**
   * Marked bindable so the layout can refer to it; the subclass writes it in setData and reads it
   * each time it rebinds.
   */
  @Bindable
  protected Attachment mData;

  protected ItemJourneyDesDetailLinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLinkLinkRoot, AppCompatTextView itemLinkTvName,
      AppCompatImageView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLinkLinkRoot = itemLinkLinkRoot;
    this.itemLinkTvName = itemLinkTvName;
    this.view5 = view5;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind; null is accepted and
   * leaves the name text empty.
   */
  public abstract void setData(@Nullable Attachment data);

  @Nullable
  public Attachment getData() {
    return mData;
  }

  @NonNull
  public static ItemJourneyDesDetailLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyDesDetailLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyDesDetailLinksBinding>inflateInternal(inflater, R.layout.item_journey_des_detail_links, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJourneyDesDetailLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyDesDetailLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached, with
    // no parent layout params.
    return ViewDataBinding.<ItemJourneyDesDetailLinksBinding>inflateInternal(inflater, R.layout.item_journey_des_detail_links, null, false, component);
  }

  public static ItemJourneyDesDetailLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyDesDetailLinksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_journey_des_detail_links instead of inflating a new
    // one.
    return (ItemJourneyDesDetailLinksBinding)bind(component, view, R.layout.item_journey_des_detail_links);
  }
}
