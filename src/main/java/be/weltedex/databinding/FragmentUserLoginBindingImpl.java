/*
 * Connects the user-login layout to its views and gives three of them one shared click listener.
 * The constructor fills an 11-slot view array, passes it to the superclass fields, clears the
 * binding tags and marks the binding dirty. setOnClick and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the object lock.
 * It applies the listener when bit 0x2 or 0x4 is set.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class FragmentUserLoginBindingImpl extends FragmentUserLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expression get fixed slots 4 to 10 in the bindings array.
        // Slots 0 to 3 hold the root and the three views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fakeActionBar, 4);
        sViewsWithIds.put(R.id.login_img_bottomImage, 5);
        sViewsWithIds.put(R.id.rootWelcome, 6);
        sViewsWithIds.put(R.id.userLogin_tv_welcome, 7);
        sViewsWithIds.put(R.id.userLogin_edt_userName, 8);
        sViewsWithIds.put(R.id.userLogin_edt_userEmail, 9);
        sViewsWithIds.put(R.id.eroLawCb, 10);
    }

    public FragmentUserLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 11 slots, indices 0 to 10.
        // The size must cover the largest slot index, which is 10 for eroLawCb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUserLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot for one superclass field, in the superclass parameter order.
        // The local field count is 0 because no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (be.weltedex.widget.customview.edittext.ExtEditText) bindings[9]
            , (be.weltedex.widget.customview.edittext.ExtEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Only the views found through layout tags get their tag cleared. This frees the tag for
        // other use now that the view references are stored.
        this.icCaution.setTag(null);
        this.userLoginContainer.setTag(null);
        this.userLoginTvLoginGo.setTag(null);
        this.userLoginTvLoginHere.setTag(null);
        // Storing this binding on the root means a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings applies the listener even if setOnClick was
        // never called, in which case the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces the initial all-ones value rather than adding to
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the moment a setter or invalidateAll sets a bit until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only ids 66 and 48 are accepted, and any other id returns false so the caller knows
            // the variable is not part of this layout. A value of the wrong type throws
            // ClassCastException at the cast.
            if (66 == variableId) {
                setUserViewModel((be.weltedex.ui.login.viewmodel.UserViewModel) variable);
            }
            else if (48 == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable be.weltedex.ui.login.viewmodel.UserViewModel UserViewModel) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested, so calling
        // this alone does not run executeBindings.
        this.mUserViewModel = UserViewModel;
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // OR keeps any bits that are already pending from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 48 are notified first, and then a rebind pass is scheduled.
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
        // The flags are copied and reset in one locked step. A setter called during the pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClick
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x6 is 0x2 | 0x4. For example, after setOnClick the flags are 0x2, and 0x2 & 0x6 = 0x2,
        // so the listener is applied.
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener object goes to all three views, so it has to tell the clicks apart
            // by the view it receives.
            this.icCaution.setOnClickListener(onClick);
            this.userLoginTvLoginGo.setOnClickListener(onClick);
            this.userLoginTvLoginHere.setOnClickListener(onClick);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
