/*
 * A Toolbar that prefers its own back-arrow drawable as the navigation icon, can hide or tint it,
 * and shows the title in a centered single-line text view it adds itself. init loads the arrow in
 * each constructor, and setNavigationIcon uses that stored drawable ahead of its argument.
 * hideIcon and setNavigationIconColor only change stored state. They show on screen at the next
 * setNavigationIcon call, which resetIcon makes at once. Both title setters share the view created
 * lazily by getCenteredTitleTextView.
 */
package be.weltedex.widget.customview.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import be.weltedex.R

open class AppToolBar : Toolbar {

    /**
     * Sets the flag that setNavigationIcon reads. invalidate alone does not reapply the icon, so
     * hiding takes effect from the next setNavigationIcon call.
     */
    fun hideIcon(hide: Boolean = false) {
        isHide = hide
        invalidate()
    }

    /**
     * Assigning navigationIcon runs the override below with isHide now false, so the stored,
     * possibly tinted arrow is shown again.
     */
    fun resetIcon() {
        isHide = false
        navigationIcon = navigationIconDrawable
    }

    private var isHide = false

    constructor(context: Context) : super(context){
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    private var centeredTitleTextView: AppCompatTextView? = null
    private var centeredTitleTextColor: ColorStateList? = null
    private var navigationIconDrawable: Drawable? = null
    private var navigationIconColor = Color.BLACK

    /**
     * Runs in each constructor body, after the Toolbar superclass constructor. Any
     * setNavigationIcon call made during that superclass constructor still sees
     * navigationIconDrawable as null and keeps its argument.
     */
    private fun init(context: Context) {
        navigationIconDrawable =
            ContextCompat.getDrawable(context, R.drawable.ic_arrow_left_black)
    }

    override fun setTitle(title: CharSequence) {
        getCenteredTitleTextView().text = title
    }

    override fun setTitle(title: Int) {
        getCenteredTitleTextView().text = resources.getText(title)
    }

    override fun setTitleTextColor(color: Int) {
        setTitleTextColor(ColorStateList.valueOf(color))
    }

    /**
     * When hidden, the argument is dropped and the icon is cleared. Otherwise the stored arrow
     * wins, and the argument is used only if no arrow was loaded.
     */
    override fun setNavigationIcon(icon: Drawable?) {
        if (isHide) {
            super.setNavigationIcon(null)
        } else {
            super.setNavigationIcon(navigationIconDrawable ?: icon)
        }
    }

    override fun setTitleTextColor(color: ColorStateList) {
        centeredTitleTextColor = color
        if (centeredTitleTextView != null) {
            centeredTitleTextView?.setTextColor(color)
        }
    }

    /**
     * Created once with WRAP_CONTENT size and CENTER layout gravity, so it sits in the middle of
     * the toolbar. Text too long for one line is cut with an ellipsis at the end.
     */
    fun getCenteredTitleTextView(): TextView {
        if (null == centeredTitleTextView) {
            centeredTitleTextView = AppCompatTextView(context)
            val paramsLayout =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            paramsLayout.gravity = Gravity.CENTER
            with(centeredTitleTextView) {
                this?.isSingleLine = true
                this?.ellipsize = TextUtils.TruncateAt.END
                this?.gravity = Gravity.CENTER
                this?.layoutParams = paramsLayout
            }
            TextViewCompat.setTextAppearance(centeredTitleTextView!!, R.style.Toolbar)
            addView(centeredTitleTextView)
        }
        return centeredTitleTextView!!
    }

    /**
     * mutate gives the drawable its own state, so tinting it does not change other users of the
     * same resource. SRC_IN keeps the arrow's shape and fills it with the color. The tinted
     * wrapper replaces the stored drawable but appears only after setNavigationIcon or resetIcon.
     */
    fun setNavigationIconColor(@ColorInt color: Int) {
        this.navigationIconColor = color
        val drawNavigation: Drawable? = navigationIconDrawable?.mutate()

        if (drawNavigation != null) {
            val wrapDrawable: Drawable = DrawableCompat.wrap(drawNavigation)
            DrawableCompat.setTint(wrapDrawable, color)
            DrawableCompat.setTintMode(wrapDrawable, PorterDuff.Mode.SRC_IN)
            navigationIconDrawable = wrapDrawable
        }
    }
}
