/*
 * Holds the photo attachments that Gson reads from the JSON key "full_path"; the list may be null.
 */
package be.weltedex.service.model.response.photoPage

import be.weltedex.service.model.response.Attachment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PhotoPageResponse(
    @SerializedName("full_path")
    val photos: List<Attachment>?
) : Serializable
