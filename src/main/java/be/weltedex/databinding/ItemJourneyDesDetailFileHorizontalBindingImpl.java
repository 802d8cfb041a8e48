/*
 * Fills the horizontal attachment card from an Attachment, after finding its views once. It shows
 * the Attachment's title in the name view and passes the size to the fileSize adapter for the
 * length view. setData stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under a lock; when bit 0x1 or 0x2 was set, it reads both values and
 * applies them.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class ItemJourneyDesDetailFileHorizontalBindingImpl extends ItemJourneyDesDetailFileHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The preview image has an id but no bound value, so it is found by id into slot 3. Slots
        // 0 to 2 hold the root card, the name view and the length view, which makes four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desDetailFile_img_preview, 3);
    }

    public ItemJourneyDesDetailFileHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root card itself and is passed as desDetailFileRoot, so no private root field
     * is kept. After mapping, the tags on the root and on both text views are cleared.
     */
    private ItemJourneyDesDetailFileHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.desDetailFileRoot.setTag(null);
        this.desDetailFileTvFileLength.setTag(null);
        this.desDetailFileTvFileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replacing the flags with 0x2 still matches the 0x3 mask, so both views are rewritten.
     */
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

    /**
     * Handles only the data id and returns false for any other. A value of another type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the "data" variable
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
        // These defaults apply when data is null: size 0 and a null title. fileSize then receives
        // 0, and the name view gets null text.
        int dataSize = 0;
        java.lang.String dataTitle = null;
        be.weltedex.service.model.response.Attachment data = mData;

        // The single data bit covers the whole Attachment, so size and title are always read and
        // written together.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.size
                    dataSize = data.getSize();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            be.weltedex.binding.BindingAdapters.fileSize(this.desDetailFileTvFileLength, dataSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desDetailFileTvFileName, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
