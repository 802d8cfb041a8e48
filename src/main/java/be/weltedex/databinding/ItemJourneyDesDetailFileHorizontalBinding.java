/*
 * Holds the views of the item_journey_des_detail_file_horizontal layout: a card root, a preview
 * image and two text views for a file's name and length, plus the Attachment they show. The static
 * inflate and bind methods pass the layout id to ViewDataBinding with the default or a given
 * component. They return the concrete subclass, whose constructor fills the four final fields.
 * setData there stores the Attachment, and getData returns the last one set.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.Attachment;

@SuppressWarnings("unchecked")
public abstract class ItemJourneyDesDetailFileHorizontalBinding extends ViewDataBinding {
  /**
   * Takes the views in the order preview, root card, length text, name text. The two text views
   * share a type, so only this order keeps them from being swapped.
   */
  protected ItemJourneyDesDetailFileHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView desDetailFileImgPreview,
      CardView desDetailFileRoot, AppCompatTextView desDetailFileTvFileLength,
      AppCompatTextView desDetailFileTvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desDetailFileImgPreview = desDetailFileImgPreview;
    this.desDetailFileRoot = desDetailFileRoot;
    this.desDetailFileTvFileLength = desDetailFileTvFileLength;
    this.desDetailFileTvFileName = desDetailFileTvFileName;
  }

  @NonNull
  public final AppCompatImageView desDetailFileImgPreview;

  /**
   * The root of the inflated tree is exposed here, so the subclass needs no separate private root
   * field.
   */
  @NonNull
  public final CardView desDetailFileRoot;

  @NonNull
  public final AppCompatTextView desDetailFileTvFileLength;

  @NonNull
  public final AppCompatTextView desDetailFileTvFileName;

  /**
   * The Attachment shown by the card; null until setData runs.
   */
  @Bindable
  protected Attachment mData;

  public abstract void setData(@Nullable Attachment data);

  @Nullable
  public Attachment getData() {
    return mData;
  }

  /**
   * Inflates under root with the default component, and attaches it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemJourneyDesDetailFileHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyDesDetailFileHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyDesDetailFileHorizontalBinding>inflateInternal(inflater, R.layout.item_journey_des_detail_file_horizontal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, returning a card that is not attached to anything.
   */
  @NonNull
  public static ItemJourneyDesDetailFileHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyDesDetailFileHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJourneyDesDetailFileHorizontalBinding>inflateInternal(inflater, R.layout.item_journey_des_detail_file_horizontal, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemJourneyDesDetailFileHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyDesDetailFileHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemJourneyDesDetailFileHorizontalBinding)bind(component, view, R.layout.item_journey_des_detail_file_horizontal);
  }
}
