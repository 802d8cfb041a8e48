/*
 * Writes parts of a Date into TextViews through TimeUtils patterns: a four-digit year, a short
 * month name, a two-digit day, or a day/month/year birthday. It also shows or hides a view for
 * journey dates.
 */
package be.weltedex.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.TimeUtils
import java.util.Date

object DateTimeDataBinding {

    //region DateTime
    @JvmStatic
    @BindingAdapter(value = ["getYearFromDate"])
    fun getYearFromDateBinding(view: TextView, time: Date) {
        view.text = TimeUtils.date2String(time, "yyyy")
    }

    @JvmStatic
    @BindingAdapter(value = ["getMonthFromDate"])
    fun getMonthFromDateBinding(view: TextView, time: Date) {
        view.text = TimeUtils.date2String(time, "MMM")
    }

    @JvmStatic
    @BindingAdapter(value = ["getDayFromDate"])
    fun getDayFromDateBinding(view: TextView, time: Date) {
        view.text = TimeUtils.date2String(time, "dd")
    }

    @JvmStatic
    @BindingAdapter(value = ["getUserBirthDay"])
    fun getUserBirthDayBinding(view: TextView, time: Date?) {
        // A null birthday leaves the TextView's previous text in place.
        time?.let {
            view.text = TimeUtils.date2String(it, "dd/MM/yyyy")
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["showJourneyDate"])
    fun View.showJourneyDate(isCanShow: Boolean) {
        // GONE rather than INVISIBLE, so a hidden date takes no layout space.
        visibility = if (isCanShow) View.VISIBLE else View.GONE
    }

}
