/*
 * Holds one flight as Gson parses it from JSON, with snake_case keys mapped to nullable fields.
 * Its display helpers turn those fields into text for the UI: codes are uppercased, locations
 * recased, durations split into day, hour and minute parts, and dates formatted with TimeUtils.
 * The duration and date helpers catch any exception and return an empty string. Like the code and
 * location helpers, they also return an empty string when their source field is null.
 */
package be.weltedex.service.model.response.flight

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Locale

data class FlightDetails(
    @SerializedName("id") val id: Int?,
    @SerializedName("airlines") val airlines: String?,
    @SerializedName("airlines_code") val airlinesCode: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("from_code") val fromCode: String?,
    @SerializedName("from_date") val fromDate: Date?,
    @SerializedName("from_datetime") val fromDatetime: String?,
    @SerializedName("from_gate") val fromGate: String?,
    @SerializedName("from_location") val fromLocation: String?,
    @SerializedName("from_time") val fromTime: String?,
    @SerializedName("timezone") val timezone: Timezone?,
    @SerializedName("to_code") val toCode: String?,
    @SerializedName("to_date") val toDate: Date?,
    @SerializedName("to_datetime") val toDatetime: String?,
    @SerializedName("to_gate") val toGate: String?,
    @SerializedName("to_location") val toLocation: String?,
    @SerializedName("to_time") val toTime: String?,
    @Expose val isExpanded: Boolean = false,
    @SerializedName("flight_number") val flightNumber: String? = null

) {

    fun displayFromCode(): String = fromCode?.toUpperCase(Locale.getDefault()) ?: ""

    /**
     * Lowercases the whole string before capitalizing, so "NEW YORK" becomes "New york" and only
     * the first character ends up uppercase.
     */
    fun displayFromLocation(): String = fromLocation?.toLowerCase(Locale.getDefault())?.capitalize(Locale.getDefault()) ?: ""

    fun displayToCode(): String = toCode?.toUpperCase(Locale.getDefault()) ?: ""
    fun displayToLocation(): String = toLocation?.toLowerCase(Locale.getDefault())?.capitalize(Locale.getDefault()) ?: ""

    /**
     * Prefers flightNumber and falls back to airlinesCode, so a flight number of "SN123" yields "-
     * SN123 -".
     */
    fun displayAirlineCode(): String = "- ${flightNumber ?: airlinesCode} -"

    // Duration comes as "d:h:m" or "h:m"; anything else is shown unchanged
    fun displayDuration(): String =
            try {
                duration?.let {

                    // The number of colon-separated parts picks the layout: "1:2:30" gives "1d 2h
                    // 30m", "2:15" gives "2h 15m", and "90" is returned as is.
                    when (it.split(":").size) {

                        3       -> "${it.split(":")[0]}d ${it.split(":")[1]}h ${it.split(":")[2]}m"

                        2       ->  "${it.split(":")[0]}h ${it.split(":")[1]}m"

                        else    -> {
                            it
                        }
                    }
                } ?: ""

            } catch (t: Throwable){
                ""
            }



    fun displayStartCalendar(): String =
        try {

            (fromDate?.let {

                // The pattern yields the day, an abbreviated month, a typographic quote and a
                // two-digit year; a null fromDate gives an empty string.
                TimeUtils.date2String(it, "dd MMM \u2018yy")

            }
                ?: "") ?: ""
        } catch (t: Throwable) {
            ""
        }


    fun displayEndCalendar(): String =
        try {
            (toDate?.let {

                // Same pattern and fallbacks as displayStartCalendar, applied to toDate.
                TimeUtils.date2String(it, "dd MMM \u2018yy")

            }
                ?: "") ?: ""
        } catch (t: Throwable) {
            ""
        }

}
