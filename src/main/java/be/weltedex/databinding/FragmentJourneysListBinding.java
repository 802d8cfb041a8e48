/*
 * Declares the views and bindable values of the journeys list layout, along with the static entry
 * points that create an instance from that layout. The three view fields are fixed at
 * construction. mOnClick and mIsShowSearchView hold the latest values given to the abstract
 * setters, which a concrete subclass implements. The inflate and bind overloads without a
 * component parameter forward to the ones that take it, passing
 * DataBindingUtil.getDefaultComponent().
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import be.weltedex.R;
import be.weltedex.widget.customview.searchview.AppSearchView;

public abstract class FragmentJourneysListBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout myJourneyRefresh;
    @NonNull
    public final RecyclerView myJourneyRv;
    @NonNull
    public final AppSearchView myJourneySearchView;
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected Boolean mIsShowSearchView;

    /**
     * _localFieldCount is handed to ViewDataBinding and gives how many observable fields the
     * subclass tracks.
     */
    protected FragmentJourneysListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          SwipeRefreshLayout myJourneyRefresh, RecyclerView myJourneyRv,
                                          AppSearchView myJourneySearchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myJourneyRefresh = myJourneyRefresh;
        this.myJourneyRv = myJourneyRv;
        this.myJourneySearchView = myJourneySearchView;
    }

    /**
     * The implementation decides whether setting the listener schedules a rebind; the getter below
     * only returns the stored field.
     */
    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setIsShowSearchView(@Nullable Boolean isShowSearchView);

    @Nullable
    public Boolean getIsShowSearchView() {
        return mIsShowSearchView;
    }

    @NonNull
    public static FragmentJourneysListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJourneysListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_journeys_list into root, attaching it only
        // when attachToRoot is true, and returns the binding for that layout.
        return ViewDataBinding.<FragmentJourneysListBinding>inflateInternal(inflater, R.layout.fragment_journeys_list,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJourneysListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJourneysListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout is inflated detached, the same as passing a null root
        // and false for attachToRoot.
        return ViewDataBinding.<FragmentJourneysListBinding>inflateInternal(inflater, R.layout.fragment_journeys_list,
                null, false, component);
    }

    @NonNull
    public static FragmentJourneysListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJourneysListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only when the view came from
        // fragment_journeys_list.
        return (FragmentJourneysListBinding) bind(component, view, R.layout.fragment_journeys_list);
    }
}
