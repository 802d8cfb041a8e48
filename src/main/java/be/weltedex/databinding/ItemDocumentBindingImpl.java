/*
 * Fills a document item from a DocumentResponse and a colour-scheme string. The title goes to the
 * name text, the HTML content goes to the info view through JourneyBinding, and isExistContent
 * drives the visibility of both the info view and the extra image. Each setter stores its value,
 * ORs in its own dirty bit, reports the change and requests a rebind. executeBindings then reads
 * and clears all bits and runs only the parts whose bits are set, so a colour change alone does
 * not rebind the texts.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import be.weltedex.R;
import be.weltedex.binding.BindingAdapters;
import be.weltedex.binding.JourneyBinding;
import be.weltedex.service.model.response.document.DocumentResponse;
import be.weltedex.widget.customview.htmltextview.HtmlTextView;

public class ItemDocumentBindingImpl extends ItemDocumentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.document_root_parent, 4);
        sViewsWithIds.put(R.id.document_img_collapseExpand, 5);
        sViewsWithIds.put(R.id.document_root_child, 6);
        // These four views are reached by id only and receive no values, so the constructor leaves
        // their tags alone.
        sViewsWithIds.put(R.id.document_rv_file, 7);
    }

    /**
     * Bit 0x1 is colorScheme, 0x2 is data, and 0x4 is a full invalidation set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemDocumentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[7]
            , (HtmlTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );

        this.documentRoot.setTag(null);
        this.documentTvInfo.setTag(null);
        this.documentTvName.setTag(null);
        this.view.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Id 11 routes to setColorScheme and id 13 to setData. The cast throws ClassCastException
        // if the value has the wrong type, and any other id returns false.
        if (11 == variableId) {
            setColorScheme((String) variable);
        } else {
            if (13 != variableId) {
                return false;
            }
            setData((DocumentResponse) variable);
        }
        return true;
    }

    @Override
    public void setColorScheme(String ColorScheme) {
        mColorScheme = ColorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setData(DocumentResponse Data) {
        mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        boolean existContent = false;
        String colorScheme = mColorScheme;
        DocumentResponse data = mData;
        // Each mask joins its own bit with the invalidation bit. If only setColorScheme was
        // called, flags are 0x1, so 0x1 & 0x6 is 0 and only changeColorScheme runs. After
        // invalidateAll, 0x4 passes both masks and everything is reapplied.
        long colorSchemeDirtyFlags = dirtyFlags & 0x5L;
        long dataDirtyFlags = dirtyFlags & 0x6L;
        String content = null;
        String title;
        // When data is null, content and title stay null and existContent stays false, and these
        // values are still pushed to the views.
        if (dataDirtyFlags != 0 && data != null) {
            existContent = data.isExistContent();
            title = data.getTitle();
            content = data.getContent();
        } else {
            title = null;
        }
        if (dataDirtyFlags != 0) {
            JourneyBinding.journeyContentHtmlBinding(documentTvInfo, content);
            BindingAdapters.visibleGone(documentTvInfo, existContent);
            TextViewBindingAdapter.setText(documentTvName, title);
            BindingAdapters.visibleGone(view, existContent);
        }
        // Uses the copy of mColorScheme read at the start of the pass, so a later setter call only
        // takes effect on the next pass.
        if (colorSchemeDirtyFlags != 0) {
            BindingAdapters.changeColorScheme(documentTvName, colorScheme);
        }
    }
/* flag mapping
    flag 0 (0x1L): colorScheme
    flag 1 (0x2L): data
    flag 2 (0x4L): null
flag mapping end*/
}
