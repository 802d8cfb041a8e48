/*
 * Concrete contact detail binding that keeps one dirty-flag word and copies a user record and a
 * click listener onto the views. Setters store the variable, set its bit and schedule a rebind;
 * executeBindings later reads and clears the bits under the lock and writes only the views whose
 * bits are set. Bit 0x1 is the data, 0x2 the listener and 0x4 a full refresh. Bits 0x8 and 0x10
 * record which branch of the email visibility test ran during a pass. The views are located once
 * in the constructor from the inflated tree.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class FragmentContactDetailBindingImpl extends FragmentContactDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no binding expression, so it is found by id and placed in
        // slot 10 of the bindings array.
        sViewsWithIds.put(R.id.contactDetailContainer, 10);
    }

    public FragmentContactDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the ten bound views, found by their binding tags at indices 0 to 9, plus
        // the container at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentContactDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (be.weltedex.widget.customview.htmltextview.HtmlTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views.
        this.contactContainer.setTag(null);
        this.journeyMemberDetailImgAvatar.setTag(null);
        this.journeyMemberDetailTvName.setTag(null);
        this.memberDetailTvBirthDay.setTag(null);
        this.memberDetailTvEmail.setTag(null);
        this.memberDetailTvInfo.setTag(null);
        this.memberDetailTvPhoneNumber.setTag(null);
        this.view.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first pass that writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, tested in executeBindings, so the next
                // pass rewrites all views, listeners included.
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
        // 13 and 48 are the variable ids this layout maps to data and onClick; any other id is
        // left unset and reported with false.
        if (13 == variableId) {
            setData((be.weltedex.service.model.response.UserResponse) variable);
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
    public void setData(@Nullable be.weltedex.service.model.response.UserResponse Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every field of the record but leaves the click
            // listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes a count of zero, so
        // this never marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during the
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.exitsBirthday
        boolean dataExitsBirthday = false;
        // data.showEmail
        boolean dataExitsEmailDataShowEmail = false;
        // data
        be.weltedex.service.model.response.UserResponse data = mData;
        // data.functionAlias
        java.lang.String dataFunctionAlias = null;
        // data.content
        java.lang.String dataContent = null;
        // data.exitsEmail
        boolean dataExitsEmail = false;
        // data.email
        java.lang.String dataEmail = null;
        // data.phone
        java.lang.String dataPhone = null;
        // data.photo
        java.lang.String dataPhoto = null;
        // data.exitsContent
        boolean dataExitsContent = false;
        // data.birthday
        java.util.Date dataBirthday = null;
        // data.exitsPhone
        boolean dataExitsPhone = false;
        // onClick
        android.view.View.OnClickListener onClick = mOnClick;
        // data.exitsEmail ? data.showEmail : false
        boolean dataExitsEmailDataShowEmailDataExitsEmail = false;

        // On a data change or a full refresh, every field is read once; with a null record the
        // locals keep their null and false defaults.
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    dataExitsBirthday = data.isExitsBirthday();
                    dataBirthday = data.getBirthday();
                    dataFunctionAlias = data.getFunctionAlias();
                    dataContent = data.getContent();
                    dataExitsEmail = data.isExitsEmail();
                    dataEmail = data.getEmail();
                    dataPhone = data.getPhone();
                    dataPhoto = data.getPhoto();
                    dataExitsContent = data.isExitsContent();
                    dataExitsPhone = data.isExitsPhone();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Records which branch of exitsEmail ? showEmail : false is needed, so showEmail
                // is read only when exitsEmail is true.
                if(dataExitsEmail) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

                if (data != null) {
                    // read data.showEmail
                    dataExitsEmailDataShowEmail = data.isShowEmail();
                }
        }

        // Example: exitsEmail true and showEmail false sets 0x10 and reads false, so the email
        // text and the first image view are both passed false; exitsEmail false gives false
        // without reading showEmail.
        if ((dirtyFlags & 0x5L) != 0) {

                // data.exitsEmail ? data.showEmail : false
                dataExitsEmailDataShowEmailDataExitsEmail = ((dataExitsEmail) ? (dataExitsEmailDataShowEmail) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Only a listener or full-refresh bit reaches here; a call to setOnClick alone (0x2)
            // skips all data reads and just reattaches the listener to the avatar and the phone
            // number.
            this.journeyMemberDetailImgAvatar.setOnClickListener(onClick);
            this.memberDetailTvPhoneNumber.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The photo string is the only image source passed; the other three sources are null.
            be.weltedex.binding.BindingAdapters.loadImage(this.journeyMemberDetailImgAvatar, (java.lang.Integer) null, dataPhoto, (java.io.File) null, (android.net.Uri) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyMemberDetailTvName, dataFunctionAlias);
            be.weltedex.binding.DateTimeDataBinding.getUserBirthDayBinding(this.memberDetailTvBirthDay, dataBirthday);
            be.weltedex.binding.BindingAdapters.visibleGone(this.memberDetailTvBirthDay, dataExitsBirthday);
            be.weltedex.binding.BindingAdapters.visibleGone(this.memberDetailTvEmail, dataExitsEmailDataShowEmailDataExitsEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDetailTvEmail, dataEmail);
            be.weltedex.binding.JourneyBinding.journeyContentHtmlBinding(this.memberDetailTvInfo, dataContent);
            be.weltedex.binding.BindingAdapters.visibleGone(this.memberDetailTvInfo, dataExitsContent);
            be.weltedex.binding.BindingAdapters.visibleGone(this.memberDetailTvPhoneNumber, dataExitsPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDetailTvPhoneNumber, dataPhone);
            // The three image views follow the email, birthday and content flags, in that order.
            be.weltedex.binding.BindingAdapters.visibleGone(this.view, dataExitsEmailDataShowEmailDataExitsEmail);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view1, dataExitsBirthday);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view2, dataExitsContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
        flag 3 (0x8L): data.exitsEmail ? data.showEmail : false (false branch)
        flag 4 (0x10L): data.exitsEmail ? data.showEmail : false (true branch)
    flag mapping end*/
}
