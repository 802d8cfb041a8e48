/*
 * Puts the String half of a filter Pair on the btnPickFromGallery text view of
 * item_pick_qr_code_status. setFilterValue stores the pair, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings swaps the bits out under the instance
 * lock and, when either bit is present, sets the text. The root layout and the button are found
 * through their layout tags, and textView7 is found through its view id.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

import kotlin.Pair;

public class ItemPickQrCodeStatusBindingImpl extends ItemPickQrCodeStatusBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // textView7 has no expression, so it is found by its id and put in slot 2, while the root and
    // the button take slots 0 and 1.
    sViewsWithIds.put(R.id.textView7, 2);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemPickQrCodeStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPickQrCodeStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[1]
          , (android.view.View) bindings[2]
    );
    // The tag mapBindings used to find the button is cleared; textView7 needs no clearing because
    // it was found by id.
    this.btnPickFromGallery.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Placed after all views are assigned so the first scheduled pass can read them.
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
    // Id 16 is the only variable handled; any other id returns false and leaves the state as it
    // was.
    if (16 == variableId) {
      setFilterValue((kotlin.Pair<java.lang.String,java.lang.Integer>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFilterValue(@Nullable Pair<String, Integer> filterValue) {
    this.mFilterValue = filterValue;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the property with id 16 before the rebind is scheduled.
    notifyPropertyChanged(16);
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
    kotlin.Pair<java.lang.String,java.lang.Integer> filterValue = mFilterValue;
    java.lang.String mFilterValueFirst = null;

    // Example: setFilterValue(Pair("All", 3)) leaves flags at 0x1, mask 0x3 matches and the button
    // shows "All". A null pair gives null text, and the Integer is never read.
    if ((dirtyFlags & 0x3L) != 0) {
        if (filterValue != null) {
          // read mFilterValue.first
          mFilterValueFirst = filterValue.getFirst();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The text is always set whenever the mask matches, even when the first value is
        // unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPickFromGallery, mFilterValueFirst);
    }
  }
}
