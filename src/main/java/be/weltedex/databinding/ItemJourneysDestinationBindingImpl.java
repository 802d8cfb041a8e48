/*
 * Concrete binding that renders one destination row and recolours its title, keeping a separate
 * dirty bit for the data, the colour scheme and a full invalidate. Setters and invalidateAll set
 * their bit and request a rebind. executeBindings takes and clears the mask under the lock, then
 * runs only the groups of updates whose bits are set, so a scheme change alone does not rewrite
 * the texts. The constructor locates six views and starts with a full invalidate.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import be.weltedex.R;

public class ItemJourneysDestinationBindingImpl extends ItemJourneysDestinationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The background image has an id but no expression, so it is placed in slot 5 by id.
        sViewsWithIds.put(R.id.journeyList_img_background, 5);
    }
    /**
     * The root layout and the image count text are bound but have no public field, so they are
     * kept here privately.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemJourneysDestinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, destination 1, title 2, video count 3, image count 4 and background
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemJourneysDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (be.weltedex.widget.customview.htmltextview.HtmlTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.journeyListTvDestination.setTag(null);
        this.journeyListTvTitle.setTag(null);
        this.journeyListTvVideoCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit 0x4, which passes both the 0x6 and the 0x5 masks, so the
        // first bind runs every update.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to setColorScheme and id 13 to setData; any other id returns false.
        if (11 == variableId) {
            setColorScheme((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setData((be.weltedex.service.model.response.destination.DestinationResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorScheme(@Nullable java.lang.String ColorScheme) {
        this.mColorScheme = ColorScheme;
        synchronized(this) {
            // Bit 0x1 marks a colour scheme change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setData(@Nullable be.weltedex.service.model.response.destination.DestinationResponse Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks a data change.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String colorScheme = mColorScheme;
        int dataTotalImageCount = 0;
        java.lang.String dataContent = null;
        java.lang.String dataTitle = null;
        int dataTotalVideoCount = 0;
        be.weltedex.service.model.response.destination.DestinationResponse data = mData;
        java.lang.String dataTotalImageCountJavaLangString = null;
        java.lang.String dataTotalVideoCountJavaLangString = null;

        // 0x6 is the data bit plus the invalidate bit. For example, a call to setColorScheme alone
        // leaves the mask at 0x1, and 0x1 & 0x6 is 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data both totals stay 0, so both count views show "0" while the title
                // and content get null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.totalImageCount()
                    dataTotalImageCount = data.totalImageCount();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.totalVideoCount()
                    dataTotalVideoCount = data.totalVideoCount();
                }


                // read String.valueOf(data.totalImageCount())
                dataTotalImageCountJavaLangString = java.lang.String.valueOf(dataTotalImageCount);
                // read String.valueOf(data.totalVideoCount())
                dataTotalVideoCountJavaLangString = java.lang.String.valueOf(dataTotalVideoCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The content string goes to the HtmlTextView through
            // JourneyBinding.journeyContentHtmlBinding rather than through plain setText.
            be.weltedex.binding.JourneyBinding.journeyContentHtmlBinding(this.journeyListTvDestination, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyListTvTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.journeyListTvVideoCount, dataTotalVideoCountJavaLangString);
            // mboundView4 shows the image total, and journeyListTvVideoCount shows the video
            // total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTotalImageCountJavaLangString);
        }
        // 0x5 is the colour bit plus the invalidate bit. For example, setData alone sets 0x2, and
        // 0x2 & 0x5 is 0, so the title keeps its current colour scheme.
        if ((dirtyFlags & 0x5L) != 0) {

            be.weltedex.binding.BindingAdapters.changeColorScheme(this.journeyListTvTitle, colorScheme);
        }
    }
    /**
     * Bits are listed in the mapping below; all access is under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorScheme
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
