/*
 * Pushes the four values of the name-or-email dialog into its views. The title goes into an
 * internal text view, the hint and the value into the edit text, and the click listener onto both
 * the accept and the cancel text views. Each setter stores its value, sets its own dirty bit,
 * announces its property id and requests a rebind. executeBindings then applies only the groups
 * whose bit, or the invalidate bit 0x10, is set. mDirtyFlags is guarded by synchronized(this) in
 * every method that touches it.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import be.weltedex.widget.customview.edittext.ExtEditText;

public class DialogChangeNameOrEmailBindingImpl extends DialogChangeNameOrEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    public DialogChangeNameOrEmailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped. Slot 0 is the root LinearLayout, 1 the title text view kept as
        // mboundView1, 2 the edit text, 3 accept and 4 cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChangeNameOrEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (ExtEditText) bindings[2]
            );
        this.changeNameOrEmailTvAccept.setTag(null);
        this.changeNameOrEmailTvCancel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameOrEmailEdtInput.setTag(null);
        setRootTag(root);
        // The initial full pass fills all four targets, so null values are applied until the
        // setters are called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is used by no setter and appears in every mask below, so this one bit
                // refreshes all four groups.
                mDirtyFlags = 0x10L;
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
        // 20: inputValue, 61: title, 19: inputHint, 48: onClick
        if (20 == variableId) {
            setInputValue((String) variable);
        }
        else if (61 == variableId) {
            setTitle((String) variable);
        }
        else if (19 == variableId) {
            setInputHint((String) variable);
        }
        else if (48 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits are: inputValue 0x1, title 0x2, inputHint 0x4, onClick 0x8. Each setter ORs in only
     * its own bit, so a later pass touches just the changed views.
     */
    public void setInputValue(@Nullable String InputValue) {
        this.mInputValue = InputValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setInputHint(@Nullable String InputHint) {
        this.mInputHint = InputHint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared atomically, so a setter that runs during the pass
            // triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // inputValue
        String inputValue = mInputValue;
        // title
        String title = mTitle;
        // inputHint
        String inputHint = mInputHint;
        // onClick
        View.OnClickListener onClick = mOnClick;

        // 0x18 is the onClick bit 0x8 plus the invalidate bit 0x10. The same listener goes on both
        // accept and cancel, so it has to tell the two apart by the clicked view.
        if ((dirtyFlags & 0x18L) != 0) {

            this.changeNameOrEmailTvAccept.setOnClickListener(onClick);
            this.changeNameOrEmailTvCancel.setOnClickListener(onClick);
        }
        // 0x12 is the title bit 0x2 plus 0x10. Only the title text view is updated here.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // 0x14 is the hint bit 0x4 plus 0x10. The hint is set directly on the edit text, without a
        // binding adapter.
        if ((dirtyFlags & 0x14L) != 0) {

            this.nameOrEmailEdtInput.setHint(inputHint);
        }
        // 0x11 is the value bit 0x1 plus 0x10. For example, setInputValue("a") leaves the flags at
        // 0x1, and only this block runs, replacing the field's current text with "a".
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.nameOrEmailEdtInput, inputValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputValue
        flag 1 (0x2L): title
        flag 2 (0x4L): inputHint
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
