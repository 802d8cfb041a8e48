/*
 * Exposes the views of the place-of-interest detail layout as final fields and declares four
 * bindable variables: a collapse icon colour, the response data, a click listener and a colour
 * scheme. Their setters are abstract, so a subclass decides how a change reaches the views. The
 * static inflate methods build the view tree from R.layout.fragment_places_of_interest_detail and
 * return its binding, and bind wraps a tree that already exists. Callers get a binding from one of
 * these factories and then set the variables. The getters only read back the stored fields and
 * never touch the views.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.weltedex.R;
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse;
import be.weltedex.widget.viewpager.adapter.CustomImageSlider;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public abstract class FragmentPlacesOfInterestDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView addressLabel;

    @NonNull
    public final AppCompatTextView contactLabel;

    @NonNull
    public final AppCompatTextView descriptionLabel;

    @NonNull
    public final AppCompatTextView fileLabel;

    @NonNull
    public final CustomImageSlider imageSlider;

    @NonNull
    public final AppCompatTextView linkLabel;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final NestedScrollView placeOfInterestContainer;

    @NonNull
    public final LinearLayout placeOfInterestContentContainer;

    @NonNull
    public final AppCompatImageView placeOfInterestImgBack;

    @NonNull
    public final FrameLayout placeOfInterestRootFakeToolBar;

    @NonNull
    public final MaterialCardView placeOfInterestRootMapView;

    @NonNull
    public final RecyclerView placeOfInterestRvFiles;

    @NonNull
    public final RecyclerView placeOfInterestRvLinks;

    @NonNull
    public final AppCompatTextView placeOfInterestTvContact;

    @NonNull
    public final AppCompatTextView placeOfInterestTvContactPersonMobile;

    @NonNull
    public final AppCompatTextView placeOfInterestTvCounter;

    @NonNull
    public final AppCompatTextView placeOfInterestTvPhoneNumber;

    @NonNull
    public final AppCompatTextView placeOfInterestTvWebsite;

    @NonNull
    public final AppCompatImageView redLineItem;

    @NonNull
    public final AppCompatTextView toolbar;

    @NonNull
    public final LinearLayout view;

    @NonNull
    public final LinearLayout view1;

    @NonNull
    public final LinearLayout view2;

    @NonNull
    public final LinearLayout view3;

    @NonNull
    public final LinearLayout view4;

    /**
     * Holds the last value given to setCollapseIconColor. The subclass's setter writes it and its
     * binding pass reads it, so the views can lag behind this field until that pass runs.
     */
    @Bindable
    protected String mCollapseIconColor;

    /**
     * Null is allowed. The implementing binding then treats every section as absent and every text
     * as empty.
     */
    @Bindable
    protected PlacesOfInterestResponse mData;

    @Bindable
    protected View.OnClickListener mOnClick;

    @Bindable
    protected String mColorScheme;

    /**
     * Only stores views that were already located in the inflated tree, in the order the subclass
     * casts them out of its bindings array. _localFieldCount is the number of observable fields
     * the base class should track, and it is passed straight through.
     */
    protected FragmentPlacesOfInterestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView addressLabel, AppCompatTextView contactLabel, AppCompatTextView descriptionLabel,
            AppCompatTextView fileLabel, CustomImageSlider imageSlider, AppCompatTextView linkLabel,
            MapView mapView, NestedScrollView placeOfInterestContainer,
            LinearLayout placeOfInterestContentContainer, AppCompatImageView placeOfInterestImgBack,
            FrameLayout placeOfInterestRootFakeToolBar, MaterialCardView placeOfInterestRootMapView,
            RecyclerView placeOfInterestRvFiles, RecyclerView placeOfInterestRvLinks,
            AppCompatTextView placeOfInterestTvContact, AppCompatTextView placeOfInterestTvContactPersonMobile,
            AppCompatTextView placeOfInterestTvCounter, AppCompatTextView placeOfInterestTvPhoneNumber,
            AppCompatTextView placeOfInterestTvWebsite, AppCompatImageView redLineItem,
            AppCompatTextView toolbar, LinearLayout view, LinearLayout view1, LinearLayout view2,
            LinearLayout view3, LinearLayout view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLabel = addressLabel;
        this.contactLabel = contactLabel;
        this.descriptionLabel = descriptionLabel;
        this.fileLabel = fileLabel;
        this.imageSlider = imageSlider;
        this.linkLabel = linkLabel;
        this.mapView = mapView;
        this.placeOfInterestContainer = placeOfInterestContainer;
        this.placeOfInterestContentContainer = placeOfInterestContentContainer;
        this.placeOfInterestImgBack = placeOfInterestImgBack;
        this.placeOfInterestRootFakeToolBar = placeOfInterestRootFakeToolBar;
        this.placeOfInterestRootMapView = placeOfInterestRootMapView;
        this.placeOfInterestRvFiles = placeOfInterestRvFiles;
        this.placeOfInterestRvLinks = placeOfInterestRvLinks;
        this.placeOfInterestTvContact = placeOfInterestTvContact;
        this.placeOfInterestTvContactPersonMobile = placeOfInterestTvContactPersonMobile;
        this.placeOfInterestTvCounter = placeOfInterestTvCounter;
        this.placeOfInterestTvPhoneNumber = placeOfInterestTvPhoneNumber;
        this.placeOfInterestTvWebsite = placeOfInterestTvWebsite;
        this.redLineItem = redLineItem;
        this.toolbar = toolbar;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Implementations must store the value in mCollapseIconColor. The getter returns that field
     * directly, so a setter that skipped the store would make getCollapseIconColor disagree with
     * what is shown.
     */
    public abstract void setCollapseIconColor(@Nullable String collapseIconColor);

    /**
     * Returns the stored field, not anything read from the views, so it is null until a setter has
     * run.
     */
    @Nullable
    public String getCollapseIconColor() {
        return mCollapseIconColor;
    }

    public abstract void setData(@Nullable PlacesOfInterestResponse data);

    @Nullable
    public PlacesOfInterestResponse getData() {
        return mData;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setColorScheme(@Nullable String colorScheme);

    @Nullable
    public String getColorScheme() {
        return mColorScheme;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself. With true, the tree is added to root at once.
     */
    @NonNull
    public static FragmentPlacesOfInterestDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component object on to inflation. The overloads without it use DataBindingUtil's
     * default component.
     */
    @NonNull
    @Deprecated
    public static FragmentPlacesOfInterestDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlacesOfInterestDetailBinding>inflateInternal(inflater, R.layout.fragment_places_of_interest_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static FragmentPlacesOfInterestDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlacesOfInterestDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPlacesOfInterestDetailBinding>inflateInternal(inflater, R.layout.fragment_places_of_interest_detail, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from the detail layout instead of inflating a
     * new one.
     */
    public static FragmentPlacesOfInterestDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlacesOfInterestDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding by the detail layout id and casts it to this type.
        return (FragmentPlacesOfInterestDetailBinding)bind(component, view, R.layout.fragment_places_of_interest_detail);
    }
}
