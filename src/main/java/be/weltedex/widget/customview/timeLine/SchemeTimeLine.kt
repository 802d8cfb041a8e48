/*
 * Draws one row of a vertical timeline from an inflated layout: a dot, line segments above and
 * below it, a time label, a start label and a notify icon. Every constructor runs init, which
 * binds the lateinit view fields, so init must finish before any other method is used. Callers
 * then switch each piece on or off and set colors and time text. Each toggle maps true to VISIBLE
 * and false to GONE, except invisibleTextStart. A null color is ignored and keeps the current one.
 */
package be.weltedex.widget.customview.timeLine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import be.weltedex.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date

class SchemeTimeLine: FrameLayout {
    private lateinit var dotView     : View
    private lateinit var viewTop     : View
    private lateinit var viewBottom  : View
    private lateinit var textTime    : AppCompatTextView
    private lateinit var textStart    : AppCompatTextView
    private lateinit var viewIconNotify  : AppCompatImageView

    constructor(context: Context) : super(context) {
        init(null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(attrs)
    }
    private fun init(attrs: AttributeSet?) {
        // Inflating with this as the root attaches the layout's children directly, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.widget_scheme_time_line, this)
        // Errors are logged, not rethrown. Any lateinit field not yet assigned when one is raised
        // stays unset, and touching it later throws.
        try {
            val styledAttributes =
                context.theme.obtainStyledAttributes(attrs, R.styleable.SchemeTimeLine, 0, 0)
            dotView   = findViewById(R.id.dotView)
            viewTop   = findViewById(R.id.viewTop)
            viewBottom = findViewById(R.id.viewBottom)
            textTime = findViewById(R.id.schemeTimeLine_tv_time)
            textStart = findViewById(R.id.schemeTimeLine_tv_start)
            viewIconNotify =  findViewById(R.id.schemeTimeLine_img_notify)
            styledAttributes.recycle()
        }
        catch (e: Exception)
        {
            LogUtils.e("Lỗi ở đây này => SchemeTimeLine:", e)
        }
    }

    fun showViewBottom(isShow:Boolean){
        if (isShow)
        {
            viewBottom.visibility = View.VISIBLE
        }
        else
        {
            viewBottom.visibility = View.GONE
        }
    }
    fun showDotView(isShow:Boolean){
        if (isShow)
        {
            dotView.visibility = View.VISIBLE
        }
        else
        {
            dotView.visibility = View.GONE
        }
    }
    /**
     * A null color leaves the dot as it is. Otherwise the dot background is replaced by the
     * black_dot drawable tinted with the color. If that drawable cannot be loaded, nothing
     * changes.
     */
    fun setDotColor(color:Int?){
        if (color != null)
        {
            val unwrappedDrawable = ContextCompat.getDrawable(context, R.drawable.black_dot)
            unwrappedDrawable?.let {
                DrawableCompat.wrap(it)
                DrawableCompat.setTint(it, color)
                dotView.background = it
            }
        }
    }
    fun showViewTop(isShow:Boolean){
        if (isShow)
        {
            viewTop.visibility = View.VISIBLE
        }
        else
        {
            viewTop.visibility = View.GONE
        }
    }
    /**
     * Both line segments get the same color, so the lines above and below the dot match after this
     * call. Null is ignored.
     */
    fun setLineColor(@ColorInt color:Int?){
        if (color != null)
        {
            viewTop.setBackgroundColor(color)
            viewBottom.setBackgroundColor(color)
        }
    }
    fun showTextStart(isShow:Boolean){
        if (isShow)
        {
            textStart.visibility = View.VISIBLE
        }
        else
        {
            textStart.visibility = View.GONE
        }
    }
    /**
     * Unlike showTextStart, false uses INVISIBLE, which hides the label but keeps its space, so
     * neighbouring views do not shift.
     */
    fun invisibleTextStart(isShow:Boolean){
        if (isShow)
        {
            textStart.visibility = View.VISIBLE
        }
        else
        {
            textStart.visibility = View.INVISIBLE
        }
    }
    fun setTime(time:String){
        textTime.text = time
    }
    fun setTimeColor(@ColorInt color:Int?){
        if (color != null)
        {
            textTime.setTextColor(color)
        }
    }
    /**
     * Calendar.time yields a Date, so this formats exactly like the Date overload.
     */
    fun setTime(time:Calendar){
        setTime(time.time)
    }

    /**
     * Formats as 24-hour hours and minutes. For example, 2:05 PM becomes 14:05.
     */
    fun setTime(time:Date){
        textTime.text = TimeUtils.date2String(time,"HH:mm")
    }
    /**
     * Returns the icon view itself, so callers can change it beyond the visibility that
     * showIconNotify offers.
     */
    fun getIconNotify():View{
        return viewIconNotify
    }
    fun showIconNotify(isShow:Boolean){
        if (isShow)
        {
            viewIconNotify.visibility = View.VISIBLE
        }
        else
        {
            viewIconNotify.visibility = View.GONE
        }
    }
}
