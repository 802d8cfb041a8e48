/*
 * Binds the journey home layout by finding its views, keeping one dirty bit per bindable variable,
 * and writing changed values into the views when the library runs executeBindings. Each setter
 * stores its value, sets its bit in mDirtyFlags under the object's lock, and requests a rebind. A
 * change posted to the observed journey LiveData sets the same bit through onFieldChange.
 * executeBindings takes a snapshot of the bits, clears them, and calls only the adapters whose
 * inputs have a set bit, so a new click listener does not re-render the journey text. Bit 0x10
 * belongs to every group's mask, so it forces a full pass after construction or invalidateAll.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import be.weltedex.R;
import be.weltedex.service.model.response.journey.JourneyResponse;

public class FragmentJourneyHomeBindingImpl extends FragmentJourneyHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array. Slots 0 to 9 hold the views with expressions, which are found by their tags, so
        // these slots start at 10.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.journeyHome_root_stateView, 10);
        sViewsWithIds.put(R.id.splash_img_background, 11);
        sViewsWithIds.put(R.id.splash_img_world, 12);
        sViewsWithIds.put(R.id.journeyHome_root_viewInfo, 13);
        sViewsWithIds.put(R.id.app_bar, 14);
        sViewsWithIds.put(be.weltedex.rafc.R.id.imageSlider, 15);
        sViewsWithIds.put(R.id.fake_toolBar, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.journeyHome_adsView, 18);
        sViewsWithIds.put(R.id.journeyHome_ads, 19);
        sViewsWithIds.put(R.id.journeyHome_googleAds, 20);
        sViewsWithIds.put(R.id.journeyHome_adsViewSticker, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.journeyHome_rv_menu, 23);
    }
    /**
     * The linear layout in slot 9 has no id, so it is kept privately here. Its visibility follows
     * whether the journey's home screen settings report a menu.
     */
    @NonNull
    private final LinearLayout mboundView9;

    public FragmentJourneyHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the total slot count: ten tagged views plus fourteen id-mapped views, indices 0 to
        // 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentJourneyHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; local field 0 is the journey LiveData, which is
        // registered in setData. Each cast takes the slot assigned to that view, and a slot
        // holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (be.weltedex.widget.viewpager.adapter.CustomImageSlider) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (be.weltedex.widget.customview.htmltextview.HtmlTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (be.weltedex.widget.customview.OfflineView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate these views. setRootTag then puts this
        // binding's own tag on the root, so the library can find the binding again from the view.
        this.homeAdsContainer.setTag(null);
        this.homeContainer.setTag(null);
        this.journeyHomeImgBack.setTag(null);
        this.journeyHomeTvDateTime.setTag(null);
        this.journeyHomeTvDescription.setTag(null);
        this.journeyHomeTvSetting.setTag(null);
        this.journeyHomeTvSubTitle.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.offlineView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views would show only layout defaults
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setData((LiveData<JourneyResponse>) variable);
        }
        else if (48 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setSchemeColor((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setIsAgent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable LiveData<JourneyResponse> Data) {
        // Moves observation to the new LiveData before storing it, so values posted to it later
        // reach onFieldChange as local field 0; null stops observing. LiveData updates arrive only
        // once a lifecycle owner has been set on the binding.
        updateLiveDataRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners observing this binding. requestRebind posts the
        // view update for later instead of running it now, so several setters in a row share one
        // pass.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setSchemeColor(@Nullable String SchemeColor) {
        this.mSchemeColor = SchemeColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setIsAgent(@Nullable Boolean IsAgent) {
        this.mIsAgent = IsAgent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse> Data, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData reports; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter that runs during this pass
        // sets its bit for the next pass, and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse> data = mData;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String schemeColor = mSchemeColor;
        java.lang.Boolean isAgent = mIsAgent;
        // These defaults stand when data or its value is null: the adapters then get null strings,
        // a null offline status and false flags.
        be.weltedex.service.model.response.journey.JourneyResponse journeyResponse = null;
        java.lang.String journeyResponseGetKeyword = null;
        java.lang.String journeyResponseGetColor = null;
        boolean existHomeScreenSettingsMenu = false;
        boolean journeyResponseIsShowDate = false;
        boolean journeyResponseIsCanShowNotificationSetting = false;
        java.lang.String journeyResponseGetDescription = null;
        boolean journeyResponseIsExistAds = false;
        be.weltedex.service.model.response.journey.HomeScreenSettings journeyResponseGetHomeScreenSettings = null;
        java.util.Date journeyResponseGetFromDate = null;
        boolean castIsAgentToString = false;
        java.lang.String journeyResponseGetName = null;
        java.lang.Integer journeyResponseGetOfflineStatus = null;
        boolean journeyResponseIsExistDescription = false;
        java.util.Date journeyResponseGetToDate = null;
        boolean isAgent1 = false;

        // 0x11 means the journey changed or a full pass was requested.
        if ((dirtyFlags & 0x11L) != 0) {



                // getValue() is null until the LiveData holds a value, and that leaves every
                // journey field at its default.
                if (data != null) {
                    // read data.getValue()
                    journeyResponse = data.getValue();
                }


                if (journeyResponse != null) {
                    // read journeyResponse.getKeyword()
                    journeyResponseGetKeyword = journeyResponse.getKeyword();
                    // read journeyResponse.getColor()
                    journeyResponseGetColor = journeyResponse.getColor();
                    // read journeyResponse.getHomeScreenSettings()
                    journeyResponseGetHomeScreenSettings = journeyResponse.getHomeScreenSettings();
                    // read journeyResponse.getFromDate()
                    journeyResponseGetFromDate = journeyResponse.getFromDate();
                    // read journeyResponse.getOfflineStatus()
                    journeyResponseGetOfflineStatus = journeyResponse.getOfflineStatus();
                    // read journeyResponse.isExistDescription()
                    journeyResponseIsExistDescription = journeyResponse.isExistDescription();
                    // read journeyResponse.getDescription()
                    journeyResponseGetDescription = journeyResponse.getDescription();
                    // read journeyResponse.isExistAds()
                    journeyResponseIsExistAds = journeyResponse.isExistAds();
                    // read journeyResponse.getName()
                    journeyResponseGetName = journeyResponse.getName();
                    // read journeyResponse.getToDate()
                    journeyResponseGetToDate = journeyResponse.getToDate();
                    // read journeyResponse.isShowDate()
                    journeyResponseIsShowDate = androidx.databinding.ViewDataBinding.safeUnbox(journeyResponse.isShowDate());
                }


                // A journey without home screen settings passes false to the menu row's adapter.
                if (journeyResponseGetHomeScreenSettings != null) {
                    // read journeyResponse.getHomeScreenSettings().isExistHomeScreenSettingsMenu()
                    existHomeScreenSettingsMenu = journeyResponseGetHomeScreenSettings.isExistHomeScreenSettingsMenu();
                }

        }
        // The mask includes the data bit because the settings text depends on both isAgent and the
        // journey. The unboxed flag picks bit 0x40 or 0x20 in the local copy only, so these two
        // bits never reach mDirtyFlags. Example: a null isAgent unboxes to false and picks 0x20.
        if (((dirtyFlags & 0x19L) != 0)) {

                // read safeUnbox(isAgent)
                isAgent1 = androidx.databinding.ViewDataBinding.safeUnbox(isAgent);
            if((dirtyFlags & 0x19L) != 0) {
                if(isAgent1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
            // read safeUnbox(isAgent)
            castIsAgentToString = androidx.databinding.ViewDataBinding.safeUnbox(isAgent);
        // 0x40 is set only when the agent flag was true in this pass, so the notification-setting
        // getter is read only for agents.
        if ((dirtyFlags & 0x40L) != 0) {



                if (data != null) {
                    // read data.getValue()
                    journeyResponse = data.getValue();
                }


                if (journeyResponse != null) {
                    // read journeyResponse.isCanShowNotificationSetting()
                    journeyResponseIsCanShowNotificationSetting = journeyResponse.isCanShowNotificationSetting();
                }
        }

        boolean isAgentJourneyResponseCheckNotificationSettingJavaLangBooleanBooleanFalseCastJourneyResponseCheckNotificationSetting21 = false;
        if (((dirtyFlags & 0x19L) != 0)) {



                // Example: isAgent true with isCanShowNotificationSetting true gives true. isAgent
                // false or null gives false, whatever the journey says.
                isAgentJourneyResponseCheckNotificationSettingJavaLangBooleanBooleanFalseCastJourneyResponseCheckNotificationSetting21 = castIsAgentToString ? journeyResponseIsCanShowNotificationSetting : false;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            be.weltedex.binding.BindingAdapters.visibleGone(this.homeAdsContainer, journeyResponseIsExistAds);
            be.weltedex.binding.DateTimeDataBinding.showJourneyDate(this.journeyHomeTvDateTime, journeyResponseIsShowDate);
            be.weltedex.binding.JourneyBinding.journeyStartDateBinding(this.journeyHomeTvDateTime, journeyResponseGetFromDate, journeyResponseGetToDate);
            be.weltedex.binding.JourneyBinding.journeyContentHtmlBinding(this.journeyHomeTvDescription, journeyResponseGetDescription);
            be.weltedex.binding.BindingAdapters.visibleGone(this.journeyHomeTvDescription, journeyResponseIsExistDescription);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.journeyHomeTvSubTitle, journeyResponseGetColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyHomeTvSubTitle, journeyResponseGetKeyword);
                be.weltedex.binding.BindingAdapters.visibleGone(this.mboundView9, existHomeScreenSettingsMenu);
            be.weltedex.binding.OfflineViewBinding.offlineViewStatus(this.offlineView, journeyResponseGetOfflineStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar, journeyResponseGetName);
        }
        // A null listener removes the listener from all three views.
        if ((dirtyFlags & 0x12L) != 0) {

            this.journeyHomeImgBack.setOnClickListener(onClick);
            this.journeyHomeTvSetting.setOnClickListener(onClick);
            this.offlineView.setOnClickListener(onClick);
        }
        // The scheme colour affects only the description's clickable colour, so changing it leaves
        // the journey-driven views untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            be.weltedex.binding.JourneyBinding.clickableColor(this.journeyHomeTvDescription, schemeColor);
        }
        // Runs when the journey, the agent flag or a full pass is pending, because the combined
        // value reads both.
        if ((dirtyFlags & 0x19L) != 0) {

            be.weltedex.binding.BindingAdapters.visibleGone(this.journeyHomeTvSetting, isAgentJourneyResponseCheckNotificationSettingJavaLangBooleanBooleanFalseCastJourneyResponseCheckNotificationSetting21);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): onClick
        flag 2 (0x4L): schemeColor
        flag 3 (0x8L): isAgent
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(isAgent) ? journeyResponse.isCanShowNotificationSetting() : false, false branch
        flag 6 (0x40L): safeUnbox(isAgent) ? journeyResponse.isCanShowNotificationSetting() : false, true branch
    flag mapping end*/
}
