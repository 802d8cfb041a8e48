/*
 * Binds the profile screen to a user object, a click listener and six LiveData values, and pushes
 * their current values into text views, switches and view visibility. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. The LiveData setters also register an
 * observer in a numbered slot, and later changes from that LiveData come back through
 * onFieldChange and set the same bit. executeBindings takes and clears the flags under the lock
 * and updates only the views whose bits are set, while bit 0x100 from invalidateAll forces every
 * view to refresh.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.R;

/**
 * For each LiveData, the registration slot, the onFieldChange case and the dirty bit must stay in
 * step: slot n goes with case n and bit 1 << n, for n from 0 to 5.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, here slots 19 to 33; slots 0 to 18 are
     * filled by mapBindings from the other bound views, with slot 0 cast to the root ScrollView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.blockInfo, 19);
        sViewsWithIds.put(R.id.fake_status, 20);
        sViewsWithIds.put(R.id.profile_toolBar, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.profile_tv_name, 23);
        sViewsWithIds.put(R.id.view1, 24);
        sViewsWithIds.put(R.id.view2, 25);
        sViewsWithIds.put(R.id.view4, 26);
        sViewsWithIds.put(R.id.view5, 27);
        sViewsWithIds.put(R.id.textViewInfo, 28);
        sViewsWithIds.put(R.id.c, 29);
        sViewsWithIds.put(R.id.profile_tv_language, 30);
        sViewsWithIds.put(R.id.profile_companyLogoBlock, 31);
        sViewsWithIds.put(R.id.profile_tv_companyLogo, 32);
        sViewsWithIds.put(R.id.profile_tv_companyName, 33);
    }
    /**
     * All 64 bits start set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the flags with 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array, one more than the highest slot (33) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots (0 to 5); each cast picks a view by its slot,
        // and the order must match the superclass constructor's parameters.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.view.View) bindings[20]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Each bound view's tag is cleared once mapping is done, which leaves the tags free for
        // other use.
        this.profileContainer.setTag(null);
        this.profileIcCaution.setTag(null);
        this.profileSwReceiverEmail.setTag(null);
        this.profileSwUsingEmail.setTag(null);
        this.profileTvAgentAdminChangePassword.setTag(null);
        this.profileTvAgentAdminEmail.setTag(null);
        this.profileTvAgentAdminLogout.setTag(null);
        this.profileTvAgentAdminName.setTag(null);
        this.profileTvChangeEmail.setTag(null);
        this.profileTvChangeLanguage.setTag(null);
        this.profileTvChangeName.setTag(null);
        this.profileTvCurrentLanguage.setTag(null);
        this.profileTvEmail.setTag(null);
        this.profileTvFullName.setTag(null);
        this.profileTvTravelerLogin.setTag(null);
        this.rootAgentUserProfile.setTag(null);
        this.rootUserProfile.setTag(null);
        this.rootViewReceiverEmail.setTag(null);
        this.rootViewUsingEmail.setTag(null);
        // Records this binding on the root view so later lookups from that view can find it.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is a bit no setter uses, and every mask in executeBindings includes it, so
                // one assignment makes every block run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id falls through to false, which tells the caller this layout has no such
        // variable; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (65 == variableId) {
            setUser((be.weltedex.service.model.response.UserResponse) variable);
        }
        else if (34 == variableId) {
            setIsUsingEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (63 == variableId) {
            setTravelName((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (48 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setIsTravelerAgentLogin((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (62 == variableId) {
            setTravelEmail((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (32 == variableId) {
            setIsTravelerReceiverEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (12 == variableId) {
            setCurrentLanguageName((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable be.weltedex.service.model.response.UserResponse User) {
        // The user is not LiveData and gets no observer, so its name and email are only read again
        // after another setUser or invalidateAll.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id that setVariable maps to setUser, so property-change callbacks hear of
        // the new value.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsUsingEmail(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsUsingEmail) {
        // Slot 0 moves the observer from the previous LiveData to the new one, and bit 0x1 matches
        // case 0 in onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) IsUsingEmail);
        this.mIsUsingEmail = IsUsingEmail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTravelName(@Nullable androidx.lifecycle.LiveData<java.lang.String> TravelName) {
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<java.lang.String>) TravelName);
        this.mTravelName = TravelName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The listener is plain, not LiveData, so only this setter (bit 0x80) or invalidateAll
        // reattaches it.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIsTravelerAgentLogin(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsTravelerAgentLogin) {
        updateLiveDataRegistration(2, (androidx.lifecycle.LiveData<java.lang.Boolean>) IsTravelerAgentLogin);
        this.mIsTravelerAgentLogin = IsTravelerAgentLogin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTravelEmail(@Nullable androidx.lifecycle.LiveData<java.lang.String> TravelEmail) {
        updateLiveDataRegistration(3, (androidx.lifecycle.LiveData<java.lang.String>) TravelEmail);
        this.mTravelEmail = TravelEmail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsTravelerReceiverEmail(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsTravelerReceiverEmail) {
        updateLiveDataRegistration(4, (androidx.lifecycle.LiveData<java.lang.Boolean>) IsTravelerReceiverEmail);
        this.mIsTravelerReceiverEmail = IsTravelerReceiverEmail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCurrentLanguageName(@Nullable androidx.lifecycle.LiveData<java.lang.String> CurrentLanguageName) {
        updateLiveDataRegistration(5, (androidx.lifecycle.LiveData<java.lang.String>) CurrentLanguageName);
        this.mCurrentLanguageName = CurrentLanguageName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a setter registered; returning true makes the base class
        // request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsUsingEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTravelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIsTravelerAgentLogin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTravelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIsTravelerReceiverEmail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCurrentLanguageName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsUsingEmail(androidx.lifecycle.LiveData<java.lang.Boolean> IsUsingEmail, int fieldId) {
        // Only a change reported with field id 0 marks the bit; any other id leaves the flags
        // alone and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelName(androidx.lifecycle.LiveData<java.lang.String> TravelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsTravelerAgentLogin(androidx.lifecycle.LiveData<java.lang.Boolean> IsTravelerAgentLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelEmail(androidx.lifecycle.LiveData<java.lang.String> TravelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsTravelerReceiverEmail(androidx.lifecycle.LiveData<java.lang.Boolean> IsTravelerReceiverEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentLanguageName(androidx.lifecycle.LiveData<java.lang.String> CurrentLanguageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that lands while views are
        // being updated sets a bit in the fresh word and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.weltedex.service.model.response.UserResponse user = mUser;
        androidx.lifecycle.LiveData<java.lang.Boolean> isUsingEmail = mIsUsingEmail;
        androidx.lifecycle.LiveData<java.lang.String> travelName = mTravelName;
        android.view.View.OnClickListener onClick = mOnClick;
        // These defaults are what the views receive when a source is null: false for booleans and
        // null for text.
        boolean isTravelerAgentLoginValue = false;
        java.lang.String agentUserEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isTravelerAgentLogin = mIsTravelerAgentLogin;
        androidx.lifecycle.LiveData<java.lang.String> travelEmail = mTravelEmail;
        boolean isTravelerReceiverEmailValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> isTravelerReceiverEmail = mIsTravelerReceiverEmail;
        androidx.lifecycle.LiveData<java.lang.String> currentLanguageName = mCurrentLanguageName;
        java.lang.String travelNameGetValue = null;
        boolean isUsingEmailGetValue = false;
        java.lang.String agentUserName = null;
        boolean isTravelerAgentLoginNot = false;
        java.lang.String travelEmailGetValue = null;
        java.lang.String currentLanguageNameGetValue = null;
        java.lang.Boolean isTravelerReceiverEmailGetValue = null;
        java.lang.Boolean isUsingEmailGetValue1 = null;
        java.lang.Boolean isTravelerAgentLoginGetValue = null;

        // 0x140 is 0x100 or 0x40, so this runs after invalidateAll or setUser; with a null user
        // both strings stay null and the two agent text views get null text.
        if ((dirtyFlags & 0x140L) != 0) {



                if (user != null) {
                    // read user.name
                    agentUserName = user.getName();
                    // read user.email
                    agentUserEmail = user.getEmail();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset isUsingEmail, or one holding
        // null, leaves the switch unchecked.
        if (((dirtyFlags & 0x101L) != 0)) {



                if (isUsingEmail != null) {
                    // read isUsingEmail.getValue()
                    isUsingEmailGetValue1 = isUsingEmail.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isUsingEmail.getValue())
                isUsingEmailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isUsingEmailGetValue1);
        }
        if (((dirtyFlags & 0x102L) != 0)) {



                if (travelName != null) {
                    // read travelName.getValue()
                    travelNameGetValue = travelName.getValue();
                }
        }
        // Example: a LiveData holding true gives value true and Not false; a null LiveData or a
        // null value gives value false and Not true. The two results are always opposite.
        if (((dirtyFlags & 0x104L) != 0)) {



                if (isTravelerAgentLogin != null) {
                    // read isTravelerAgentLogin.getValue()
                    isTravelerAgentLoginGetValue = isTravelerAgentLogin.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isTravelerAgentLogin.getValue())
                isTravelerAgentLoginValue = androidx.databinding.ViewDataBinding.safeUnbox(isTravelerAgentLoginGetValue);
                // read !isTravelerAgentLogin.getValue()
                isTravelerAgentLoginNot = !isTravelerAgentLoginValue;
        }
        if (((dirtyFlags & 0x108L) != 0)) {



                if (travelEmail != null) {
                    // read travelEmail.getValue()
                    travelEmailGetValue = travelEmail.getValue();
                }
        }
        if (((dirtyFlags & 0x110L) != 0)) {



                if (isTravelerReceiverEmail != null) {
                    // read isTravelerReceiverEmail.getValue()
                    isTravelerReceiverEmailGetValue = isTravelerReceiverEmail.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isTravelerReceiverEmail.getValue())
                isTravelerReceiverEmailValue = androidx.databinding.ViewDataBinding.safeUnbox(isTravelerReceiverEmailGetValue);
        }
        if (((dirtyFlags & 0x120L) != 0)) {



                if (currentLanguageName != null) {
                    // read currentLanguageName.getValue()
                    currentLanguageNameGetValue = currentLanguageName.getValue();
                }
        }
        // 0x180 covers invalidateAll or setOnClick; one listener receives clicks from all nine
        // views and tells them apart by the View it is passed.
        if ((dirtyFlags & 0x180L) != 0) {

            this.profileIcCaution.setOnClickListener(onClick);
            this.profileSwReceiverEmail.setOnClickListener(onClick);
            this.profileSwUsingEmail.setOnClickListener(onClick);
            this.profileTvAgentAdminChangePassword.setOnClickListener(onClick);
            this.profileTvAgentAdminLogout.setOnClickListener(onClick);
            this.profileTvChangeEmail.setOnClickListener(onClick);
            this.profileTvChangeLanguage.setOnClickListener(onClick);
            this.profileTvChangeName.setOnClickListener(onClick);
            this.profileTvTravelerLogin.setOnClickListener(onClick);
        }
        // The receiver-email value goes both to the switch's checked state and to
        // ProfileBinding.receiverEmail for its row.
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.profileSwReceiverEmail, isTravelerReceiverEmailValue);
               be.weltedex.binding.ProfileBinding.receiverEmail(this.rootViewReceiverEmail, isTravelerReceiverEmailValue);
        }
        // The using-email value is passed to the same ProfileBinding.receiverEmail adapter, here
        // with rootViewUsingEmail.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.profileSwUsingEmail, isUsingEmailGetValue);
                be.weltedex.binding.ProfileBinding.receiverEmail(this.rootViewUsingEmail, isUsingEmailGetValue);
        }

        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTvAgentAdminEmail, agentUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTvAgentAdminName, agentUserName);

        }
        // Because the value and its negation are computed together, each pair of views always gets
        // opposite booleans: the logout and agent profile views get one, and the traveler login
        // and user profile views get the other.
        if ((dirtyFlags & 0x104L) != 0) {

            be.weltedex.binding.BindingAdapters.visibleGone(this.profileTvAgentAdminLogout, isTravelerAgentLoginValue);
            be.weltedex.binding.BindingAdapters.visibleGone(this.profileTvTravelerLogin, isTravelerAgentLoginNot);
            be.weltedex.binding.BindingAdapters.visibleGone(this.rootAgentUserProfile, isTravelerAgentLoginValue);
            be.weltedex.binding.BindingAdapters.visibleGone(this.rootUserProfile, isTravelerAgentLoginNot);
        }
        // The raw code string, or null when the LiveData or its value is null, is passed to
        // getLanguageByCode for this text view.
        if ((dirtyFlags & 0x120L) != 0) {

            be.weltedex.binding.BindingAdapters.getLanguageByCode(this.profileTvCurrentLanguage, currentLanguageNameGetValue);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTvEmail, travelEmailGetValue);
        }

        // Example: setTravelName sets only 0x2, 0x2 & 0x102 is nonzero, and every other mask
        // misses, so only the full-name text view is refreshed.
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTvFullName, travelNameGetValue);
        }
    }
}
