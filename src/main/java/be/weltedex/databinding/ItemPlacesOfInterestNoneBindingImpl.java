/*
 * Fills a place-of-interest row from a PlacesOfInterestResponse and colours its title from a
 * colour scheme String. Each setter sets its own dirty bit and requests a rebind, and
 * invalidateAll sets a third bit. executeBindings takes the bits under the instance lock and uses
 * two masks, so a data change rewrites the three text views while a scheme change only recolours
 * the title. The constructor maps five views into slots and then invalidates everything, so the
 * first pass sets every view.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse;

public class ItemPlacesOfInterestNoneBindingImpl extends ItemPlacesOfInterestNoneBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The background image has no expression, so it is found by id and placed in slot 4; slots 0
    // to 3 come from layout tags.
    sViewsWithIds.put(R.id.journeyList_img_background, 4);
  }

  /**
   * Bit 0x1 is the colour scheme, 0x2 the data and 0x4 a full invalidation; -1 sets every bit
   * until the constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemPlacesOfInterestNoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemPlacesOfInterestNoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 4 background image, 1 address text, 2 title, 3 count, 0 root; the super
    // constructor takes the views in field order, not slot order.
    super(bindingComponent, root, 0
          , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
    );
    this.journeyListTvCountryName.setTag(null);
    this.journeyListTvTitle.setTag(null);
    this.journeyListTvVideoCount.setTag(null);
    // Tags are cleared only on the views found through tags, so the background image is skipped.
    this.placeOfInterestRootChild.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 11 routes to setColorScheme and id 13 to setData; any other id returns false.
    if (11 == variableId) {
      setColorScheme((java.lang.String) variable);
    }
    else if (13 == variableId) {
      setData((be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setColorScheme(@Nullable String colorScheme) {
    this.mColorScheme = colorScheme;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable PlacesOfInterestResponse data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    // Each setter requests its own rebind, so setting both values before the next pass still leads
    // to a single pass with bits 0x3.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String colorScheme = mColorScheme;
    java.lang.String dataAddress = null;
    java.lang.String dataTitle = null;
    be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse data = mData;
    java.lang.String dataTitleCountLoad = null;
    int dataCount = 0;

    // Mask 0x6 matches the data bit or the invalidate bit. Example: after only setColorScheme the
    // flags are 0x1, this block is skipped and the three texts keep their values.
    if ((dirtyFlags & 0x6L) != 0) {
        if (data != null) {
          // read data.address
          dataAddress = data.getAddress();
          // read data.title
          dataTitle = data.getTitle();
          // read data.totalImageCount
          dataCount = data.getTotalImageCount();
        }
        // shows "0" when there is no data
        dataTitleCountLoad = String.valueOf(dataCount);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The address line, the title and the count are always set together, even when only one
        // field changed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyListTvCountryName, dataAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyListTvTitle, dataTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyListTvVideoCount, dataTitleCountLoad);
    }
    // Mask 0x5 matches the scheme bit or the invalidate bit. When both masks match, the title's
    // text is set before its colour scheme is applied.
    if ((dirtyFlags & 0x5L) != 0) {
        be.weltedex.binding.BindingAdapters.changeColorScheme(this.journeyListTvTitle, colorScheme);
    }
  }
}
