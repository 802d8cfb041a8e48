package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.HomeScreenMenu;

/**
 * Base binding for one drawer menu row: a count badge, an icon and a name.
 */
public abstract class ItemDrawerMenuBinding extends ViewDataBinding {


    // views for binding
    public final AppCompatTextView menuCount;
    public final AppCompatImageView menuIcon;
    /**
     * The icon and name are id-only views, and only menuCount has a binding expression.
     */
    public final AppCompatTextView menuName;
    // variables
    @Bindable
    protected HomeScreenMenu mMenu;

    protected ItemDrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView menuCount
        , AppCompatImageView menuIcon
        , AppCompatTextView menuName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuCount = menuCount;
        this.menuIcon = menuIcon;
        this.menuName = menuName;
    }

    /**
     * Implementations must mark the menu dirty and request a rebind.
     */
    public abstract void setMenu(HomeScreenMenu menu);

    public HomeScreenMenu getMenu() {
        return mMenu;
    }

    /**
	 * Inflates the item_drawer_menu layout with the default binding component.
     */
	public static ItemDrawerMenuBinding inflate(LayoutInflater inflater) {
		// Uses the default component from DataBindingUtil.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the item_drawer_menu layout with the given binding component.
	 */
    @Deprecated
    public static ItemDrawerMenuBinding inflate(LayoutInflater inflater
        , Object bindingComponent) {
		// Inflated without a parent, so the caller must attach the root.
		return (ItemDrawerMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_drawer_menu, null, false, bindingComponent);
    }

    /**
	 * Inflates the item_drawer_menu layout into the parent with the default binding component.
     */
    public static ItemDrawerMenuBinding inflate(LayoutInflater inflater
        , ViewGroup parent
        , boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Inflates the item_drawer_menu layout into the parent with the given binding component.
     */
    @Deprecated
    public static ItemDrawerMenuBinding inflate(LayoutInflater inflater
        , ViewGroup parent
        , boolean attachToParent
        , Object bindingComponent) {
        // The row is attached immediately when attachToParent is true.
        return (ItemDrawerMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_drawer_menu, parent, attachToParent, bindingComponent);
    }

	/**
	 * Binds an already inflated view with the default binding component.
     */
    public static ItemDrawerMenuBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Binds an already inflated view with the given binding component.
     */
    @Deprecated
    public static ItemDrawerMenuBinding bind(View view
        , Object bindingComponent) {
        // The view must be the root of item_drawer_menu, or the cast fails.
        return (ItemDrawerMenuBinding) bind(bindingComponent, view, R.layout.item_drawer_menu);
    }
}
