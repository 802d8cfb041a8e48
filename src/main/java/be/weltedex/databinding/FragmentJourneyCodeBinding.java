/*
 * Holds direct references to the views of the fragment_journey_code layout and one bindable click
 * listener, and offers static inflate and bind factories that return an instance. Each factory
 * passes the layout id to ViewDataBinding.inflateInternal or bind, and the shorter overloads fill
 * in DataBindingUtil.getDefaultComponent() as the component. The view fields are set once in the
 * constructor and never reassigned. The listener is written only through the abstract setOnClick,
 * which FragmentJourneyCodeBindingImpl implements by marking itself dirty and requesting a rebind.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.widget.customview.DynamicImageView;
import be.weltedex.widget.customview.edittext.ExtEditText;

public abstract class FragmentJourneyCodeBinding extends ViewDataBinding {
  @NonNull
  public final View fakeActionBar;

  @NonNull
  public final ConstraintLayout journeyCodeContainer;

  @NonNull
  public final ExtEditText journeyCodeEdtCode;

  @NonNull
  public final DynamicImageView journeyCodeImgBottom;

  @NonNull
  public final AppCompatTextView journeyCodeTvGo;

  @NonNull
  public final AppCompatTextView journeyCodeTvWelcome;

  @NonNull
  public final LinearLayout rootJourneyCode;

  /**
   * Read through getOnClick and written only through setOnClick, so that each write can schedule a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes views taken from its mapped bindings array, in this parameter order, and
   * _localFieldCount is the number of observable fields it tracks.
   */
  protected FragmentJourneyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeActionBar, ConstraintLayout journeyCodeContainer, ExtEditText journeyCodeEdtCode,
      DynamicImageView journeyCodeImgBottom, AppCompatTextView journeyCodeTvGo,
      AppCompatTextView journeyCodeTvWelcome, LinearLayout rootJourneyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeActionBar = fakeActionBar;
    this.journeyCodeContainer = journeyCodeContainer;
    this.journeyCodeEdtCode = journeyCodeEdtCode;
    this.journeyCodeImgBottom = journeyCodeImgBottom;
    this.journeyCodeTvGo = journeyCodeTvGo;
    this.journeyCodeTvWelcome = journeyCodeTvWelcome;
    this.rootJourneyCode = rootJourneyCode;
  }

  /**
   * The implementation stores the listener and requests a rebind, and the listener only reaches
   * the Go view in the next binding pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentJourneyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJourneyCodeBinding>inflateInternal(inflater, R.layout.fragment_journey_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJourneyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the view comes back without a parent.
    return ViewDataBinding.<FragmentJourneyCodeBinding>inflateInternal(inflater, R.layout.fragment_journey_code, null, false, component);
  }

  @NonNull
  public static FragmentJourneyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJourneyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one, and the cast only
    // holds if that view came from fragment_journey_code.
    return (FragmentJourneyCodeBinding)bind(component, view, R.layout.fragment_journey_code);
  }
}
