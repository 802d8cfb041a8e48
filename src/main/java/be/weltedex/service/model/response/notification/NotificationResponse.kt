/*
 * Gson-mapped notification about a journey that also derives display strings. The scheduled start
 * is formatted from startDateTime, and relative ages come from parsing createdAt. Each derived
 * getter is recomputed on every access and yields an empty string when its date source is null.
 * Labels are flattened into one comma-separated line.
 */
package be.weltedex.service.model.response.notification

import android.content.Context
import android.text.format.DateUtils

import be.weltedex.service.model.response.journey.JourneyResponse

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class NotificationResponse(
    @SerializedName("data") val journey: JourneyResponse,
    @SerializedName("id") val id: Int,
    @SerializedName("message") val message: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("start_datetime") val startDateTime: Date?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: Int,
    @SerializedName("type_display") val typeDisplay: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("traveler_id") val travelerId: Int,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("labels") val labels: List<NotificationLabelResponse>?
) : Serializable {

    companion object {
        const val TYPE_SEND_NOW = 2
    }

    /**
     * True only when type equals TYPE_SEND_NOW, that is 2.
     */
    val isSendNow get() = type == TYPE_SEND_NOW

    /**
     * Parsed again on every read. A null result makes timeByNow and getDateTimeByNow return an
     * empty string.
     */
    private val createdTime: Date? get() = TimeUtils.string2Date(createdAt, "yyyy-MM-dd HH:mm:ss")

    /**
     * startDateTime may be null; dateString and timeString then return an empty string,
     * like getDateFormat.
     */
    val dateString: String get() = startDateTime?.let { TimeUtils.date2String(it, "dd/MM/yyyy") } ?: ""

    val timeString: String get() = startDateTime?.let { TimeUtils.date2String(it, "HH:mm") } ?: ""

    val timeByNow: String
        get() {
            var result = ""
            createdTime?.let {
                // A minimum resolution of 1000 ms lets the span go down to seconds, and the
                // abbreviated flag keeps the text short.
                result =
                    DateUtils.getRelativeTimeSpanString(it.time, System.currentTimeMillis(), 1000L, DateUtils.FORMAT_ABBREV_RELATIVE).toString()
            }
            return result
        }

    fun getDateTimeByNow(androidContext: Context): String {
        var result = ""
        createdTime?.let {
            // Ages under a week read relatively, at hour resolution or coarser. Older ones switch
            // to an absolute date, and both forms include the time.
            result =
                DateUtils.getRelativeDateTimeString(androidContext, it.time, DateUtils.HOUR_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_SHOW_TIME).toString()
        }
        return result
    }

    fun getDateFormat(isBreak: Boolean): String {
        var result = ""
        startDateTime?.let {
            // When isBreak is set, the time sits above the date on its own line; otherwise they
            // share one line.
            result = if (isBreak) TimeUtils.date2String(it, "HH:mm\ndd/MM/yyyy")
            else TimeUtils.date2String(it, "HH:mm dd/MM/yyyy")
        }
        return result
    }

    val labelDisplay: String
        get() {
            // Labels with texts Work and Home give "Work, Home"; a null or empty list gives an
            // empty string.
            return if (labels.isNullOrEmpty()) ""
            else labels.joinToString(", ") { it.label.toString() }
        }
}
