/*
 * Binds a user response and a click listener onto the views of a member detail screen. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later reads
 * and clears those bits to decide which views to refresh. Bit 0x1 stands for the data, 0x2 for the
 * listener and 0x4 for the full refresh that invalidateAll sets. The constructor maps the inflated
 * view tree into an 11-slot array, passes the views to the parent type by index and then forces a
 * first full bind.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

@SuppressWarnings("unchecked")
public class FragmentJourneyMemberDetailBindingImpl extends FragmentJourneyMemberDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here have an id but no bound expression; memberDetailContainer is placed at
        // index 10 of the bindings array, the slot the constructor passes to the parent as the
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberDetailContainer, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentJourneyMemberDetailBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks root and fills an 11-slot array: slots 0 to 9 come from the tagged
        // views and slot 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentJourneyMemberDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (de.hdodenhof.circleimageview.CircleImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (android.widget.ScrollView) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (be.weltedex.widget.customview.htmltextview.HtmlTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7]);
        // Clears the tags the bound views carried in the inflated layout, after mapBindings has
        // used them to place each view in the array.
        this.journeyMemberDetailImgAvatar.setTag(null);
        this.journeyMemberDetailTvName.setTag(null);
        this.memberContainer.setTag(null);
        this.memberDetailTvBirthDay.setTag(null);
        this.memberDetailTvEmail.setTag(null);
        this.memberDetailTvInfo.setTag(null);
        this.memberDetailTvPhoneNumber.setTag(null);
        this.view.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone satisfies both the 0x5 and the 0x6 test in
            // executeBindings, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1L, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter: 13 goes to setData and 48 to setOnClick, and
        // any other id returns false so the caller knows it was not taken. A value of the wrong
        // type fails the cast with a ClassCastException.
        if (13 == variableId) {
            setData((be.weltedex.service.model.response.UserResponse) variable);
        } else if (48 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable be.weltedex.service.model.response.UserResponse Data) {
        this.mData = Data;
        // The bit is set under the same lock that executeBindings uses to read and clear it, so a
        // change made during a bind is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so nothing marks this
        // binding dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and zeroes them in one locked step; any bit set after this point
        // waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.weltedex.service.model.response.UserResponse Data = mData;

        boolean dataExitsBirthday = false;
        java.lang.String dataFunctionName = null;
        java.util.Date dataBirthday = null;
        boolean dataExitsEmail = false;
        java.lang.String dataEmail = null;
        boolean dataExitsDescriptions = false;
        java.lang.String dataPhone = null;
        java.lang.String dataPhoto = null;
        boolean dataExitsPhone = false;
        java.lang.String dataDescription = null;
        android.view.View.OnClickListener onClick = mOnClick;

        // The user is read only when its bit or the full-refresh bit is set. With a null user
        // every text stays null and every exits flag stays false, and the views are still
        // refreshed with those defaults.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Data != null) {
                // read data.exitsBirthday
                dataExitsBirthday = Data.isExitsBirthday();
                // read data.functionName
                dataFunctionName = Data.getFunctionName();
                // read data.birthday
                dataBirthday = Data.getBirthday();
                // read data.exitsEmail
                dataExitsEmail = Data.isExitsEmail();
                // read data.email
                dataEmail = Data.getEmail();
                // read data.exitsDescriptions
                dataExitsDescriptions = Data.isExitsDescriptions();
                // read data.phone
                dataPhone = Data.getPhone();
                // read data.photo
                dataPhoto = Data.getPhoto();
                // read data.exitsPhone
                dataExitsPhone = Data.isExitsPhone();
                // read data.description
                dataDescription = Data.getDescription();
            }
        }
        // Example: after setOnClick alone the snapshot is 0x2, which passes 0x6 but fails 0x5, so
        // only the two listeners are reassigned and the user fields are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.journeyMemberDetailImgAvatar.setOnClickListener(onClick);
            this.memberDetailTvPhoneNumber.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each exits flag drives both its text view and the companion view, view1 or view2
            // beside it, so the email, birthday and description rows are toggled as pairs. The
            // phone row has no companion view.
            be.weltedex.binding.BindingAdapters.loadImage(this.journeyMemberDetailImgAvatar, null, dataPhoto, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyMemberDetailTvName, dataFunctionName);
            be.weltedex.binding.DateTimeDataBinding.getUserBirthDayBinding(this.memberDetailTvBirthDay, dataBirthday);
            be.weltedex.binding.BindingAdapters.visibleGone(this.memberDetailTvBirthDay, dataExitsBirthday);
            be.weltedex.binding.BindingAdapters.visibleGone(this.memberDetailTvEmail, dataExitsEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDetailTvEmail, dataEmail);
            be.weltedex.binding.JourneyBinding.journeyContentHtmlBinding(this.memberDetailTvInfo, dataDescription);
            be.weltedex.binding.BindingAdapters.visibleGone(this.memberDetailTvInfo, dataExitsDescriptions);
            be.weltedex.binding.BindingAdapters.visibleGone(this.memberDetailTvPhoneNumber, dataExitsPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberDetailTvPhoneNumber, dataPhone);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view, dataExitsEmail);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view1, dataExitsBirthday);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view2, dataExitsDescriptions);
        }
    }
}
