/*
 * Binds one Language object to a list row: the language name goes into a text view, and a check
 * image is shown or hidden by the selected flag. setData stores the object, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets only bit 0x2. executeBindings later reads and clears
 * mDirtyFlags under the object lock and writes both views when either bit is set. mDirtyFlags is
 * the state shared by the setters, hasPendingBindings and executeBindings, and every access to it
 * happens inside synchronized(this).
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import be.weltedex.binding.BindingAdapters;
import be.weltedex.service.model.response.Language;

public class DialogChangeLanguageItemBindingImpl extends DialogChangeLanguageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogChangeLanguageItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views. The casts in the private constructor show the slots: index
        // 0 is the root RelativeLayout, 1 the name text view and 2 the check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogChangeLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.itemChangeLanguageImgChecked.setTag(null);
        this.itemChangeLanguageTvLang.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the mapped views are cleared first, and then this binding is recorded on the
        // root view.
        setRootTag(root);
        // Forces a first full pass, so the row is filled even if setData is never called; with
        // null data the name is set to null and visibleGone receives false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed: 0x2 belongs to no setter, so it only
                // marks a full rebind, and the 0x3 test in executeBindings still catches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true straight after field initialisation, when mDirtyFlags is all ones, until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: data
        if (13 == variableId) {
            setData((Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and only the flag inside it, so executeBindings reads
     * whatever mData holds when it runs. The rebind is scheduled rather than done immediately, and
     * several setData calls before it collapse into one pass.
     */
    public void setData(@Nullable Language Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super constructor was given 0 local observable fields, so
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setData that arrives during the
        // binding pass then sets a fresh bit and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        Language Data = mData;
        // data.name
        String dataName = null;
        // data.selected
        boolean dataSelected = false;
        // 0x3 is the data bit plus the invalidate bit. For example, after setData alone the flags
        // are 0x1, 0x1 & 0x3 is non-zero, and the name and selected values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Data != null) {
                    // read data.name
                    dataName = Data.getName();
                    // read data.selected
                    dataSelected = Data.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one condition, so the image and the text are always refreshed
            // together from the same Language snapshot.
            BindingAdapters.visibleGone(this.itemChangeLanguageImgChecked, dataSelected);
            TextViewBindingAdapter.setText(this.itemChangeLanguageTvLang, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
