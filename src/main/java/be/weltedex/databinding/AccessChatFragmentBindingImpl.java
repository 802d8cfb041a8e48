/*
 * Tracks which inputs changed in a bit mask and applies only the matching view updates on the next
 * rebind, for the chat start page. Setters and LiveData change callbacks OR their bit into
 * mDirtyFlags under the object lock, then request a rebind. executeBindings takes a snapshot of
 * the mask and clears it, reads the current LiveData values, and then sets the click listeners,
 * the avatar image and the user-name text as the bits require. invalidateAll sets bit 3, which
 * makes every one of those updates run once after construction.
 */
package be.weltedex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import be.weltedex.BR;
import be.weltedex.R;
import be.weltedex.binding.BindingAdapters;

public class AccessChatFragmentBindingImpl extends AccessChatFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have IDs but no expressions get array slots 8 to 16, after the root and the
    // expression-bound views in slots 0 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_toolBar, 8);
    sViewsWithIds.put(R.id.avatarLogoContainer, 9);
    sViewsWithIds.put(R.id.chatBubbleLogo, 10);
    sViewsWithIds.put(R.id.logo, 11);
    sViewsWithIds.put(R.id.title, 12);
    sViewsWithIds.put(R.id.profileContainer, 13);
    sViewsWithIds.put(R.id.startPage_tv_profilePic, 14);
    sViewsWithIds.put(R.id.userNameContainer, 15);
    sViewsWithIds.put(R.id.startPage_tv_profileName, 16);
  }

  public AccessChatFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the size of the bindings array, one slot for each index from 0 to 16 used in the casts
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private AccessChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves local observer slots 0 and 1, which hold the name and avatar LiveData
    // registrations.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
        , (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[8]
        , (android.widget.RelativeLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[15]
        );
    // Clears the tag on the root and on each expression-bound view once the bindings have been
    // mapped.
    this.chatStartPageContainer.setTag(null);
    this.iconAvatar.setTag(null);
    this.startPageBtnQuitChat.setTag(null);
    this.startPageBtnSaveChange.setTag(null);
    this.startPageImgAccessChat.setTag(null);
    this.startPageImgShare.setTag(null);
    this.startPageTvChangeName.setTag(null);
    this.startPageTvUserName.setTag(null);
    setRootTag(root);
    // Makes the first binding pass apply every update; it also replaces the all-ones starting mask
    // with bit 3 alone.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because bit 3 alone is part of every mask tested in
        // executeBindings.
        mDirtyFlags = 0x8L;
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
    // Returns false for any ID this layout does not declare; a value of the wrong type fails at
    // the cast instead.
    boolean variableSet = true;
    if (BR.name == variableId) {
      setName((LiveData<String>) variable);
    }
    else if (BR.avatar == variableId) {
      setAvatar((LiveData<Uri>) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setName(@Nullable LiveData<String> Name) {
    // Moves slot 0 to observe the new LiveData, so later value changes arrive in onFieldChange
    // rather than only through this setter.
    updateLiveDataRegistration(0, Name);
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }
  @Override
  public void setAvatar(@Nullable LiveData<Uri> Avatar) {
    updateLiveDataRegistration(1, Avatar);
    this.mAvatar = Avatar;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.avatar);
    super.requestRebind();
  }
  @Override
  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    // The listener has no observer slot, so a new listener reaches the views only through this
    // setter.
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls, 0 for name and 1 for avatar; any
    // other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeName((LiveData) object, fieldId);
      case 1 :
        return onChangeAvatar((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeName(LiveData<String> Name, int fieldId) {
    // Only the whole-value notification marks bit 0; returning true tells the base class to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAvatar(LiveData<Uri> Avatar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing the mask under the lock means changes that arrive during this pass set
    // new bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<String> name = mName;
    LiveData<Uri> avatar = mAvatar;
    android.view.View.OnClickListener onClick = mOnClick;
    java.lang.String nameGetValue = null;
    android.net.Uri avatarGetValue = null;

    // Mask 0x9 means name or invalidate-all. For example, after only setName the flags are 0x1:
    // 0x1 & 0x9 is nonzero, so the text is refreshed, while 0x1 & 0xa and 0x1 & 0xc are zero, so
    // the image and listeners are left alone.
    if ((dirtyFlags & 0x9L) != 0) {



          // read name.getValue()
          nameGetValue = name != null ? name.getValue() : null;
    }
    // A null LiveData, or one that holds no value yet, yields null, and that null is passed on to
    // the image loader.
    if ((dirtyFlags & 0xaL) != 0) {



          // read avatar.getValue()
          avatarGetValue = avatar != null ? avatar.getValue() : null;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The same listener goes on six views, so whatever handles it has to tell them apart by the
      // clicked view.
      this.iconAvatar.setOnClickListener(onClick);
      this.startPageBtnQuitChat.setOnClickListener(onClick);
      this.startPageBtnSaveChange.setOnClickListener(onClick);
      this.startPageImgAccessChat.setOnClickListener(onClick);
      this.startPageImgShare.setOnClickListener(onClick);
      this.startPageTvChangeName.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // Only the Uri argument is given; the Integer, String and File sources are passed as null.
      BindingAdapters.loadImage(this.iconAvatar, (java.lang.Integer) null, (java.lang.String) null, (java.io.File) null, avatarGetValue);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startPageTvUserName, nameGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): name
      flag 1 (0x2L): avatar
      flag 2 (0x4L): onClick
      flag 3 (0x8L): null
  flag mapping end*/
}
