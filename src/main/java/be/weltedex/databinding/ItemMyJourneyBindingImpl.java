/*
 * Keeps one journey row's views in step with a JourneyResponse. setData stores the object, sets a
 * dirty bit and requests a rebind. executeBindings later reads every property in one pass and
 * passes the values through the project's binding adapters to the name, date, default-marker and
 * remove-mode views. The setter and the rebind pass share one state: a dirty-flag word guarded by
 * the instance lock. So setData may be called any number of times before a single rebind applies
 * the last value.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

/**
 * Binds the journey name and dates, the default marker and the remove-mode texts. The badge
 * and the dim overlay are left to MyJourneyAdapter, which sets them before it executes the
 * pending bindings.
 */
public class ItemMyJourneyBindingImpl extends ItemMyJourneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views found by id fill slots 8 to 12 of the bindings array. The root and the seven
        // tagged views come first, in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myJourneyItem_img_deleteIcon, 8);
        sViewsWithIds.put(R.id.myJourneyItem_dragLayout, 9);
        sViewsWithIds.put(R.id.myJourneyItem_img, 10);
        sViewsWithIds.put(R.id.myJourneyItem_tv_newChat, 11);
        sViewsWithIds.put(R.id.myJourneyItem_img_dim, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ItemMyJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: one slot for each view the private constructor
        // reads, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMyJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.zerobranch.layout.SwipeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The remove-mode container is held privately because the base class exposes no field for
        // it, yet executeBindings must toggle it.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The binding tags are cleared once the views are mapped. setRootTag then ties this
        // binding to the root view.
        this.myJourneyItemImgMarkdown.setTag(null);
        this.myJourneyItemSwipelayout.setTag(null);
        this.myJourneyItemTvCancel.setTag(null);
        this.myJourneyItemTvDate.setTag(null);
        this.myJourneyItemTvName.setTag(null);
        this.myJourneyItemTvRemove.setTag(null);
        this.myJourneyItemTvRemoved.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first pass runs every adapter even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because bit 0x2 alone already makes
                // executeBindings update every view, whatever other bits were pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted, the same id setData reports to notifyPropertyChanged. Any other
        // id returns false, and a value of another type fails the cast.
        if (13 == variableId) {
            setData((be.weltedex.service.model.response.journey.JourneyResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable be.weltedex.service.model.response.journey.JourneyResponse Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings that is clearing the
            // word cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base was given a local field count of 0). Edits
        // inside a JourneyResponse therefore never trigger a rebind; the row changes only when
        // setData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A setter that runs after this point sets
        // a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        be.weltedex.service.model.response.journey.JourneyResponse data = mData;
        java.lang.String dataName = null;
        java.util.Date dataFromDate = null;
        java.util.Date dataToDate = null;
        boolean safeUnboxDataIsShowDate = false;
        boolean dataIsHomeDefault = false;
        boolean dataIsOpenRemoveMode = false;
        boolean dataIsSelectToRemove = false;
        boolean dataIsSelectToRemoveNot = false;

        // 0x3 covers the data bit and the full-rebind bit. After setData alone the word is 0x1,
        // and 0x1 & 0x3 is nonzero, so every view is refreshed. There is no finer split because
        // every view depends on data.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local keeps its default: texts and dates are null, flags
                // are false, and dataIsSelectToRemoveNot becomes true.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.fromDate
                    dataFromDate = data.getFromDate();
                    // read data.toDate
                    dataToDate = data.getToDate();
                    // read safeUnbox(data.isShowDate)
                    safeUnboxDataIsShowDate = androidx.databinding.ViewDataBinding.safeUnbox(data.isShowDate());
                    // read data.isHomeDefault
                    dataIsHomeDefault = data.isHomeDefault();
                    // read data.isOpenRemoveMode
                    dataIsOpenRemoveMode = data.isOpenRemoveMode();
                    // read data.isSelectToRemove
                    dataIsSelectToRemove = data.isSelectToRemove();
                }


                // read !data.isSelectToRemove
                dataIsSelectToRemoveNot = !dataIsSelectToRemove;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            be.weltedex.binding.BindingAdapters.visibleGone(this.mboundView4, dataIsOpenRemoveMode);
            be.weltedex.binding.BindingAdapters.visibleGone(this.myJourneyItemImgMarkdown, dataIsHomeDefault);
            be.weltedex.binding.BindingAdapters.invisibleShow(this.myJourneyItemTvCancel, dataIsSelectToRemove);
            // Both adapters act on the same date view from the same snapshot. The show flag goes
            // in first, then journeyStartDateBinding receives the from and to dates.
            be.weltedex.binding.DateTimeDataBinding.showJourneyDate(this.myJourneyItemTvDate, safeUnboxDataIsShowDate);
            be.weltedex.binding.JourneyBinding.journeyStartDateBinding(this.myJourneyItemTvDate, dataFromDate, dataToDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myJourneyItemTvName, dataName);
            // Remove and Removed receive opposite values of isSelectToRemove, so exactly one of
            // them gets true. Cancel gets the same value as Removed.
            be.weltedex.binding.BindingAdapters.invisibleShow(this.myJourneyItemTvRemove, dataIsSelectToRemoveNot);
            be.weltedex.binding.BindingAdapters.visibleGone(this.myJourneyItemTvRemoved, dataIsSelectToRemove);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
