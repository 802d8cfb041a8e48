/*
 * Holds one Gson-mapped, Serializable scheme entry with schedule strings, contact details and
 * three optional attachment lists. Its helpers merge those lists, decide whether contact details
 * are shown, and join the separate date and time strings into Date values.
 */
package be.weltedex.service.model.response.scheme

import be.weltedex.service.model.response.Attachment
import be.weltedex.utils.extensions.isAgentLogin
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class SchemeChildren(
    @SerializedName("content")
    val content: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("end_date")
    val endDate: String,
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
    val nameContact: String?,
    @SerializedName("order")
    val order: Int,
    @SerializedName("phone_contact")
    val phoneContact: String?,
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
    @SerializedName("files")
    val files: List<Attachment?>?,
    @SerializedName("videos")
    val videos: List<Attachment?>?,
    @SerializedName("links")
    val links: List<Attachment?>?,
) : Serializable {
    /**
     * Builds a new list in a fixed order (files, then links, then videos). Null lists are skipped,
     * but null entries inside a list are kept.
     */
    fun getFullAttachment(): List<Attachment?> =
        arrayListOf<Attachment?>().apply {
            files?.let { this.addAll(it) }
            links?.let { this.addAll(it) }
            videos?.let { this.addAll(it) }
        }

    /**
     * Only the contact name and the agent login are checked. The phone number itself may still be
     * null.
     */
    fun isShowPhoneContact(): Boolean = !nameContact.isNullOrEmpty() && isAgentLogin()

    /**
     * An empty name still returns true, unlike the check above.
     */
    fun isShowLink(): Boolean = nameContact != null

    /**
     * Date and time are joined with one space, so the time must include seconds to match the
     * pattern. Otherwise the result may be null.
     */
    fun getStartDateTime(): Date? =
        TimeUtils.string2Date("$startDate $startTime", "yyyy-MM-dd HH:mm:ss")
    fun getEndDateTime(): Date? =
        TimeUtils.string2Date("$endDate $endTime", "yyyy-MM-dd HH:mm:ss")
}
