/*
 * Connects a PlacesOfInterestResponse and three presentation values to the views of the detail
 * layout. Each setter stores its value, sets one bit in mDirtyFlags under the object's lock and
 * asks for a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose inputs changed. In that pass it reads every property of the response once and uses
 * the exist flags to show or hide each section. The constructor locates all 33 views, clears their
 * lookup tags and marks everything dirty, so the first pass writes every view.
 */
package be.weltedex.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.rafc.R;
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse;

public class FragmentPlacesOfInterestDetailBindingImpl extends FragmentPlacesOfInterestDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 24 to 32 of the 33-entry bindings array. Those views are found by
        // id, while slots 0 to 23 are filled from the tags the layout puts on bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageSlider, 24);
        sViewsWithIds.put(be.weltedex.R.id.placeOfInterest_root_fakeToolBar, 25);
        sViewsWithIds.put(be.weltedex.R.id.placeOfInterestContentContainer, 26);
        sViewsWithIds.put(be.weltedex.R.id.contactLabel, 27);
        sViewsWithIds.put(be.weltedex.R.id.addressLabel, 28);
        sViewsWithIds.put(R.id.mapView, 29);
        sViewsWithIds.put(be.weltedex.R.id.descriptionLabel, 30);
        sViewsWithIds.put(be.weltedex.R.id.fileLabel, 31);
        sViewsWithIds.put(be.weltedex.R.id.linkLabel, 32);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView16;
    /**
     * This is the only view given HTML content. executeBindings feeds it data.content and,
     * separately, the collapse icon colour.
     */
    @NonNull
    private final be.weltedex.widget.customview.htmltextview.HtmlTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;

    /**
     * mapBindings walks root once and fills an array of 33 views indexed by tag number or by the
     * id table above. The private constructor then casts each slot.
     */
    public FragmentPlacesOfInterestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentPlacesOfInterestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Slot order must match the parent constructor's parameter order; a wrong index puts a
        // view of another type into a field and fails its cast during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (be.weltedex.widget.viewpager.adapter.CustomImageSlider) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.google.android.gms.maps.MapView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Slots 8, 12, 13, 16, 17, 19 and 22 have no public field in the parent, so they are kept
        // here privately for the colour, address and content bindings.
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        // Clears the tag that mapBindings used to find this view, freeing the view's tag for other
        // use. Each setTag(null) below does the same for its view.
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (be.weltedex.widget.customview.htmltextview.HtmlTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.placeOfInterestContainer.setTag(null);
        this.placeOfInterestImgBack.setTag(null);
        this.placeOfInterestRootMapView.setTag(null);
        this.placeOfInterestRvFiles.setTag(null);
        this.placeOfInterestRvLinks.setTag(null);
        this.placeOfInterestTvContact.setTag(null);
        this.placeOfInterestTvContactPersonMobile.setTag(null);
        this.placeOfInterestTvCounter.setTag(null);
        this.placeOfInterestTvPhoneNumber.setTag(null);
        this.placeOfInterestTvWebsite.setTag(null);
        this.redLineItem.setTag(null);
        this.toolbar.setTag(null);
        this.view.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.view3.setTag(null);
        this.view4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs only after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which every mask in executeBindings includes (0x11, 0x12,
                // 0x14, 0x18), so the next pass updates all views even with no variable bit set.
                // It assigns rather than ORs, dropping pending bits, which loses nothing because
                // 0x10 already covers each of them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. After construction the 0x10 bit stays set until the first pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false. A value of the wrong type for a known id fails its
        // cast with a ClassCastException.
        if (10 == variableId) {
            setCollapseIconColor((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setData((be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse) variable);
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

    @Override
    public void setCollapseIconColor(@Nullable String CollapseIconColor) {
        // The value is stored before the bit is set, so a pass started by requestRebind sees it.
        // Bit 0x1 limits that pass to the HTML view's collapse colour.
        this.mCollapseIconColor = CollapseIconColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PlacesOfInterestResponse Data) {
        // Bit 0x2 makes the next pass reread every property of the response and rewrite all text,
        // visibility and counter bindings, even if only one property changed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Bit 0x4 reattaches the listener to the back icon and the contact mobile text. Both share
        // this one listener, so it must tell them apart by the View it receives.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setColorScheme(@Nullable String ColorScheme) {
        // Bit 0x8 repaints the five icons and the red line through changeColorScheme.
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears them under the lock. A setter called while the views are
            // being updated then sets fresh bits and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one consistent set of
        // values.
        java.lang.String collapseIconColor = mCollapseIconColor;
        be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse data = mData;
        // These defaults apply when data is null: null texts, a count of 0 and every exist flag
        // false, which hides each optional section.
        java.lang.String content = null;
        int totalImageCount = 0;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String colorScheme = mColorScheme;
        boolean existContact = false;
        boolean existWebsite = false;
        java.lang.String phone = null;
        boolean existDescriptions = false;
        java.lang.String title = null;
        boolean titleNotEmpty = false;
        boolean existAddressOrExistLocation = false;
        boolean existPhone = false;
        java.lang.String phoneContact = null;
        java.lang.String nameContact = null;
        java.lang.String website = null;
        boolean existLinks = false;
        boolean existAddress = false;
        boolean existFiles = false;
        java.lang.String address = null;
        boolean existLocation = false;

        // Response properties are read only when data changed or everything was invalidated (bits
        // 0x2 or 0x10).
        if ((dirtyFlags & 0x12L) != 0) {



                if (data != null) {
                    // read data.content
                    content = data.getContent();
                    // read data.existContact
                    existContact = data.isExistContact();
                    // read data.nameContact
                    nameContact = data.getNameContact();
                    // read data.phone
                    phone = data.getPhone();
                    // read data.existLinks
                    existLinks = data.isExistLinks();
                    // read data.phoneContact
                    phoneContact = data.getPhoneContact();
                    // read data.existDescriptions
                    existDescriptions = data.isExistDescriptions();
                    // read data.website
                    website = data.getWebsite();
                    // read data.title
                    title = data.getTitle();
                    // read data.existAddress
                    existAddress = data.isExistAddress();
                    // read data.totalImageCount
                    totalImageCount = data.getTotalImageCount();
                    // read data.existWebsite
                    existWebsite = data.isExistWebsite();
                    // read data.existPhone
                    existPhone = data.isExistPhone();
                    // read data.existFiles
                    existFiles = data.isExistFiles();
                    // read data.address
                    address = data.getAddress();
                    // read data.existLocation
                    existLocation = data.isExistLocation();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(existAddress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !TextUtils.isEmpty(data.title)
                titleNotEmpty = !TextUtils.isEmpty(title);
                }
                // True when either an address or a location exists. For example, existAddress
                // false and existLocation true gives true, so view stays shown for a place with a
                // map but no address.
                if ((dirtyFlags & 0x12L) != 0) {
                        existAddressOrExistLocation = existAddress ? true : existLocation;
                }

        // 0x18 combines the colour scheme bit with the full-refresh bit.
        if ((dirtyFlags & 0x18L) != 0) {
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView12, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView16, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView19, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView22, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.mboundView8, colorScheme);
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.redLineItem, colorScheme);
        }
        // Each section container from view to view4 is driven by the same exist flag as its
        // content, so the two are shown or hidden together.
        if ((dirtyFlags & 0x12L) != 0) {
            be.weltedex.binding.BindingAdapters.visibleGone(this.mboundView13, existAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, address);
            be.weltedex.binding.JourneyBinding.journeyContentHtmlBinding(this.mboundView17, content);
            be.weltedex.binding.BindingAdapters.visibleGone(this.mboundView17, existDescriptions);
            be.weltedex.binding.BindingAdapters.visibleGone(this.placeOfInterestRootMapView, existLocation);
            be.weltedex.binding.BindingAdapters.visibleGone(this.placeOfInterestRvFiles, existFiles);
            be.weltedex.binding.BindingAdapters.visibleGone(this.placeOfInterestRvLinks, existLinks);
            be.weltedex.binding.BindingAdapters.visibleGone(this.placeOfInterestTvContact, existContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeOfInterestTvContact, nameContact);
            be.weltedex.binding.BindingAdapters.visibleGone(this.placeOfInterestTvContactPersonMobile, existContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeOfInterestTvContactPersonMobile, phoneContact);
            // The counter comes from totalImageCount, which is 0 when data is null.
            be.weltedex.binding.AccommodationBinding.totalPhotos(this.placeOfInterestTvCounter, totalImageCount);
            be.weltedex.binding.BindingAdapters.visibleGone(this.placeOfInterestTvPhoneNumber, existPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeOfInterestTvPhoneNumber, phone);
            be.weltedex.binding.BindingAdapters.visibleGone(this.placeOfInterestTvWebsite, existWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeOfInterestTvWebsite, website);
            // A null or empty title gives false. For example, a title of "" makes titleNotEmpty
            // false, and that value is handed to invisibleShow.
            be.weltedex.binding.BindingAdapters.invisibleShow(this.redLineItem, titleNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbar, title);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view, existAddressOrExistLocation);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view1, existContact);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view2, existDescriptions);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view3, existFiles);
            be.weltedex.binding.BindingAdapters.visibleGone(this.view4, existLinks);
        }
        // Only a collapse colour change or a full refresh reaches this. A data change alone leaves
        // the HTML view's colour as it was.
        if ((dirtyFlags & 0x11L) != 0) {
            be.weltedex.binding.JourneyBinding.clickableColor(this.mboundView17, collapseIconColor);
        }
        // A null onClick removes the listener from both views.
        if ((dirtyFlags & 0x14L) != 0) {
            this.placeOfInterestImgBack.setOnClickListener(onClick);
            this.placeOfInterestTvContactPersonMobile.setOnClickListener(onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collapseIconColor
        flag 1 (0x2L): data
        flag 2 (0x4L): onClick
        flag 3 (0x8L): colorScheme
        flag 4 (0x10L): null
        flag 5 (0x20L): !existAddress
        flag 6 (0x40L): existAddress
    flag mapping end*/
}
