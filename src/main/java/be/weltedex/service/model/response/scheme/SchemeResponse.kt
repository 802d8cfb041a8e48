/*
 * Holds one scheme entry as Gson maps it from JSON, with its contact, timing and child entries,
 * and derives display titles from its dates. Both title helpers use the start and end dates only
 * when type is 2 and endDate is non-null, and otherwise use startDate alone.
 */
package be.weltedex.service.model.response.scheme

import be.weltedex.utils.extensions.convertSpecialDate
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SchemeResponse(
    @SerializedName("children")
    val children: List<SchemeChildren>,
    @SerializedName("content")
    val content: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("excursion_id")
    val excursionId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_push")
    val isPush: Boolean,
    @SerializedName("is_time")
    val isTime: Boolean,
    @SerializedName("name_contact")
    val nameContact: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("phone_contact")
    val phoneContact: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("type_display")
    val typeDisplay: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("title_planning")
    val titlePlanning: String?
) : Serializable {
    // Type 2 marks a scheme spanning a period of dates
    fun isPeriods() = type == 2

    fun getSchemeTitle() : String {
        // With a start of A and an end of B on a type-2 entry, this returns the raw strings as
        // "A|B". A null end or any other type gives just A.
        return if (endDate != null && isPeriods())
           "$startDate|$endDate"
        else startDate
    }

    fun getSchemeMenuTitle() : String {
        return if (endDate != null && isPeriods()) {
            // The dates are parsed with convertSpecialDate and reformatted as day, short month
            // name and year.
            val date = TimeUtils.date2String(startDate.convertSpecialDate(), "dd MMM yyyy")
            val endDateTime = TimeUtils.date2String(endDate.convertSpecialDate(), "dd MMM yyyy")

            // The inner return exits the method directly and joins the two dates with a right
            // arrow.
            return "$date \u2192 $endDateTime"
        }
        else TimeUtils.date2String(startDate.convertSpecialDate(), "dd MMM yyyy")
    }
}
