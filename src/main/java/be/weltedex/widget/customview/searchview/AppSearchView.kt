/*
 * Wraps an inflated search layout and keeps its clear icon in step with the text. One text watcher
 * handles every edit: it shows the icon when the raw text is not empty and passes the trimmed
 * query to the listener. The clear icon only empties the text and relies on that watcher for the
 * rest.
 */
package be.weltedex.widget.customview.searchview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.widget.doAfterTextChanged

import be.weltedex.databinding.AppSearchViewBinding

/**
 * The search field above the journeys list (layout app_search_view): a search icon, the text and
 * a clear icon that shows only while there is text.
 */
class AppSearchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val mBinding: AppSearchViewBinding =
        AppSearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var onQueryTextChange: ((String) -> Unit)? = null

    /**
     * The text typed, trimmed.
     */
    val query: String
        get() = mBinding.appSearchViewEdtSearch.text?.toString()?.trim().orEmpty()

    init {
        mBinding.appSearchViewImgClear.visibility = View.GONE
        mBinding.appSearchViewEdtSearch.doAfterTextChanged {
            // The icon follows the untrimmed text, so two spaces show it while the listener
            // receives "".
            mBinding.appSearchViewImgClear.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            onQueryTextChange?.invoke(query)
        }
        mBinding.appSearchViewImgClear.setOnClickListener {
            mBinding.appSearchViewEdtSearch.text?.clear()
        }
    }

    /**
     * [listener] gets the trimmed text after every change, including clearing.
     */
    fun setOnQueryTextChangeListener(listener: ((String) -> Unit)?) {
        onQueryTextChange = listener
    }
}
