/*
 * Declares the flights screen binding: four final view references, the page count and click
 * listener as bindable variables, and factories that inflate or bind the fragment_flight layout.
 * The setters are abstract, and a subclass applies their values to the views. The getters read the
 * protected fields, where mPageCount starts at 0 and mOnClick starts as null.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.weltedex.R;
import be.weltedex.widget.viewpager.adapter.CustomImageSlider;

/**
 * Binding for the flights screen: gallery slider with a photo counter, a back button over it
 * and the flight list.
 */
public abstract class FragmentFlightBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor. Their order there must match the
   * order the subclass passes them in.
   */
  @NonNull
  public final FrameLayout fakeToolbar;

  @NonNull
  public final CustomImageSlider imageSlider;

  @NonNull
  public final AppCompatImageView imgFlightBack;

  @NonNull
  public final RecyclerView rcvFlight;

  /**
   * As a primitive int this has no unset state, unlike the listener. Reading it before any
   * setPageCount gives 0.
   */
  @Bindable
  protected int mPageCount;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fakeToolbar, CustomImageSlider imageSlider, AppCompatImageView imgFlightBack,
      RecyclerView rcvFlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeToolbar = fakeToolbar;
    this.imageSlider = imageSlider;
    this.imgFlightBack = imgFlightBack;
    this.rcvFlight = rcvFlight;
  }

  public abstract void setPageCount(int pageCount);

  public int getPageCount() {
    return mPageCount;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates R.layout.fragment_flight with the default component from DataBindingUtil. With
   * attachToRoot true, the new view is added to root.
   */
  @NonNull
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightBinding>inflateInternal(inflater, R.layout.fragment_flight, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must still add the returned root to a container.
   */
  @NonNull
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlightBinding>inflateInternal(inflater, R.layout.fragment_flight, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating one.
   */
  public static FragmentFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_flight, or the cast fails.
   */
  @Deprecated
  public static FragmentFlightBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFlightBinding)bind(component, view, R.layout.fragment_flight);
  }
}
