/*
 * Helpers turn programme date strings into Date and Calendar values in the device's time zone. Day
 * checks compare calendar days through midnight copies and isSameDate, so the time of day never
 * matters.
 */
package be.weltedex.utils.extensions

import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date

// Programme dates come as "yyyy-MM-dd"; an empty or unreadable date gives null.
fun String?.convertSpecialDate(): Date? =
    if (isNullOrBlank()) null else TimeUtils.string2Date(this, "yyyy-MM-dd")

/**
 * A calendar in the device's time zone at this date; a missing date counts as now.
 */
fun Date?.convertDateToCalendar(): Calendar = Calendar.getInstance().apply {
    // A null date gives the current moment, not midnight.
    time = this@convertDateToCalendar ?: Date()
}

/**
 * Today at midnight (start of the day) in the device's time zone.
 */
fun today(): Calendar = Calendar.getInstance().midnight()

/**
 * A copy of this calendar at the start of its day; the calendar itself is not changed.
 */
fun Calendar.midnight(): Calendar = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Uses today at midnight; isSameDate ignores the hour, so 23:59 today is still today.
 */
fun Calendar.isToday(): Boolean = isSameDate(this, today())

/**
 * add on DAY_OF_YEAR crosses years: on 1 January, yesterday is 31 December of the previous year,
 * and isSameDate compares the year too.
 */
fun Calendar.isYesterday(): Boolean = isSameDate(this, today().apply { add(Calendar.DAY_OF_YEAR, -1) })

/**
 * True when both fall on the same calendar day (time of day ignored).
 */
fun isSameDate(first: Calendar, second: Calendar): Boolean =
    first.get(Calendar.ERA) == second.get(Calendar.ERA) &&
            first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
