/*
 * Abstract binding for a journey list layout: it holds final references to the container, ad
 * views, refresh layout and recycler view, and a bindable LiveData of Boolean telling whether ads
 * exist. A subclass supplies setIsExistAds and the observation logic. The static inflate and bind
 * factories all end in the library's inflateInternal or bind with the
 * fragment_journey_destinations layout; the overloads without a component pass DataBindingUtil's
 * default component.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.weltedex.R;

/**
 * Layout presenting the list of Journeys.
 */
public abstract class FragmentJourneyDestinationsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout destinationContainer;

    @NonNull
    public final AppCompatImageView journeyListAds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout journeyListAdsView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView journeyListAdsViewSticker;

    @NonNull
    public final FrameLayout journeyListGoogleAds;

    @NonNull
    public final SwipeRefreshLayout journeyListRefresh;

    @NonNull
    public final RecyclerView journeyListRv;

    /**
     * Assigned only through the subclass setter, which also registers the LiveData for
     * observation; writing this field directly would not trigger a rebind.
     */
    @Bindable
    protected LiveData<Boolean> mIsExistAds;

    /**
     * _localFieldCount tells the base class how many observables the subclass tracks; the view
     * arguments arrive already cast from the mapped bindings array.
     */
    protected FragmentJourneyDestinationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ConstraintLayout destinationContainer,
                                                 AppCompatImageView journeyListAds,
                                                 ConstraintLayout journeyListAdsView,
                                                 AppCompatTextView journeyListAdsViewSticker,
                                                 FrameLayout journeyListGoogleAds,
                                                 SwipeRefreshLayout journeyListRefresh,
                                                 RecyclerView journeyListRv
                                                 ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.destinationContainer = destinationContainer;
        this.journeyListAds = journeyListAds;
        this.journeyListAdsView = journeyListAdsView;
        this.journeyListAdsViewSticker = journeyListAdsViewSticker;
        this.journeyListGoogleAds = journeyListGoogleAds;
        this.journeyListRefresh = journeyListRefresh;
        this.journeyListRv = journeyListRv;
    }

    /**
     * Returns the LiveData itself, not its current value, which may still be null.
     */
    public LiveData<Boolean> getIsExistAds() {
        return mIsExistAds;
    }

    /**
     * Implementations are expected to observe the given LiveData so later value changes rebind the
     * views.
     */
    public abstract void setIsExistAds(@Nullable LiveData<Boolean> IsExistAds);

    @NonNull
    public static FragmentJourneyDestinationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJourneyDestinationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with root null the layout
        // params of the view's root are not resolved against a parent.
        return androidx.databinding.ViewDataBinding.<FragmentJourneyDestinationsBinding>inflateInternal(inflater, R.layout.fragment_journey_destinations, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentJourneyDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJourneyDestinationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root view to a
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<FragmentJourneyDestinationsBinding>inflateInternal(inflater, be.weltedex.R.layout.fragment_journey_destinations, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentJourneyDestinationsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast assumes the library returns
        // this binding type for that layout id.
        return (FragmentJourneyDestinationsBinding)bind(component, view, be.weltedex.R.layout.fragment_journey_destinations);
    }
    /**
     * Same as the component overload, using the default component.
     */
    public static FragmentJourneyDestinationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
