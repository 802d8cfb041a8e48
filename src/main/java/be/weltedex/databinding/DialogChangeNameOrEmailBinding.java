/*
 * Declares the binding type for the name-or-email dialog layout. It exposes the accept and cancel
 * text views and the input field, and carries four bindable values: title, input hint, input value
 * and click listener. Their setters are left abstract for an implementing class to fill in. The
 * static inflate and bind methods all go through ViewDataBinding with
 * R.layout.dialog_change_name_or_email. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogChangeNameOrEmailBinding extends ViewDataBinding {

    /**
     * These view references are assigned once in the constructor from the mapped layout and never
     * reassigned.
     */
    @NonNull
    public final AppCompatTextView changeNameOrEmailTvAccept;
    @NonNull
    public final AppCompatTextView changeNameOrEmailTvCancel;
    @NonNull
    public final ExtEditText nameOrEmailEdtInput;

    /**
     * The fields are protected so the implementing setters can write them directly. The getters
     * below return them as stored, even before a rebind has applied them to the views.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mInputHint;
    @Bindable
    protected String mInputValue;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * _localFieldCount is passed straight to ViewDataCounting in ViewDataBinding and sets how many
     * observable fields the binding can track.
     */
    protected DialogChangeNameOrEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView changeNameOrEmailTvAccept,
        AppCompatTextView changeNameOrEmailTvCancel,
        ExtEditText nameOrEmailEdtInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeNameOrEmailTvAccept = changeNameOrEmailTvAccept;
        this.changeNameOrEmailTvCancel = changeNameOrEmailTvCancel;
        this.nameOrEmailEdtInput = nameOrEmailEdtInput;
    }

    /**
     * Each abstract setter is implemented by a subclass that decides which dirty bit it sets and
     * which property change it announces.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setInputHint(@Nullable String InputHint);
    @Nullable
    public String getInputHint() {
        return mInputHint;
    }
    public abstract void setInputValue(@Nullable String InputValue);
    @Nullable
    public String getInputValue() {
        return mInputValue;
    }
    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @NonNull
    public static DialogChangeNameOrEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChangeNameOrEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed dialog_change_name_or_email layout, so the returned
        // binding always matches these fields.
        return ViewDataBinding.<DialogChangeNameOrEmailBinding>inflateInternal(inflater, R.layout.dialog_change_name_or_email, root, attachToRoot, component);
    }
    @NonNull
    public static DialogChangeNameOrEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the inflated view is left unattached and must be added by
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChangeNameOrEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogChangeNameOrEmailBinding>inflateInternal(inflater, R.layout.dialog_change_name_or_email, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DialogChangeNameOrEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the dialog_change_name_or_email layout, because the result
        // of ViewDataBinding.bind is cast to this type.
        return (DialogChangeNameOrEmailBinding)bind(component, view, R.layout.dialog_change_name_or_email);
    }
    @NonNull
    public static DialogChangeNameOrEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
