/*
 * Implements the journey code binding with a single variable, a click listener, which
 * executeBindings attaches to the Go text view. setOnClick and setVariable set bit 0 of the dirty
 * flags and request a rebind, and invalidateAll sets bit 1. executeBindings snapshots and clears
 * the flags under the lock and applies the listener when either bit is set. No observable fields
 * are tracked, so onFieldChange never reports a change.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.widget.customview.DynamicImageView;
import be.weltedex.widget.customview.edittext.ExtEditText;

public class FragmentJourneyCodeBindingImpl extends FragmentJourneyCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views found by id fill slots 2 to 6 of the seven-slot array, while slot 0 (the container)
    // and slot 1 (the Go text view) are found by tag.
    sViewsWithIds.put(R.id.fakeActionBar, 2);
    sViewsWithIds.put(R.id.journeyCode_img_bottom, 3);
    sViewsWithIds.put(R.id.rootJourneyCode, 4);
    sViewsWithIds.put(R.id.journeyCode_tv_welcome, 5);
    sViewsWithIds.put(R.id.journeyCode_edt_code, 6);
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 2.
   */
  private long mDirtyFlags = -1L;

  public FragmentJourneyCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentJourneyCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields matches onFieldChange, which always returns false.
    super(bindingComponent, root, 0, (View) bindings[2], (ConstraintLayout) bindings[0], (ExtEditText) bindings[6], (DynamicImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (LinearLayout) bindings[4]);
    // Clears the tags of the two views that mapBindings located by tag.
    this.journeyCodeContainer.setTag(null);
    this.journeyCodeTvGo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 2 discards a pending bit 0, which is harmless because 0x3 in executeBindings
      // also matches bit 1.
      mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, telling the caller that this binding has no such variable.
    if (48 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and reset together under the lock, so a setOnClick that runs
    // concurrently schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener OnClick = mOnClick;

    // After construction the flags are 0x2, so the first pass applies the listener, which is null
    // unless it was set before. A later setOnClick leaves 0x1 and applies the listener again.
    if ((dirtyFlags & 0x3L) != 0) {
      this.journeyCodeTvGo.setOnClickListener(OnClick);
    }
  }
}
