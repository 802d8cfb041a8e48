package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import be.weltedex.service.model.response.Attachment;

/**
 * Base binding for the item_document_file layout, showing one Attachment.
 */
public abstract class ItemDocumentFileBinding extends ViewDataBinding {


    // views for binding
    public final ConstraintLayout documentRoot;
    public final AppCompatTextView documentTvInfo;
    /**
     * Not bound by any expression, only by id, so it keeps its tag.
     */
    public final AppCompatImageView view;
    // variables
    @Bindable
    protected Attachment mData;

    protected ItemDocumentFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout documentRoot
        , AppCompatTextView documentTvInfo
        , AppCompatImageView view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentRoot = documentRoot;
        this.documentTvInfo = documentTvInfo;
        this.view = view;
    }

    /**
     * Implementations must flag data dirty and request a rebind.
     */
    public abstract void setData(Attachment data);

    public Attachment getData() {
        return mData;
    }

    /**
	 * Inflates the item_document_file layout with the default binding component.
     */
	public static ItemDocumentFileBinding inflate(LayoutInflater inflater) {
		// Delegates using the default component registered in DataBindingUtil.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the item_document_file layout with the given binding component.
	 */
    @Deprecated
    public static ItemDocumentFileBinding inflate(LayoutInflater inflater
        , Object bindingComponent) {
		// Inflates without a parent, so the root's layout params are not applied.
		return (ItemDocumentFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_document_file, null, false, bindingComponent);
    }

    /**
	 * Inflates the item_document_file layout into the parent with the default binding component.
     */
    public static ItemDocumentFileBinding inflate(LayoutInflater inflater
        , ViewGroup parent
        , boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Inflates the item_document_file layout into the parent with the given binding component.
     */
    @Deprecated
    public static ItemDocumentFileBinding inflate(LayoutInflater inflater
        , ViewGroup parent
        , boolean attachToParent
        , Object bindingComponent) {
        // When attachToParent is true, the root is added to the parent during inflation.
        return (ItemDocumentFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_document_file, parent, attachToParent, bindingComponent);
    }

	/**
	 * Binds an already inflated view with the default binding component.
     */
    public static ItemDocumentFileBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Binds an already inflated view with the given binding component.
     */
    @Deprecated
    public static ItemDocumentFileBinding bind(View view
        , Object bindingComponent) {
        // Casts the result, so the view must be the root of item_document_file.
        return (ItemDocumentFileBinding) bind(bindingComponent, view, R.layout.item_document_file);
    }
}
