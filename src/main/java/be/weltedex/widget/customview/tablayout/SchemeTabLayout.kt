/*
 * Gives each tab a single-line text view coloured by a two-state colour list. setTextColor builds
 * the list, stores it in textColors, and applies it to the built-in tab text and to every existing
 * custom view. loadCustomView must run after the tabs exist and uses the stored list, so the two
 * calls can come in either order.
 */
package be.weltedex.widget.customview.tablayout

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils
import androidx.core.widget.TextViewCompat

import com.google.android.material.tabs.TabLayout

/**
 * The day tabs of the programme: scrollable tabs, one per day, each a one-line text view so a
 * long day title is neither wrapped nor cut, in the workspace's text colour.
 */
class SchemeTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    /**
     * Null until setTextColor runs. Until then the text views keep the colour of the tab text
     * appearance.
     */
    private var textColors: ColorStateList? = null

    init {
        tabMode = MODE_SCROLLABLE
    }

    /**
     * The selected day gets [color], the other days the same colour faded.
     */
    fun setTextColor(color: Int) {
        // The selected state is listed first because the empty state set matches any view. An
        // alpha of 0x99 turns 0xFF1E88E5 into 0x991E88E5.
        val colors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(color, ColorUtils.setAlphaComponent(color, UNSELECTED_ALPHA))
        )
        textColors = colors
        tabTextColors = colors
        forEachTabView { it.setTextColor(colors) }
    }

    /**
     * Gives every tab its text view. The pager recreates the tabs whenever its adapter changes,
     * so this is called again after each new adapter.
     */
    fun loadCustomView() {
        for (index in 0 until tabCount) {
            val tab = getTabAt(index) ?: continue
            // An existing text view is reused, so repeated calls add no new views.
            val textView = tab.customView as? TextView ?: AppCompatTextView(context).apply {
                TextViewCompat.setTextAppearance(this, com.google.android.material.R.style.TextAppearance_Design_Tab)
                gravity = Gravity.CENTER
                maxLines = 1
                tab.customView = this
            }
            textView.text = tab.text
            textColors?.let { textView.setTextColor(it) }
            // The tab view passes its selected state to the custom view only on later changes.
            textView.isSelected = tab.isSelected
        }
    }

    private fun forEachTabView(action: (TextView) -> Unit) {
        for (index in 0 until tabCount) {
            (getTabAt(index)?.customView as? TextView)?.let(action)
        }
    }

    companion object {
        private const val UNSELECTED_ALPHA = 0x99
    }
}
