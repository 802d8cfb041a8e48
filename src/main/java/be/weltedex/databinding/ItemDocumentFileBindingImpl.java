/*
 * Shows the title of an Attachment in a single text view. setData stores it, sets bit 0x1 and
 * requests a rebind, while invalidateAll in the constructor sets bit 0x2 so the first pass runs.
 * executeBindings takes and clears the flags under the lock and sets the text when either bit is
 * present, using null when no attachment is set.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import be.weltedex.R;
import be.weltedex.service.model.response.Attachment;

public class ItemDocumentFileBindingImpl extends ItemDocumentFileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id; it has no bound value and keeps its tag.
        sViewsWithIds.put(R.id.view, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemDocumentFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the info text and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDocumentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );

        this.documentRoot.setTag(null);
        this.documentTvInfo.setTag(null);
        setRootTag(root);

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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Ids other than 13 are refused with false and leave mData unchanged.
        if (13 == variableId) {
            setData((Attachment) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(Attachment Data) {
        mData = Data;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps a concurrent setData bit for the following pass.
            mDirtyFlags = 0;
        }
        String title = null;
        Attachment data = mData;
        // Mask 0x3 lets both a data change and a full invalidation reach the text. For example,
        // flags 0x1 give 0x1 & 0x3 = 0x1, so setText runs with the current title.
        long dataTitleDirtyFlags = dirtyFlags & 0x3L;
        if (dataTitleDirtyFlags != 0 && data != null) {
            title = data.getTitle();
        }
        if (dataTitleDirtyFlags != 0) {
			TextViewBindingAdapter.setText(this.documentTvInfo, title);
        }
    }
}
