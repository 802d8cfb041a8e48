/*
 * Holds one accommodation record parsed from JSON by Gson, with each snake_case key mapped to a
 * property. Its helper methods compute everything from those properties, so there is no shared
 * state and no call order to follow. The presence checks treat null and empty as the same case.
 * The star helpers parse `starsDisplay` into a numeric count and an uppercase suffix.
 */
package be.weltedex.service.model.response.accommodation

import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.advertisement.Advertisement
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import java.util.Locale

data class AccommodationResponse(

    @SerializedName("address")
    val address: String?,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("content")
    val content: String?,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("excursion_id")
    val excursionId: Int,
    @SerializedName("files")
    val files: List<Attachment>?,
    @SerializedName("from_date")
    val fromDate: Date? = null,
    @SerializedName("id")
    val id: Int,
    @SerializedName("shipping_company")
    val shippingCompany: String?,
    @SerializedName("room_type")
    val roomType: String?,
    @SerializedName("images")
    val images: List<Attachment>?,
    @SerializedName("links")
    val links: List<Attachment>?,
    @SerializedName("name_contact")
    val nameContact: String?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("order")
    val order: Int,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("phone_contact")
    val phoneContact: String?,
    @SerializedName("stars")
    val stars: String?,
    @SerializedName("stars_display")
    val starsDisplay: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("to_date")
    val toDate: Date? = null,
    @SerializedName("updated_at")
    val updatedAt: Date,
    @SerializedName("videos")
    val videos: List<Attachment>?,
    @SerializedName("website")
    val website: String?,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
    @SerializedName("ads")
    val ads: List<Advertisement>?,
    @SerializedName("is_show_date")
    var isShowDate: Boolean?

) : Serializable {

    fun totalVideoCount(): Int {
        return videos?.size ?: 0
    }

    fun totalImageCount(): Int {
        return images?.size ?: 0
    }

    // Never returns an empty list: with no images it returns one empty string, so a caller always
    // gets at least one path slot.
    fun getAllImagePathLst(): MutableList<String> {
        val imageUrlList: MutableList<String> = mutableListOf()
        if (!images.isNullOrEmpty())
            images.forEach { imageUrlList.add(it.fullPath) }
        else
            imageUrlList.add("")
        return imageUrlList
    }

    fun isExistDescriptions() = !content.isNullOrEmpty()

    fun isExistAddress() = !address.isNullOrEmpty()

    fun isExistLocation() = lat != null && lng != null

    fun isExistFiles() = !files.isNullOrEmpty()

    fun isExistLinks() = !links.isNullOrEmpty()

    fun isExistAds() = !ads.isNullOrEmpty()

    fun isShowStar() = !starsDisplay.isNullOrEmpty()

    fun isExitsPhone() = !phone.isNullOrEmpty()

    fun isExitsShip() = !shippingCompany.isNullOrEmpty()

    fun isExitsWebsite() = !website.isNullOrEmpty()

    fun isExitsRoomType() = !roomType.isNullOrEmpty()

    // Converts the parsed count with `toInt`, so "4*S" gives 4. A prefix that is not a plain
    // integer, such as "4.5", makes this throw `NumberFormatException`.
    fun getStar() = getStarCount().toInt()

    // starsDisplay holds the count before "*" and an optional suffix after it
    fun getStarCount(): String {
        // `split` always yields at least one element, so `it[0]` exists. For example, "4*S" gives
        // "4", "*S" gives "0", and "4" with no asterisk gives "4". A null `starsDisplay` falls
        // through to "0".
        starsDisplay?.split("*")?.let {
            if (it[0].isEmpty())
                return "0"
            return it[0]
        }
        return "0"
    }

    fun getStarExtend(): String {
        var typeStarBase = ""
        // Only the piece right after the first asterisk is used, uppercased with the default
        // locale, so "4*s" gives "S". With no asterisk the result stays "".
        starsDisplay?.split("*")?.let {
            if (it.size > 1) typeStarBase = it[1].uppercase(Locale.getDefault())
        }
        return typeStarBase
    }

    // Needs both ends of the range and does not look at `isShowDate`.
    fun shouldShowDate() = fromDate != null && toDate != null

    companion object
    {
        const val NO_ID=-1
    }
}
