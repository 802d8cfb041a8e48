/*
 * Implements the organisation detail binding: it locates the views, records which variables
 * changed in a bit set, and on each rebind pushes organisation fields, colours and the click
 * listener into the views. Each setter stores its value, sets one dirty bit, notifies property
 * listeners and requests a rebind. The data setter also observes the LiveData, so each new
 * emission sets the same bit through onFieldChange. executeBindings takes and clears the bits
 * under the object's lock and runs only the blocks whose masks match. Bit 0x10 forces every block
 * to run after construction or after invalidateAll.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.R;

public class FragmentDetailOrganisationsBindingImpl extends FragmentDetailOrganisationsBinding {

    /**
     * Null means this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 20 to 25 of the bindings array. These are views that have an id
        // but no binding expression, so mapBindings fills their slots by id lookup rather than by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.organisationsDetail_tv_phoneNumber2, 20);
        sViewsWithIds.put(R.id.organisationsDetail_adsView, 21);
        sViewsWithIds.put(be.weltedex.rafc.R.id.organisationsDetail_ads, 22);
        sViewsWithIds.put(be.weltedex.rafc.R.id.organisationsDetail_googleAds, 23);
        sViewsWithIds.put(R.id.contactLabel, 24);
        sViewsWithIds.put(R.id.noteLabel, 25);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView18;
    /**
     * The note view is an HtmlTextView. It receives the note text, its visibility and the collapse
     * icon colour, and has no public field, only this private reference named after its slot.
     */
    @NonNull
    private final be.weltedex.widget.customview.htmltextview.HtmlTextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and returns 26 slots, one for each tagged view or
     * id listed in sViewsWithIds. The private constructor then casts each slot to its field type.
     */
    public FragmentDetailOrganisationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentDetailOrganisationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed sources, which is only the data LiveData at local field
        // 0. The slot indices that follow must match the layout's tags, or a cast fails or a field
        // gets the wrong view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views, so each view's tag is free
        // again. Views found through sViewsWithIds carried no such tag and are not touched here.
        this.imageSlider.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (be.weltedex.widget.customview.htmltextview.HtmlTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.organisationAdsContainer.setTag(null);
        this.organisationsDetailAdsViewSticker.setTag(null);
        this.organisationsDetailImgBack.setTag(null);
        this.organisationsDetailRoot.setTag(null);
        this.organisationsDetailTvAddress.setTag(null);
        this.organisationsDetailTvContact.setTag(null);
        this.organisationsDetailTvContactPersonMobile.setTag(null);
        this.organisationsDetailTvEmail.setTag(null);
        this.organisationsDetailTvEnterpriseNumber.setTag(null);
        this.organisationsDetailTvPhoneNumber.setTag(null);
        this.organisationsDetailTvWebsite.setTag(null);
        this.redLineItem.setTag(null);
        this.toolbar.setTag(null);
        this.view.setTag(null);
        this.view2.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding or a later bind on
        // the same view finds it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes every view even if no variable is
        // ever set.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing the flags, because 0x10 alone matches every mask in executeBindings
     * (0x11, 0x18, 0x12 and 0x14).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings. It becomes true again after
     * any setter call or LiveData change, until the next pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter: 10 to collapseIconColor, 13 to data, 48 to
     * onClick and 11 to colorScheme. An unknown id returns false and changes nothing. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setCollapseIconColor((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setData((androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.organisation.OrganisationResponse>>) variable);
        }
        else if (48 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setColorScheme((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock, notify
     * property listeners, then request a rebind. This way the scheduled pass sees both the new
     * value and its bit.
     */
    @Override
    public void setCollapseIconColor(@Nullable String CollapseIconColor) {
        this.mCollapseIconColor = CollapseIconColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.organisation.OrganisationResponse>> Data) {
        // Runs before the field is written. It drops the observer on the old LiveData and observes
        // the new one as local field 0, which is the id that onFieldChange later receives.
        updateLiveDataRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(@Nullable String ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Only local field 0, the data LiveData, is observed. Returning true tells the base class that
     * the views are stale and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.organisation.OrganisationResponse>>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData emission arrives with fieldId 0. It sets the same bit as setData, so the next
     * pass re-reads getValue() without setData being called again.
     */
    private boolean onChangeData(androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.organisation.OrganisationResponse>> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during this pass then
        // sets fresh bits, which schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so every block in this pass uses the same value
        // even if a setter runs in the meantime.
        java.lang.String collapseIconColor = mCollapseIconColor;
        androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.organisation.OrganisationResponse>> data = mData;
        java.lang.String dataNote = null;
        boolean dataExistPhone = false;
        boolean dataExistAds1 = false;
        boolean dataExistAds = false;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String dataName1 = null;
        boolean dataExistAddress = false;
        boolean dataExistNotes = false;
        boolean dataExistWebsite = false;
        be.weltedex.service.model.response.organisation.OrganisationResponse dataValue = null;
        boolean dataExistEmail = false;
        java.lang.String dataEmail = null;
        java.lang.String dataEnterpriseNumber = null;
        java.lang.String dataContactPerson = null;
        java.lang.String dataMobile = null;
        be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.organisation.OrganisationResponse> dataValueAsResourceOfOrganisationResponse = null;
        java.lang.String dataLogo = null;
        boolean dataShowContactPerson = false;
        java.lang.String dataPhone = null;
        boolean dataExistEnterprise = false;
        java.lang.String dataWebsite = null;
        java.lang.String colorScheme = mColorScheme;

        // Mask 0x11 means the data bit or the full-rebind bit. Example: after setColorScheme and
        // setData the flags are 0x9. Then 0x9 & 0x11 = 0x1 runs this block and 0x9 & 0x18 = 0x8
        // runs the colour block, while 0x9 & 0x12 and 0x9 & 0x14 are both 0, so those two blocks
        // are skipped.
        if ((dirtyFlags & 0x11L) != 0) {



                // The LiveData, its current Resource and that Resource's payload may each be null.
                // Any null stops the chain, leaving every string null and every flag false for the
                // bindings below.
                if (data != null) {
                    // read data.getValue()
                    dataValueAsResourceOfOrganisationResponse = data.getValue();
                }


                if (dataValueAsResourceOfOrganisationResponse != null) {
                    // read data.getValue().getData()
                    dataValue = dataValueAsResourceOfOrganisationResponse.getData();
                }


                // isExistAds is read twice into two locals: one drives the ads container and the
                // other drives the sticker.
                if (dataValue != null) {
                    // read data.getValue().getData().isExistAds()
                    dataExistAds1 = dataValue.isExistAds();
                    // read data.getValue().getData().getEnterpriseNumber()
                    dataEnterpriseNumber = dataValue.getEnterpriseNumber();
                    // read data.getValue().getData().isExistEnterprise()
                    dataExistEnterprise = dataValue.isExistEnterprise();
                    // read data.getValue().getData().isExistPhone()
                    dataExistPhone = dataValue.isExistPhone();
                    // read data.getValue().getData().getEmail()
                    dataEmail = dataValue.getEmail();
                    // read data.getValue().getData().isExistEmail()
                    dataExistEmail = dataValue.isExistEmail();
                    // read data.getValue().getData().isShowContactPerson()
                    dataShowContactPerson = dataValue.isShowContactPerson();
                    // read data.getValue().getData().getWebsite()
                    dataWebsite = dataValue.getWebsite();
                    // read data.getValue().getData().getMobile()
                    dataMobile = dataValue.getMobile();
                    // read data.getValue().getData().getContactPerson()
                    dataContactPerson = dataValue.getContactPerson();
                    // read data.getValue().getData().getNote()
                    dataNote = dataValue.getNote();
                    // read data.getValue().getData().getPhone()
                    dataPhone = dataValue.getPhone();
                    // read data.getValue().getData().isExistNotes()
                    dataExistNotes = dataValue.isExistNotes();
                    // read data.getValue().getData().isExistAddress()
                    dataExistAddress = dataValue.isExistAddress();
                    // read data.getValue().getData().isExistWebsite()
                    dataExistWebsite = dataValue.isExistWebsite();
                    // read data.getValue().getData().getLogo()
                    dataLogo = dataValue.getLogo();
                    // read data.getValue().getData().isExistAds()
                    dataExistAds = dataValue.isExistAds();
                    // read data.getValue().getData().getName()
                    dataName1 = dataValue.getName();
                }
        }

        // Phone visibility is applied to the container mboundView9, while the phone text goes to
        // organisationsDetailTvPhoneNumber. The contact person flag controls three views: the
        // contact text, the contact mobile and view.
        if ((dirtyFlags & 0x11L) != 0) {

            be.weltedex.binding.BindingAdapters.loadImageUrlNoPlaceHolder(this.imageSlider, dataLogo);
            be.weltedex.binding.JourneyBinding.journeyContentHtmlBinding(this.mboundView19, dataNote);
            be.weltedex.binding.BindingAdapters.visibleGone(this.mboundView19, dataExistNotes);
            be.weltedex.binding.BindingAdapters.visibleGone(this.mboundView9, dataExistPhone);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationAdsContainer, dataExistAds1);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationsDetailAdsViewSticker, dataExistAds);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationsDetailTvAddress, dataExistAddress);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationsDetailTvContact, dataShowContactPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organisationsDetailTvContact, dataContactPerson);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationsDetailTvContactPersonMobile, dataShowContactPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organisationsDetailTvContactPersonMobile, dataMobile);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationsDetailTvEmail, dataExistEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organisationsDetailTvEmail, dataEmail);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationsDetailTvEnterpriseNumber, dataExistEnterprise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organisationsDetailTvEnterpriseNumber, dataEnterpriseNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organisationsDetailTvPhoneNumber, dataPhone);
            be.weltedex.binding.BindingAdapters.visibleGone(this.organisationsDetailTvWebsite, dataExistWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organisationsDetailTvWebsite, dataWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar, dataName1);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view, dataShowContactPerson);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view2, dataExistNotes);
        }
        // Mask 0x18 means the colour scheme bit or full rebind. The same scheme string is applied
        // to all three image views.
        if ((dirtyFlags & 0x18L) != 0) {

            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView14, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView18, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.redLineItem, colorScheme);
        }
        // Only the note view takes collapseIconColor, so changing that colour updates nothing
        // else.
        if ((dirtyFlags & 0x12L) != 0) {

            be.weltedex.binding.JourneyBinding.clickableColor(this.mboundView19, collapseIconColor);
        }
        // One listener is shared by the back image, address, contact mobile and phone views. A
        // listener that must know which view was clicked has to inspect its View argument. A null
        // listener is passed through unchanged.
        if ((dirtyFlags & 0x14L) != 0) {

            this.organisationsDetailImgBack.setOnClickListener(onClick);
            this.organisationsDetailTvAddress.setOnClickListener(onClick);
            this.organisationsDetailTvContactPersonMobile.setOnClickListener(onClick);
            this.organisationsDetailTvPhoneNumber.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): collapseIconColor
        flag 2 (0x4L): onClick
        flag 3 (0x8L): colorScheme
        flag 4 (0x10L): null
    flag mapping end*/
}
