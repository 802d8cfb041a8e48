/*
 * Declares the typed view fields and the two bindable variables, a DocumentResponse and a
 * colour-scheme string, for the item_document layout, along with the static inflate and bind entry
 * points that create it. Each overload without a binding component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.item_document and casts the result. The
 * setters are abstract so the subclass can mark its own dirty bits and request a rebind; the
 * getters only return the stored fields.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.weltedex.R;
import be.weltedex.service.model.response.document.DocumentResponse;
import be.weltedex.widget.customview.htmltextview.HtmlTextView;

public abstract class ItemDocumentBinding extends ViewDataBinding {


    // views for binding
    public final AppCompatImageView documentImgCollapseExpand;
    public final LinearLayout documentRoot;
    public final ConstraintLayout documentRootChild;
    public final RelativeLayout documentRootParent;
    public final RecyclerView documentRvFile;
    public final HtmlTextView documentTvInfo;
    public final AppCompatTextView documentTvName;
    /**
     * The subclass switches this view's visibility together with documentTvInfo, both driven by
     * isExistContent.
     */
    public final AppCompatImageView view;
    // variables
    @Bindable
    protected DocumentResponse mData;
    /**
     * The subclass hands this string to BindingAdapters.changeColorScheme for the name text; null
     * is passed on unchanged.
     */
    @Bindable
    protected String mColorScheme;

    protected ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView documentImgCollapseExpand
        , LinearLayout documentRoot
        , ConstraintLayout documentRootChild
        , RelativeLayout documentRootParent
        , RecyclerView documentRvFile
        , HtmlTextView documentTvInfo
        , AppCompatTextView documentTvName
        , AppCompatImageView view
        ) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.documentImgCollapseExpand = documentImgCollapseExpand;
        this.documentRoot = documentRoot;
        this.documentRootChild = documentRootChild;
        this.documentRootParent = documentRootParent;
        this.documentRvFile = documentRvFile;
        this.documentTvInfo = documentTvInfo;
        this.documentTvName = documentTvName;
        this.view = view;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind, so the views change
     * on the next binding pass rather than at once.
     */
    public abstract void setData(DocumentResponse data);

    public DocumentResponse getData() {
        return mData;
    }

	/**
	 * Works like setData but with its own dirty bit, so changing the scheme does not re-read the
	 * document.
	 */
	public abstract void setColorScheme(String colorScheme);

	public String getColorScheme() {
		return mColorScheme;
	}

    /**
	 * Inflates the item_document layout with the default binding component.
     */
	public static ItemDocumentBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates the item_document layout with the given binding component.
	 */
    @Deprecated
    public static ItemDocumentBinding inflate(LayoutInflater inflater
        , Object bindingComponent) {
		// A null parent with attachToParent false yields a view that is not attached to any
		// layout, and the cast relies on item_document producing this binding type.
		return (ItemDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_document, null, false, bindingComponent);
    }

    /**
	 * Inflates the item_document layout into the parent with the default binding component.
     */
    public static ItemDocumentBinding inflate(LayoutInflater inflater
        , ViewGroup parent
        , boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Inflates the item_document layout into the parent with the given binding component.
     */
    @Deprecated
    public static ItemDocumentBinding inflate(LayoutInflater inflater
        , ViewGroup parent
        , boolean attachToParent
        , Object bindingComponent) {
        return (ItemDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_document, parent, attachToParent, bindingComponent);
    }

	/**
	 * Binds an already inflated view with the default binding component.
     */
    public static ItemDocumentBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * Binds an already inflated view with the given binding component.
     */
    @Deprecated
    public static ItemDocumentBinding bind(View view
        , Object bindingComponent) {
        // Passes R.layout.item_document so the library builds the binding for this layout over the
        // already inflated view tree.
        return (ItemDocumentBinding) bind(bindingComponent, view, R.layout.item_document);
    }
}
