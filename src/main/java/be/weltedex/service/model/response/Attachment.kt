/*
 * Describes a file attachment whose fields Gson fills from the snake_case JSON keys named on each
 * property, and is Serializable so it can be stored or passed as one object.
 */
package be.weltedex.service.model.response

import be.weltedex.service.model.response.journey.JourneyTraveller
import be.weltedex.utils.config.AttachmentType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * attachmentType has no SerializedName, so Gson matches it by its field name; Expose only filters
 * fields when Gson is built to require it.
 */
data class Attachment(
    @SerializedName("full_path") val fullPath: String,
    @SerializedName("id") val id: Int,
    @SerializedName("mime_type") val mimeType: String,
    @SerializedName("type") val type: Int = -1,
    @SerializedName("size") val size: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("traveler_id") val travelerId: Int? = null,
    @SerializedName("traveler") val traveler: JourneyTraveller? = null,
    @Expose @AttachmentType var attachmentType: Int
) : Serializable {
}
