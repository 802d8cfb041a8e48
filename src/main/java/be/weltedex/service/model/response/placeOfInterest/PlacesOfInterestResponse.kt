/*
 * Models one place of interest read from JSON through Gson field names, holding optional text,
 * dates, coordinates and attachment lists. The isExist properties turn optional fields into
 * presence checks that are computed on each read. getLocation relies on isExistLocation before it
 * builds a LatLng. isSelected is the only mutable field and defaults to true.
 */
package be.weltedex.service.model.response.placeOfInterest

import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.Category
import be.weltedex.utils.extensions.isAgentLogin

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class PlacesOfInterestResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("category")
    val category: Category?,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("content")
    val content: String?,
    @SerializedName("excursion_id")
    val excursionId: Int,
    @SerializedName("files")
    val files: List<Attachment>?,
    @SerializedName("from_date")
    val fromDate: Date?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("images")
    val images: List<Attachment>?,
    @SerializedName("links")
    val links: List<Attachment>?,
    @SerializedName("name_contact")
    val nameContact: String?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("phone_contact")
    val phoneContact: String?,
    @SerializedName("stars")
    val stars: String?,
    @SerializedName("stars_display")
    val starsDisplay: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("to_date")
    val toDate: Date?,
    @SerializedName("videos")
    val videos: List<Attachment>?,
    @SerializedName("website")
    val website: String?,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
    @Expose
    var isSelected: Boolean = true
) : Serializable {
    val isExistPhone: Boolean
        get() = !phone.isNullOrEmpty()

    /**
     * Depends on isAgentLogin() at each read, so a place with a contact name still reports false
     * unless that check passes.
     */
    val isExistContact: Boolean
        get() = !nameContact.isNullOrEmpty() && isAgentLogin()

    val isExistWebsite: Boolean
        get() = !website.isNullOrEmpty()

    val isExistAddress: Boolean
        get() = !address.isNullOrEmpty()

    /**
     * Only null coordinates count as missing; a value of 0.0 still makes the location exist.
     */
    val isExistLocation: Boolean
        get() = lat != null && lng != null

    val isExistDescriptions: Boolean
        get() = !content.isNullOrEmpty()

    val isExistFiles: Boolean
        get() = !files.isNullOrEmpty()

    val isExistLinks: Boolean
        get() = !links.isNullOrEmpty()

    val totalImageCount: Int
        get() = if (images != null) images.size else 0

    /**
     * Unlike totalImageCount, this never returns an empty list. Null or empty images give a
     * one-element list holding an empty string, so its size is 1 while the count is 0. Otherwise
     * it holds each fullPath in list order.
     */
    val allImagePathLst: List<String>
        get() = if (images.isNullOrEmpty()) {
            mutableListOf("")
        } else {
            mutableListOf<String>().apply {
                images.forEach {
                    add(it.fullPath)
                }
            }
        }

    /**
     * isExistLocation checks both coordinates first, so the !! assertions run only on non-null
     * values; otherwise the result is null.
     */
    fun getLocation() = if (isExistLocation) {
        LatLng(lat!!, lng!!)
    } else {
        null
    }
}
