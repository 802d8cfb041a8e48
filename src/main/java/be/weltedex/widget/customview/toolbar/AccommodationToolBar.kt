/*
 * A Toolbar that shows its title in a single-line text view it adds itself, with a leading icon
 * and an end ellipsis, instead of the built-in title. Both title setters end in
 * getCenteredTitleTextView, which creates that view on first use and reuses it afterwards. Title
 * colors from either color overload reach the view only when it already exists.
 */
package be.weltedex.widget.customview.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat
import be.weltedex.R

open class AccommodationToolBar : Toolbar {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private var centeredTitleTextView: AppCompatTextView? = null
    private var centeredTitleTextColor: ColorStateList? = null
    private var navigationIconDrawable: Drawable? = null

    /**
     * Looks for a child tagged centeredTitleTextView. If none is found, the field stays null and
     * the view is built on the first title call.
     */
    init {
        centeredTitleTextView = findViewWithTag<AppCompatTextView>("centeredTitleTextView")
    }

    override fun setTitle(title: CharSequence) {
        getCenteredTitleTextView().text = title
    }

    /**
     * Assigning the title property calls the CharSequence override, so resource titles end up in
     * the same text view.
     */
    override fun setTitle(resId: Int) {
        title = resources.getText(resId)
    }

    override fun setTitleTextColor(color: Int) {
        setTitleTextColor(ColorStateList.valueOf(color))
    }

    override fun setNavigationIcon(icon: Drawable?) {
        // Only the first icon passed in is remembered. super receives the argument.
        if (navigationIconDrawable == null)  navigationIconDrawable = icon
        super.setNavigationIcon(icon)
    }

    /**
     * The color is applied only when the title view already exists.
     */
    override fun setTitleTextColor(color: ColorStateList) {
        centeredTitleTextColor = color
        if (centeredTitleTextView != null) {
            centeredTitleTextView?.setTextColor(color)
        }
    }

    /**
     * Created once. Its tag matches the lookup in init, so both paths refer to the same view. The
     * ic_sub_title_red icon sits to the left of the text, spaced by padding_medium, and long
     * titles are cut with an ellipsis at the end.
     */
    fun getCenteredTitleTextView(): TextView {
        if (null == centeredTitleTextView) {
            centeredTitleTextView = AppCompatTextView(context)
            centeredTitleTextView!!.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.padding_medium)
            centeredTitleTextView!!.ellipsize = TextUtils.TruncateAt.END
            centeredTitleTextView!!.gravity = Gravity.START
            centeredTitleTextView!!.isSingleLine = true
            centeredTitleTextView!!.tag = "centeredTitleTextView"

            centeredTitleTextView!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sub_title_red, 0, 0, 0)
            TextViewCompat.setTextAppearance(centeredTitleTextView!!, R.style.TextAppearance_AppCompat_Widget_ActionBar_Title)
            addView(centeredTitleTextView)
        }
        return centeredTitleTextView!!
    }
}
