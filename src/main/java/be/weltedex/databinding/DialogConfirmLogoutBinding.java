/*
 * Declares the binding type for the logout confirmation dialog. It exposes the accept and cancel
 * text views and holds a bindable title and click listener. Their setters are abstract and their
 * getters return the stored fields directly. Every static inflate and bind overload targets
 * R.layout.dialog_confirm_logout through ViewDataBinding, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class DialogConfirmLogoutBinding extends ViewDataBinding {

    /**
     * The views are assigned once by the constructor, from the subclass's mapped layout.
     */
    @NonNull
    public final AppCompatTextView confirmLogoutTvAccept;
    @NonNull
    public final AppCompatTextView confirmLogoutTvCancel;

    /**
     * The fields are protected so an implementing setter can store into them before scheduling a
     * rebind.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The argument order is accept then cancel, and the subclass must pass its cast views to
     * match.
     */
    protected DialogConfirmLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView confirmLogoutTvAccept,
        AppCompatTextView confirmLogoutTvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmLogoutTvAccept = confirmLogoutTvAccept;
        this.confirmLogoutTvCancel = confirmLogoutTvCancel;
    }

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
    public static DialogConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmLogoutBinding>inflateInternal(inflater, R.layout.dialog_confirm_logout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload passes a null parent and does not attach, so the caller places the view.
        return ViewDataBinding.<DialogConfirmLogoutBinding>inflateInternal(inflater, R.layout.dialog_confirm_logout, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DialogConfirmLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of dialog_confirm_logout.
        return (DialogConfirmLogoutBinding)bind(component, view, R.layout.dialog_confirm_logout);
    }
    @NonNull
    public static DialogConfirmLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
