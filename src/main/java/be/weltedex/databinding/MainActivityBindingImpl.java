/*
 * Implements the main_activity binding for a layout where nothing reads a variable. At
 * construction it walks the inflated tree once and collects 30 views into an array, some by id and
 * some by tag. It then passes them to the parent constructor and marks the binding dirty. The
 * static id-to-slot table decides where each found view lands, and the constructor's argument
 * order decides which field each slot feeds. Because no value is bound, the rebind cycle only sets
 * and clears a single dirty bit.
 */
package be.weltedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    /**
     * No included layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its index in the bindings array. Slots 0 and 1 are absent because
        // those two views are found by their binding tags rather than by id. For example,
        // R.id.main_toolBar maps to 8, so bindings[8] becomes the mainToolBar argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_drawerBlockHeader, 2);
        sViewsWithIds.put(R.id.main_drawerBlockBottom, 3);
        sViewsWithIds.put(R.id.rootStatusBarToolBar, 4);
        sViewsWithIds.put(R.id.main_fake_status, 5);
        sViewsWithIds.put(R.id.rootToolBar, 6);
        sViewsWithIds.put(R.id.rootToolBar_navigation, 7);
        sViewsWithIds.put(R.id.main_toolBar, 8);
        sViewsWithIds.put(R.id.main_tv_addNew, 9);
        sViewsWithIds.put(R.id.main_img_setting, 10);
        sViewsWithIds.put(R.id.rootToolBar_settings, 11);
        sViewsWithIds.put(R.id.main_toolBar_cancel, 12);
        sViewsWithIds.put(R.id.journeyTitle2, 13);
        sViewsWithIds.put(R.id.main_toolBar_done, 14);
        sViewsWithIds.put(R.id.logoContainer, 15);
        sViewsWithIds.put(R.id.journeyImgLogo, 16);
        sViewsWithIds.put(R.id.journeyImgLogoDescription, 17);
        sViewsWithIds.put(R.id.main_fragmentContainerView, 18);
        sViewsWithIds.put(R.id.ads_view, 19);
        sViewsWithIds.put(R.id.main_ads, 20);
        sViewsWithIds.put(R.id.main_googleAds, 21);
        sViewsWithIds.put(R.id.ads_view_sticker, 22);
        sViewsWithIds.put(R.id.main_bottomBar, 23);
        sViewsWithIds.put(R.id.main_navigationView, 24);
        sViewsWithIds.put(R.id.main_navItemGlobal, 25);
        sViewsWithIds.put(R.id.main_globalButton, 26);
        sViewsWithIds.put(R.id.main_rv_drawerMenuItem, 27);
        sViewsWithIds.put(R.id.app_logo, 28);
        sViewsWithIds.put(R.id.main_drawerLine, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings sizes the array at 30, one more than the highest slot 29, so every index used
     * below is in range; a slot whose view is not found stays null.
     */
    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its declared type; if the layout puts a view of another type at that id,
     * the cast throws ClassCastException.
     */
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[23]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.navigation.NavigationView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Clears the binding tags on the two tag-located views, the root drawer and slot 1, once
        // they are captured.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root, so a later lookup on the same view can
        // return it.
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, here and in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * Accepts any id, stores nothing and returns true, since no code in this class reads a
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed local fields, so no field change can call for a
        // rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Nothing to apply; clearing the flag under the lock is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
