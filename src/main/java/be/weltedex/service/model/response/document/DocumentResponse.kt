/*
 * Describes one document from a response, with Gson filling each property from the JSON key in its
 * @SerializedName. The two helper methods answer display questions from the content and files
 * fields alone. documentAttachment is the only var and starts as null.
 */
package be.weltedex.service.model.response.document

import be.weltedex.service.model.response.Attachment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * files, images and links default to null, but videos has no default, so Kotlin code building this
 * by hand must pass videos.
 */
data class DocumentResponse(
        @SerializedName("address") val address: String?,
        @SerializedName("category") val category: String?,
        @SerializedName("category_id") val categoryId: Int,
        @SerializedName("content") val content: String?,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("excursion_id") val excursionId: Int,
        @SerializedName("files") val files: List<Attachment>? = null,
        @SerializedName("from_date") val fromDate: Date?,
        @SerializedName("id") val id: Int,
        @SerializedName("images") val images: List<Attachment>? = null,
        @SerializedName("links") val links: List<Attachment>? = null,
        @SerializedName("name_contact") val nameContact: String?,
        @SerializedName("note") val note: String?,
        @SerializedName("order") val order: Int,
        @SerializedName("phone") val phone: String?,
        @SerializedName("phone_contact") val phoneContact: String?,
        @SerializedName("stars") val stars: String?,
        @SerializedName("stars_display") val starsDisplay: String,
        @SerializedName("title") val title: String,
        @SerializedName("to_date") val toDate: Date?,
        @SerializedName("updated_at") val updatedAt: String,
        @SerializedName("videos") val videos: List<Attachment>?,
        @SerializedName("website") val website: String?,
        @Expose
        var documentAttachment: List<Attachment>? = null
): Serializable{
        /**
         * True only when content is neither null nor empty; a content of a single space still
         * counts as present.
         */
        fun isExistContent(): Boolean = !content.isNullOrEmpty()

        /**
         * True when files holds at least one attachment; images, links and videos are not checked.
         */
        fun isShowExportAllButton(): Boolean = !files.isNullOrEmpty()
}
