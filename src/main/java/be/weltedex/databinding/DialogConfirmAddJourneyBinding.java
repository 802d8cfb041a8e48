/*
 * Declares the binding type for the add-journey confirmation dialog. It holds the accept and
 * cancel text views and three edit texts for code, email and name. It also carries two bindable
 * values, a title and a click listener, whose setters are abstract. The static inflate and bind
 * overloads all resolve to R.layout.dialog_confirm_add_journey through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.widget.customview.edittext.ExtEditText;

public abstract class DialogConfirmAddJourneyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView confirmAddJourneyTvAccept;
    @NonNull
    public final AppCompatTextView confirmAddJourneyTvCancel;
    /**
     * The three edit text fields keep the confirmLogout prefix, but they belong to this dialog's
     * layout.
     */
    @NonNull
    public final ExtEditText confirmLogoutEdtCode;
    @NonNull
    public final ExtEditText confirmLogoutEdtEmail;
    @NonNull
    public final ExtEditText confirmLogoutEdtName;

    /**
     * The getters read these fields as stored, regardless of whether the views have been rebound
     * yet.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The views arrive already cast by the implementing constructor. Their order here (code,
     * email, name) is the order it must pass them in.
     */
    protected DialogConfirmAddJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView confirmAddJourneyTvAccept,
        AppCompatTextView confirmAddJourneyTvCancel,
        ExtEditText confirmLogoutEdtCode,
        ExtEditText confirmLogoutEdtEmail,
        ExtEditText confirmLogoutEdtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmAddJourneyTvAccept = confirmAddJourneyTvAccept;
        this.confirmAddJourneyTvCancel = confirmAddJourneyTvCancel;
        this.confirmLogoutEdtCode = confirmLogoutEdtCode;
        this.confirmLogoutEdtEmail = confirmLogoutEdtEmail;
        this.confirmLogoutEdtName = confirmLogoutEdtName;
    }

    /**
     * Setters are abstract, so what a set call triggers in the views depends on the implementing
     * class.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static DialogConfirmAddJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmAddJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmAddJourneyBinding>inflateInternal(inflater, R.layout.dialog_confirm_add_journey, root, attachToRoot, component);
    }
    @NonNull
    public static DialogConfirmAddJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmAddJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and left unattached.
        return ViewDataBinding.<DialogConfirmAddJourneyBinding>inflateInternal(inflater, R.layout.dialog_confirm_add_journey, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DialogConfirmAddJourneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of dialog_confirm_add_journey.
        return (DialogConfirmAddJourneyBinding)bind(component, view, R.layout.dialog_confirm_add_journey);
    }
    @NonNull
    public static DialogConfirmAddJourneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
