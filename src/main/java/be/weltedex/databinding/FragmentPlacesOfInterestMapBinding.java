/*
 * Holds the five views of the places-of-interest map layout and offers the same inflate and bind
 * factories as the detail binding. It declares no bindable variables, so callers only use the view
 * fields after inflation and fill the map content themselves.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.utils.map.MapWrapperLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentPlacesOfInterestMapBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mapView;

    @NonNull
    public final AppCompatImageView mapViewBack;

    @NonNull
    public final FrameLayout mapViewContent;

    @NonNull
    public final AppCompatImageView mapViewFilter;

    @NonNull
    public final MapWrapperLayout rootGoogleMap;

    /**
     * Only stores the views handed in by a subclass. With no variables to set, nothing in this
     * class ever rebinds these views.
     */
    protected FragmentPlacesOfInterestMapBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout mapView, AppCompatImageView mapViewBack,
            FrameLayout mapViewContent, AppCompatImageView mapViewFilter,
            MapWrapperLayout rootGoogleMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.mapViewBack = mapViewBack;
        this.mapViewContent = mapViewContent;
        this.mapViewFilter = mapViewFilter;
        this.rootGoogleMap = rootGoogleMap;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
     * to it at once.
     */
    @NonNull
    public static FragmentPlacesOfInterestMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component object on to inflation. The shorter overloads use DataBindingUtil's
     * default component.
     */
    @NonNull
    @Deprecated
    public static FragmentPlacesOfInterestMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlacesOfInterestMapBinding>inflateInternal(inflater, R.layout.fragment_places_of_interest_map, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the tree is inflated detached and without container layout
     * parameters.
     */
    @NonNull
    public static FragmentPlacesOfInterestMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlacesOfInterestMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPlacesOfInterestMapBinding>inflateInternal(inflater, R.layout.fragment_places_of_interest_map, null, false, component);
    }

    /**
     * Wraps an already inflated map layout instead of creating a new one.
     */
    public static FragmentPlacesOfInterestMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlacesOfInterestMapBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding by the map layout id and casts it to this type.
        return (FragmentPlacesOfInterestMapBinding)bind(component, view, R.layout.fragment_places_of_interest_map);
    }
}
