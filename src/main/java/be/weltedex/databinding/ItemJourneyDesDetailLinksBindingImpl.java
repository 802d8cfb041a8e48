/*
 * Concrete binding for the links item that keeps one dirty bitmask to decide when to copy the
 * Attachment title into the name text view. setData and invalidateAll each set a bit and request a
 * rebind. Later, executeBindings takes and clears the mask under the object lock and writes the
 * title only if one of the bits was set. The constructor finds the three views and then forces a
 * first full bind through invalidateAll.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.R;

public class ItemJourneyDesDetailLinksBindingImpl extends ItemJourneyDesDetailLinksBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view5 has an id but no binding expression, so it is placed in slot 2 of the bindings
        // array by its id.
        sViewsWithIds.put(R.id.view5, 2);
    }

    public ItemJourneyDesDetailLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the name text at 1 and view5 at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemJourneyDesDetailLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the layout tags on the bound views once they have been found.
        this.itemLinkLinkRoot.setTag(null);
        this.itemLinkTvName.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this call replaces it with the
        // invalidate bit 0x2, so the first executeBindings writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 13 is handled; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (13 == variableId) {
            setData((be.weltedex.service.model.response.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable be.weltedex.service.model.response.Attachment Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records that data changed since the last bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        be.weltedex.service.model.response.Attachment data = mData;

        // 0x3 covers both the data bit 0x1 and the invalidate bit 0x2. With a null Attachment,
        // dataTitle stays null and the text view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLinkTvName, dataTitle);
        }
    }
    /**
     * Read and written only inside synchronized(this) blocks, because setters and executeBindings
     * may run on different threads.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
