/*
 * Shows the image of the current Attachment in the image view of item_photo_page. setPhoto stores
 * the attachment, sets a dirty bit and asks for a rebind. executeBindings then takes and clears
 * the dirty bits under the instance lock and, when a relevant bit is set, hands the attachment's
 * full path to BindingAdapters.loadImage. The constructor finds the two views by slot and ends
 * with invalidateAll, so the first pass always runs, even with no photo.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.service.model.response.Attachment;

public class ItemPhotoPageBindingImpl extends ItemPhotoPageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView1;

  /**
   * Bit 0x1 marks a changed photo and bit 0x2 a full invalidation. Starting at -1 sets every bit
   * until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemPhotoPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 the image
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemPhotoPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // mapBindings located this view through its layout tag; clearing the tag leaves it free for
    // other use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Runs last, after both views are assigned, so the scheduled pass never sees an unset view.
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
    // Only variable id 50 is accepted, and it is routed to setPhoto; any other id returns false
    // and changes nothing.
    if (50 == variableId) {
      setPhoto((be.weltedex.service.model.response.Attachment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPhoto(@Nullable Attachment photo) {
    this.mPhoto = photo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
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
      // Copying and zeroing under the lock means a setPhoto that arrives during this pass sets a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String photoStringPathFullPathLoad = null;
    be.weltedex.service.model.response.Attachment photo = mPhoto;

    // Mask 0x3 covers the photo bit and the invalidate bit, so the image reloads after either
    // setPhoto or invalidateAll. With a null photo the path stays null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (photo != null) {
          // read photo.fullPath
          photoStringPathFullPathLoad = photo.getFullPath();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Only the path argument carries a value; the Integer, File and Uri arguments are always
        // null here.
        be.weltedex.binding.BindingAdapters.loadImage(this.mboundView1, (java.lang.Integer) null, photoStringPathFullPathLoad, (java.io.File) null, (android.net.Uri) null);
    }
  }
}
