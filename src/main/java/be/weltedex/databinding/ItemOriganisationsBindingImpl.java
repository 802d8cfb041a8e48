/*
 * Pushes an OrganisationResponse and two color strings into the organisation item views, rebinding
 * only the views whose inputs changed. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the instance lock, notifies listeners and requests a rebind; invalidateAll
 * instead sets the full-refresh bit 0x8. executeBindings takes and clears the flags, reads the
 * data fields when the data bit or the full-refresh bit is set, then applies text, visibility,
 * logo and color updates in three groups, each guarded by its own mask. The textMore and view
 * fields are looked up but never bound here.
 */
package be.weltedex.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

import java.io.File;

public class ItemOriganisationsBindingImpl extends ItemOriganisationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 go to view and textMore; mapBindings fills slots 0 to 7 without entries
        // here.
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.textMore, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOriganisationsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root LinearLayout, 1 to 7 are the bound views, and 8 and 9 are view
        // and textMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOriganisationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: name is 1, logo 2, address 3, email 4, website 5, phone 6
        // and nextBackground 7, so each index must match its view when the layout changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // Tags are cleared for the seven bound views and the root; view and textMore are not
        // touched.
        this.itemOrganisationsImgLogo.setTag(null);
        this.itemOrganisationsTvEmail.setTag(null);
        this.itemOrganisationsTvName.setTag(null);
        this.itemOrganisationsTvPhoneCall.setTag(null);
        this.itemOrganisationsTvPlaceLocation.setTag(null);
        this.itemOrganisationsTvWeb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBackground.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit means the first pass runs all three groups, including
        // both color calls with null strings if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes each of the masks 0xc, 0xa and 0x9, so every view group is rebound.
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
        boolean variableSet = true;
        // Ids 44, 11 and 13 select moreColor, colorScheme and data; a non-null value of the wrong
        // type for its id throws ClassCastException at the cast.
        if (44 == variableId) {
            setMoreColor((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setColorScheme((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setData((be.weltedex.service.model.response.organisation.OrganisationResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreColor(@Nullable String MoreColor) {
        this.mMoreColor = MoreColor;
        synchronized(this) {
            // Bit 0x1 wakes only the nextBackground color call, because only the 0x9 mask includes
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setColorScheme(@Nullable String ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // Bit 0x2 reaches only the 0xa group, the name's color scheme.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable be.weltedex.service.model.response.organisation.OrganisationResponse Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 reaches only the 0xc group, so a new organisation does not reapply either
            // color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter that runs after this point causes
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both color strings are read whatever the flags, but each is used only when its group's
        // mask passes.
        java.lang.String moreColor = mMoreColor;
        java.lang.String dataPhone = null;
        java.lang.String colorScheme = mColorScheme;
        java.lang.String dataWebsite = null;
        be.weltedex.service.model.response.organisation.OrganisationResponse data = mData;
        boolean dataExistPhone = false;
        java.lang.String dataEmail = null;
        boolean dataExistAddress = false;
        boolean dataExistWebsite = false;
        java.lang.String dataName = null;
        boolean dataExistEmail = false;
        java.lang.String dataLogo = null;

        // 0xc is the data bit 0x4 plus the full-refresh bit 0x8; for flags 0x2 from
        // setColorScheme, 0x2 & 0xc is 0 and the getters are skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data every string stays null and every exist flag stays false, and
                // those defaults still reach the adapters below.
                if (data != null) {
                    // read data.existPhone
                    dataExistPhone = data.isExistPhone();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.existAddress
                    dataExistAddress = data.isExistAddress();
                    // read data.logo
                    dataLogo = data.getLogo();
                    // read data.website
                    dataWebsite = data.getWebsite();
                    // read data.name
                    dataName = data.getName();
                    // read data.existEmail
                    dataExistEmail = data.isExistEmail();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.existWebsite
                    dataExistWebsite = data.isExistWebsite();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The logo string is the only image source passed; the Integer, File and Uri arguments
            // are null.
            be.weltedex.binding.BindingAdapters.loadImage(this.itemOrganisationsImgLogo, (Integer) null, dataLogo, (File) null, (Uri) null);
            be.weltedex.binding.BindingAdapters.visibleGone(this.itemOrganisationsTvEmail, dataExistEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrganisationsTvEmail, dataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrganisationsTvName, dataName);
            // Phone visibility goes through invisibleShow, unlike the visibleGone calls used for
            // email, address and website.
            be.weltedex.binding.BindingAdapters.invisibleShow(this.itemOrganisationsTvPhoneCall, dataExistPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrganisationsTvPhoneCall, dataPhone);
            // The address view gets only a visibility call; no text is set on it here.
            be.weltedex.binding.BindingAdapters.visibleGone(this.itemOrganisationsTvPlaceLocation, dataExistAddress);
            be.weltedex.binding.BindingAdapters.visibleGone(this.itemOrganisationsTvWeb, dataExistWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrganisationsTvWeb, dataWebsite);
        }
        // This runs after the data group, so when both fire in one pass the color call is the last
        // write this method makes to the name view.
        if ((dirtyFlags & 0xaL) != 0) {
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.itemOrganisationsTvName, colorScheme);
        }
        // For flags 0x1 from setMoreColor, 0x1 & 0x9 is nonzero, so only this group runs.
        if ((dirtyFlags & 0x9L) != 0) {
            be.weltedex.binding.BindingAdapters.changeColorScheme(this.nextBackground, moreColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreColor
        flag 1 (0x2L): colorScheme
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
