/*
 * Binds a destination detail screen to four inputs: a LiveData of DestinationResponse, a collapse
 * icon color string, a color scheme string and a click listener. Each setter stores its value, ORs
 * one dirty bit under the instance lock, notifies the property and requests a rebind.
 * executeBindings then takes and clears the flags in one step and updates only the view groups
 * whose bits are set. The LiveData is observed through local field slot 0, so a new value reaches
 * onFieldChange and sets the data bit again. Bit 0x10 comes from invalidateAll and is part of
 * every group mask, so a full invalidate refreshes everything.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.R;
import be.weltedex.binding.BindingAdapters;

public class FragmentJourneyDestinationDetailBindingImpl extends FragmentJourneyDestinationDetailBinding {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slot in the bindings
        // array; slots 17 to 28 sit above the tagged views in slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.destinationSliderContainer, 17);
        sViewsWithIds.put(be.weltedex.rafc.R.id.imageSlider, 18);
        sViewsWithIds.put(be.weltedex.rafc.R.id.journeyDesDetail_fake_toolbar, 19);
        sViewsWithIds.put(R.id.destinationContentContainer, 20);
        sViewsWithIds.put(be.weltedex.rafc.R.id.journeyDesDetail_ads, 21);
        sViewsWithIds.put(be.weltedex.rafc.R.id.journeyDesDetail_googleAds, 22);
        sViewsWithIds.put(R.id.videoLabel, 23);
        sViewsWithIds.put(R.id.addressLabel, 24);
        sViewsWithIds.put(be.weltedex.rafc.R.id.mapView, 25);
        sViewsWithIds.put(R.id.fileLabel, 26);
        sViewsWithIds.put(be.weltedex.rafc.R.id.main_media_frame_fake, 27);
        sViewsWithIds.put(be.weltedex.rafc.R.id.simpleExoPlayerViewNew, 28);
    }
    // dirty bits: 0x1 data, 0x2 collapseIconColor, 0x4 colorScheme, 0x8 onClick, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;

    public FragmentJourneyDestinationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 29 slots, one per tagged view or
        // listed id, which the private constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentJourneyDestinationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the data LiveData is observed, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (be.weltedex.widget.viewpager.adapter.CustomImageSlider) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (be.weltedex.widget.viewpager.adapter.CustomImageSlider) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[27]
            , (com.google.android.gms.maps.MapView) bindings[25]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[28]
            , (be.weltedex.widget.customview.htmltextview.HtmlTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tags mapBindings used to find each bound view, so the views no longer carry
        // them.
        this.destinationContainer.setTag(null);
        this.journeyDesDetailAdsView.setTag(null);
        this.journeyDesDetailAdsViewSticker.setTag(null);
        this.journeyDesDetailBlockMap.setTag(null);
        this.journeyDesDetailImgBack.setTag(null);
        this.journeyDesDetailRootMapView.setTag(null);
        this.journeyDesDetailRvFiles.setTag(null);
        this.journeyDesDetailRvPlayers.setTag(null);
        this.journeyDesDetailTvMapTitle.setTag(null);
        // These views have bindings but no id, so the base class has no field for them and they
        // are kept privately here.
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.text.setTag(null);
        this.toolbar.setTag(null);
        this.view.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, since all group masks include the
        // invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every mask in
                // executeBindings tests it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, a LiveData change or invalidateAll, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter; an unknown id returns false, and a value
        // of the wrong type throws ClassCastException from the cast.
        if (10 == variableId) {
            setCollapseIconColor((String) variable);
        }
        else if (13 == variableId) {
            setData((androidx.lifecycle.LiveData<be.weltedex.service.model.response.destination.DestinationResponse>) variable);
        }
        else if (11 == variableId) {
            setColorScheme((String) variable);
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
    public void setCollapseIconColor(@Nullable String CollapseIconColor) {
        this.mCollapseIconColor = CollapseIconColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to this setter, so observers of the binding see
        // the change.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable androidx.lifecycle.LiveData<be.weltedex.service.model.response.destination.DestinationResponse> Data) {
        // Drops the observer on any LiveData previously in slot 0 and observes the new one, so
        // only the current LiveData can trigger rebinds.
        updateLiveDataRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(@Nullable String ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<be.weltedex.service.model.response.destination.DestinationResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.LiveData<be.weltedex.service.model.response.destination.DestinationResponse> Data, int fieldId) {
        // A LiveData reports its value change with field id 0; any other id returns false and
        // schedules nothing.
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collapseIconColor = mCollapseIconColor;
        androidx.lifecycle.LiveData<be.weltedex.service.model.response.destination.DestinationResponse> data = mData;
        java.lang.String colorScheme = mColorScheme;
        android.view.View.OnClickListener onClick = mOnClick;
        // These defaults apply when there is no LiveData or no value yet: texts become null, the
        // photo count 0 and every flag false, so all optional blocks are hidden.
        java.lang.String dataTitle = null;
        boolean dataIsExistLocation = false;
        int dataTotalImageCount = 0;
        java.lang.String dataContent = null;
        boolean dataIsExistAddress = false;
        java.lang.String dataAddress = null;
        boolean dataIsExistAds = false;
        boolean dataIsExistFiles = false;
        boolean dataIsExistVideos = false;
        boolean dataIsExistAddressOrLocation = false;
        be.weltedex.service.model.response.destination.DestinationResponse dataValue = null;

        // 0x11 is the data bit or the invalidate bit; either one rereads the whole
        // DestinationResponse.
        if ((dirtyFlags & 0x11L) != 0) {

                if (data != null) {
                    // read data.getValue()
                    dataValue = data.getValue();
                }

                if (dataValue != null) {
                    // Every field of the response is read here in one place, so each view below
                    // gets its value from the same snapshot.
                    dataTitle = dataValue.getTitle();
                    dataIsExistAddress = dataValue.isExistAddress();
                    dataTotalImageCount = dataValue.totalImageCount();
                    dataContent = dataValue.getContent();
                    dataIsExistVideos = dataValue.isExistVideos();
                    dataIsExistFiles = dataValue.isExistFiles();
                    dataIsExistAds = dataValue.isExistAds();
                    dataAddress = dataValue.getAddress();
                    dataIsExistLocation = dataValue.isExistLocation();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(dataIsExistAddress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // the map block is shown when there is an address or a location
                dataIsExistAddressOrLocation = dataIsExistAddress ? true : dataIsExistLocation;
        }
        // Example: with an address and no location, the map block and map title are shown with the
        // address text, while the map view itself is gone.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.visibleGone(this.journeyDesDetailAdsView, dataIsExistAds);
            BindingAdapters.visibleGone(this.journeyDesDetailAdsViewSticker, dataIsExistAds);
            BindingAdapters.visibleGone(this.journeyDesDetailBlockMap, dataIsExistAddressOrLocation);
            // The map view depends only on the location, not on the address, so an address alone
            // hides it.
            BindingAdapters.visibleGone(this.journeyDesDetailRootMapView, dataIsExistLocation);
            BindingAdapters.visibleGone(this.journeyDesDetailRvFiles, dataIsExistFiles);
            BindingAdapters.visibleGone(this.journeyDesDetailRvPlayers, dataIsExistVideos);
            BindingAdapters.visibleGone(this.journeyDesDetailTvMapTitle, dataIsExistAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyDesDetailTvMapTitle, dataAddress);
            // Gets the image count read above; with no value it receives 0.
            be.weltedex.binding.AccommodationBinding.totalPhotos(this.mboundView2, dataTotalImageCount);
            be.weltedex.binding.JourneyBinding.journeyContentHtmlBinding(this.text, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar, dataTitle);
            // These two views follow the same flags as the players and files lists, so each
            // appears or hides together with its list.
            BindingAdapters.visibleGone(this.view, dataIsExistVideos);
            BindingAdapters.visibleGone(this.view2, dataIsExistFiles);
        }
        // Runs on the onClick bit or a full invalidate; a null listener replaces any earlier one
        // on the back image.
        if ((dirtyFlags & 0x18L) != 0) {
            this.journeyDesDetailImgBack.setOnClickListener(onClick);
        }
        // 0x14 is the color scheme bit or invalidate; the same scheme string goes to all three
        // private image views.
        if ((dirtyFlags & 0x14L) != 0) {
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView11, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView15, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView8, colorScheme);
        }
        // 0x12 is the collapse icon color bit or invalidate; only the HTML text view takes this
        // color.
        if ((dirtyFlags & 0x12L) != 0) {
            be.weltedex.binding.JourneyBinding.clickableColor(this.text, collapseIconColor);
        }
    }
}
