/*
 * Binds an accommodation detail screen. The data variable is a LiveData holding a Resource, and
 * its getData() yields the accommodation; that object drives the texts, the star rating, the date,
 * the image counter and the booleans handed to visibleGone. The click listener, the type flag and
 * the two color strings each touch only their own views. Each setter records a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock and runs
 * only the blocks whose bits are set. Values posted by the observed LiveData come back through
 * onFieldChange and set the same bit as setData.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.R;
import be.weltedex.binding.AccommodationBinding;
import be.weltedex.binding.BindingAdapters;
import be.weltedex.binding.DateTimeDataBinding;
import be.weltedex.binding.JourneyBinding;

public class FragmentAccommondationDetailBindingImpl extends FragmentAccommondationDetailBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views found by id a slot from 28 to 39 in the bindings array, above the slots
        // 0 to 27 that hold the views the layout marks for binding; each number must match the
        // index the constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accommodationSliderContainer, 28);
        sViewsWithIds.put(be.weltedex.rafc.R.id.imageSlider, 29);
        sViewsWithIds.put(R.id.accommodation_root_fakeToolBar, 30);
        sViewsWithIds.put(R.id.accommodationContentContainer, 31);
        sViewsWithIds.put(R.id.accommodation_adsView, 32);
        sViewsWithIds.put(be.weltedex.rafc.R.id.accommodation_ads, 33);
        sViewsWithIds.put(be.weltedex.rafc.R.id.accommodation_googleAds, 34);
        sViewsWithIds.put(R.id.addressLabel, 35);
        sViewsWithIds.put(be.weltedex.rafc.R.id.mapView, 36);
        sViewsWithIds.put(R.id.descriptionLabel, 37);
        sViewsWithIds.put(R.id.fileLabel, 38);
        sViewsWithIds.put(R.id.linkLabel, 39);
    }
    /**
     * Views the bindings write to that the base class exposes no field for; each is taken from the
     * bindings slot with the same number in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView20;
    @NonNull
    private final be.weltedex.widget.customview.htmltextview.HtmlTextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView26;

    public FragmentAccommondationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 is the array size, covering slots 0 to 39; 39 is the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentAccommondationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, slot 0, which setData uses for the LiveData. Each
        // cast assumes the layout places that view type at that slot; a different type there
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (be.weltedex.widget.viewpager.adapter.CustomImageSlider) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (com.google.android.gms.maps.MapView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            );
        // Clears the tags that marked these views for mapping now that each view is held in a
        // field.
        this.accommodationAdsContainer.setTag(null);
        this.accommodationAdsViewSticker.setTag(null);
        this.accommodationContainer.setTag(null);
        this.accommodationImgBack.setTag(null);
        this.accommodationRootMapView.setTag(null);
        this.accommodationRvFiles.setTag(null);
        this.accommodationRvLinks.setTag(null);
        this.accommodationTvCounter.setTag(null);
        this.accommodationTvDate.setTag(null);
        this.accommodationTvPhoneNumber.setTag(null);
        this.accommodationTvRoomType.setTag(null);
        this.accommodationTvShipCompany.setTag(null);
        this.accommodationTvWebsite.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (be.weltedex.widget.customview.htmltextview.HtmlTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.redLineItem.setTag(null);
        this.simpleRatingBar.setTag(null);
        this.toolbar.setTag(null);
        this.view.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Runs after every field is assigned, so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 0x20 is in every mask executeBindings tests
                // (0x21, 0x22, 0x24, 0x29, 0x30), so this one bit makes each block run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning some setter or LiveData change has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id. For example, setVariable(48, listener) routes to setOnClick,
     * while an unknown id leaves the fields untouched and returns false. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setCollapseIconColor((String) variable);
        }
        else if (13 == variableId) {
            setData((androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.accommodation.AccommodationResponse>>) variable);
        }
        else if (48 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setIsTypeAccommodation((java.lang.Boolean) variable);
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
     * Each setter follows one pattern: store the value, set its own bit (0x2 here, 0x1 data, 0x4
     * click, 0x8 type, 0x10 scheme), notify its variable id and request a rebind. The views change
     * only when executeBindings runs.
     */
    public void setCollapseIconColor(@Nullable String CollapseIconColor) {
        this.mCollapseIconColor = CollapseIconColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setData(@Nullable androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.accommodation.AccommodationResponse>> Data) {
        // Moves the slot-0 observer onto this LiveData before the field is stored, so its later
        // value changes arrive in onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.accommodation.AccommodationResponse>>) Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setIsTypeAccommodation(@Nullable Boolean IsTypeAccommodation) {
        this.mIsTypeAccommodation = IsTypeAccommodation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setColorScheme(@Nullable String ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.accommodation.AccommodationResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.accommodation.AccommodationResponse>> Data, int fieldId) {
        // A fieldId of 0 means the whole value changed, which is what LiveData reports. Setting
        // 0x1 reruns every data block, and returning true asks for a rebind.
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
        // The bits are copied and cleared in one locked step. A setter that runs during this pass
        // then sets fresh bits for the next pass instead of having them wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collapseIconColor = mCollapseIconColor;
        androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.accommodation.AccommodationResponse>> data = mData;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.Boolean isTypeAccommodation = mIsTypeAccommodation;
        java.lang.String colorScheme = mColorScheme;
        // These defaults (null, false, 0) remain whenever the LiveData, its value or getData() is
        // null, and they are what the views receive in that case.
        be.weltedex.service.model.response.accommodation.AccommodationResponse accommodation = null;
        java.lang.String AccommodationWebsite = null;
        int AccommodationTotalImageCount = 0;
        boolean AccommodationExitsRoomType = false;
        java.lang.String AccommodationShippingCompany = null;
        boolean AccommodationExitsShip = false;
        boolean AccommodationExitsWebsite = false;
        boolean AccommodationExitsPhone = false;
        be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.accommodation.AccommodationResponse> dataGetValue = null;
        java.lang.String AccommodationStarExtend = null;
        boolean AccommodationShouldShowDate = false;
        java.lang.String AccommodationTitle = null;
        boolean AccommodationExistAddress = false;
        boolean AccommodationExistLinks = false;
        boolean AccommodationExistFiles = false;
        int AccommodationStar = 0;
        boolean AccommodationShowStar = false;
        java.util.Date AccommodationFromDate = null;
        java.lang.String AccommodationRoomType = null;
        boolean AccommodationExistDescriptions = false;
        java.lang.String AccommodationContent = null;
        boolean isTypeAccommodationSafeUnboxValue = false;
        java.lang.String AccommodationPhone = null;
        boolean AccommodationExistLocation = false;
        boolean AccommodationExistAds = false;
        java.lang.String AccommodationAddress = null;
        java.util.Date AccommodationToDate = null;
        boolean AccommodationExistAddressOrLocation = false;
        boolean isTypeAccommodationAndExitsRoomType = false;

        // Bit 0x1 is the data and 0x20 is full invalidation; either one re-reads every
        // accommodation property.
        if ((dirtyFlags & 0x21L) != 0) {

                if (data != null) {
                    // read data.getValue()
                    dataGetValue = data.getValue();
                }

                if (dataGetValue != null) {
                    // read data.getValue().getData()
                    accommodation = dataGetValue.getData();
                }

                if (accommodation != null) {
                    // read data.getValue().getData().getFromDate()
                    AccommodationFromDate = accommodation.getFromDate();
                    // read data.getValue().getData().getTitle()
                    AccommodationTitle = accommodation.getTitle();
                    // read data.getValue().getData().getShippingCompany()
                    AccommodationShippingCompany = accommodation.getShippingCompany();
                    // read data.getValue().getData().isExistDescriptions()
                    AccommodationExistDescriptions = accommodation.isExistDescriptions();
                    // read data.getValue().getData().getStar()
                    AccommodationStar = accommodation.getStar();
                    // read data.getValue().getData().getContent()
                    AccommodationContent = accommodation.getContent();
                    // read data.getValue().getData().getWebsite()
                    AccommodationWebsite = accommodation.getWebsite();
                    // read data.getValue().getData().getStarExtend()
                    AccommodationStarExtend = accommodation.getStarExtend();
                    // read data.getValue().getData().isExistLinks()
                    AccommodationExistLinks = accommodation.isExistLinks();
                    // read data.getValue().getData().totalImageCount()
                    AccommodationTotalImageCount = accommodation.totalImageCount();
                    // read data.getValue().getData().getRoomType()
                    AccommodationRoomType = accommodation.getRoomType();
                    // read data.getValue().getData().isExistFiles()
                    AccommodationExistFiles = accommodation.isExistFiles();
                    // read data.getValue().getData().getPhone()
                    AccommodationPhone = accommodation.getPhone();
                    // read data.getValue().getData().getToDate()
                    AccommodationToDate = accommodation.getToDate();
                    // read data.getValue().getData().isExitsPhone()
                    AccommodationExitsPhone = accommodation.isExitsPhone();
                    // read data.getValue().getData().isExitsWebsite()
                    AccommodationExitsWebsite = accommodation.isExitsWebsite();
                    // read data.getValue().getData().isExistAddress()
                    AccommodationExistAddress = accommodation.isExistAddress();
                    // read data.getValue().getData().getAddress()
                    AccommodationAddress = accommodation.getAddress();
                    // read data.getValue().getData().shouldShowDate()
                    AccommodationShouldShowDate = accommodation.shouldShowDate();
                    // read data.getValue().getData().isExistAds()
                    AccommodationExistAds = accommodation.isExistAds();
                    // read data.getValue().getData().isShowStar()
                    AccommodationShowStar = accommodation.isShowStar();
                    // read data.getValue().getData().isExitsShip()
                    AccommodationExitsShip = accommodation.isExitsShip();
                    // read data.getValue().getData().isExistLocation()
                    AccommodationExistLocation = accommodation.isExistLocation();
                }
                if(AccommodationExistAddress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // Runs on data, type flag or full invalidation. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x29L) != 0) {
            // read isTypeAccommodation.booleanValue()
            isTypeAccommodationSafeUnboxValue = androidx.databinding.ViewDataBinding.safeUnbox(isTypeAccommodation);
            if((dirtyFlags & 0x29L) != 0) {
                // Bit 0x200 enables the room-type read below; 0x100 records the false branch.
                if(isTypeAccommodationSafeUnboxValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Walks the data chain again because a change to the type flag alone (flags 0x8) skips the
        // block at 275, leaving accommodation null. Example: setIsTypeAccommodation(true) gives
        // 0x8, the block at 342 adds 0x200, and this block fetches isExitsRoomType. With the flag
        // false, isExitsRoomType is never called.
        if ((dirtyFlags & 0x200L) != 0) {

                if (data != null) {
                    // read data.getValue()
                    dataGetValue = data.getValue();
                }

                if (dataGetValue != null) {
                    // read data.getValue().getData()
                    accommodation = dataGetValue.getData();
                }

                if (accommodation != null) {
                    // read data.getValue().getData().isExitsRoomType()
                    AccommodationExitsRoomType = accommodation.isExitsRoomType();
                }
        }
        // Example: no address but a location present yields true; both false yields false.
        if ((dirtyFlags & 0x21L) != 0) {
            // shown when there is an address or a location
            AccommodationExistAddressOrLocation = AccommodationExistAddress ? true : AccommodationExistLocation;
        }
        // Example: a null or false type flag yields false here even when the accommodation has a
        // room type.
        if ((dirtyFlags & 0x29L) != 0) {
            // read isTypeAccommodation.booleanValue() ? data.getValue().getData().isExitsRoomType() : false
            isTypeAccommodationAndExitsRoomType = isTypeAccommodationSafeUnboxValue ? AccommodationExitsRoomType : false;
        }

            // Every view fed from the accommodation is updated together, but only when the data
            // changed or all bindings were invalidated.
            if ((dirtyFlags & 0x21L) != 0) {
                    BindingAdapters.visibleGone(this.accommodationAdsContainer, AccommodationExistAds);
                    BindingAdapters.visibleGone(this.accommodationAdsViewSticker, AccommodationExistAds);
                    BindingAdapters.visibleGone(this.accommodationRootMapView, AccommodationExistLocation);
                    BindingAdapters.visibleGone(this.accommodationRvFiles, AccommodationExistFiles);
                    BindingAdapters.visibleGone(this.accommodationRvLinks, AccommodationExistLinks);
                    AccommodationBinding.totalPhotos(this.accommodationTvCounter, AccommodationTotalImageCount);
                    // Both calls act on the same date view, and this one runs first.
                    DateTimeDataBinding.showJourneyDate(this.accommodationTvDate, AccommodationShouldShowDate);
                    AccommodationBinding.getFromAndToDateDetailBinding(this.accommodationTvDate, AccommodationFromDate, AccommodationToDate);
                    BindingAdapters.visibleGone(this.accommodationTvPhoneNumber, AccommodationExitsPhone);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accommodationTvPhoneNumber, AccommodationPhone);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accommodationTvRoomType, AccommodationRoomType);
                    BindingAdapters.visibleGone(this.accommodationTvShipCompany, AccommodationExitsShip);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accommodationTvShipCompany, AccommodationShippingCompany);
                    BindingAdapters.visibleGone(this.accommodationTvWebsite, AccommodationExitsWebsite);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accommodationTvWebsite, AccommodationWebsite);
                    BindingAdapters.visibleGone(this.mboundView17, AccommodationExistAddress);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, AccommodationAddress);
                    // The content is set first, then its visibility. Its link color is applied
                    // separately at 424, so a color change alone does not reload the HTML.
                    JourneyBinding.journeyContentHtmlBinding(this.mboundView21, AccommodationContent);
                    BindingAdapters.visibleGone(this.mboundView21, AccommodationExistDescriptions);
                    BindingAdapters.visibleGone(this.mboundView5, AccommodationShowStar);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, AccommodationStarExtend);
                    AccommodationBinding.setScaleRatingStarsBinding(this.simpleRatingBar, AccommodationStar);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar, AccommodationTitle);
                    BindingAdapters.visibleGone(this.view, AccommodationExistAddressOrLocation);
                    BindingAdapters.visibleGone(this.view2, AccommodationExistDescriptions);
                    BindingAdapters.visibleGone(this.view3, AccommodationExistFiles);
                    BindingAdapters.visibleGone(this.view4, AccommodationExistLinks);
            }

            // Only the back image receives the listener; passing null removes its click handler.
            if ((dirtyFlags & 0x24L) != 0) {
                this.accommodationImgBack.setOnClickListener(onClick);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // The room-type text is set at 391 from the data only. Its visibility also depends
                // on the type flag, so it sits under 0x29 and a type-only change leaves the text
                // as it is.
                BindingAdapters.visibleGone(this.accommodationTvRoomType, isTypeAccommodationAndExitsRoomType);
            }
            // The same scheme string goes to four icons and redLineItem whenever it changes (0x10)
            // or on full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {
                BindingAdapters.changeColorScheme(this.mboundView16, colorScheme);
                BindingAdapters.changeColorScheme(this.mboundView20, colorScheme);
                BindingAdapters.changeColorScheme(this.mboundView23, colorScheme);
                BindingAdapters.changeColorScheme(this.mboundView26, colorScheme);
                BindingAdapters.changeColorScheme(this.redLineItem, colorScheme);
            }
        // Bit 0x22 is the collapse color or full invalidation. On a full pass this runs after the
        // content was set at 398.
        if ((dirtyFlags & 0x22L) != 0) {
            JourneyBinding.clickableColor(this.mboundView21, collapseIconColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
