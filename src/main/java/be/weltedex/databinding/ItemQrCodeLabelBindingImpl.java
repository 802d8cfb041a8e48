/*
 * Shows a QRLabelResponse as a label text and a counter text, and colours the counter according to
 * the response's full check-in flag. setData stores the response, sets dirty bit 0x1 and requests
 * a rebind, and invalidateAll sets bit 0x2. executeBindings takes the bits under the instance lock
 * and, when either bit is set, reads the three values and applies them together. Views without
 * expressions are found by id, and the rest are found through layout tags.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.qr.QRLabelResponse;

public class ItemQrCodeLabelBindingImpl extends ItemQrCodeLabelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icEnd, 3);
    // icEnd and textView7 are found by id and placed in slots 3 and 4; the root, the label text
    // and tvCounter take slots 0, 1 and 2.
    sViewsWithIds.put(R.id.textView7, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final AppCompatTextView mboundView1;

  /**
   * Bit 0x1 is the data and 0x2 a full invalidation; -1 sets every bit until the constructor's
   * invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemQrCodeLabelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemQrCodeLabelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super constructor takes icEnd, textView7 and tvCounter, in that order, from slots 3, 4
    // and 2.
    super(bindingComponent, root, 0
          , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
          , (android.view.View) bindings[4]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    // Only the tag-located views get their tags cleared; icEnd and textView7 were found by id.
    this.tvCounter.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only id 13 is accepted, and it is routed to setData; any other id returns false.
    if (13 == variableId) {
      setData((be.weltedex.service.model.response.qr.QRLabelResponse) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable QRLabelResponse data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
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
    be.weltedex.service.model.response.qr.QRLabelResponse data = mData;
    // These defaults apply when data is null: null label, null counter text and a check-in flag of
    // false.
    boolean dataIsFullCheckIn = false;
    java.lang.String dataCounter = null;
    java.lang.String dataLabel = null;

    // Mask 0x3 matches after setData or invalidateAll. The counter text comes from the counter()
    // method, not from a stored field.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          // read data.counter()
          dataCounter = data.counter();
          // read data.label
          dataLabel = data.getLabel();
          // read data.isFullCheckIn
          dataIsFullCheckIn = data.isFullCheckIn();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCounter, dataCounter);
        // Always called with the same flag source as the text above, so the counter colour and
        // text update together; null data passes false.
        be.weltedex.binding.QRModuleBinding.labelModuleColor(this.tvCounter, dataIsFullCheckIn);
    }
  }
}
