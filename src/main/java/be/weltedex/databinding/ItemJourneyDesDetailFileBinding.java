/*
 * Holds the views of the item_journey_des_detail_file layout, a text view and an image view,
 * together with the Attachment they show. The static inflate and bind methods look up the layout
 * through ViewDataBinding with the default or a given component. They return the concrete
 * subclass, whose constructor fills the two final fields. setData on that subclass stores the
 * Attachment, and getData returns it.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.Attachment;

@SuppressWarnings("unchecked")
public abstract class ItemJourneyDesDetailFileBinding extends ViewDataBinding {
  /**
   * Stores the views passed in by the subclass, in the order text view, then image view.
   */
  protected ItemJourneyDesDetailFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView documentTvInfo, AppCompatImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentTvInfo = documentTvInfo;
    this.view = view;
  }

  @NonNull
  public final AppCompatTextView documentTvInfo;

  @NonNull
  public final AppCompatImageView view;

  /**
   * The Attachment shown by this row; null until setData runs.
   */
  @Bindable
  protected Attachment mData;

  public abstract void setData(@Nullable Attachment data);

  @Nullable
  public Attachment getData() {
    return mData;
  }

  /**
   * Inflates the layout under root with the default component, and attaches it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemJourneyDesDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyDesDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyDesDetailFileBinding>inflateInternal(inflater, R.layout.item_journey_des_detail_file, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned view is not attached to anything.
   */
  @NonNull
  public static ItemJourneyDesDetailFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyDesDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyDesDetailFileBinding>inflateInternal(inflater, R.layout.item_journey_des_detail_file, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemJourneyDesDetailFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyDesDetailFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemJourneyDesDetailFileBinding)bind(component, view, R.layout.item_journey_des_detail_file);
  }
}
