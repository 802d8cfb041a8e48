/*
 * Holds one travel entry read from JSON, with each property mapped to its key by Gson's
 * SerializedName, and is Serializable so it can be passed whole. getFullAttachment merges the
 * attachment lists into one. The companion's diffUtil lets a RecyclerView list adapter match
 * entries by id and rebind them only when displayed fields change. isExpand is mutable, so it can
 * change after parsing.
 */
package be.weltedex.service.model.response.travel

import androidx.recyclerview.widget.DiffUtil
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.Category
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class TravelResponse(
    @SerializedName("address") val address: String?,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("category") val category: Category? = null,
    @SerializedName("content") val content: String,
    @SerializedName("created_at") val createdAt: Date,
    @SerializedName("excursion_id") val excursionId: Int,
    @SerializedName("files") val files: List<Attachment>?,
    @SerializedName("from_date") val fromDate: Date,
    @SerializedName("id") val id: Int,
    @SerializedName("images") val images: List<Attachment>?,
    @SerializedName("links") val links: List<Attachment>?,
    @SerializedName("name_contact") val nameContact: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("note") val note: String?,
    @SerializedName("order") val order: Int,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("phone_contact") val phoneContact: String?,
    @SerializedName("stars") val stars: String?,
    @SerializedName("stars_display") val starsDisplay: String?,
    @SerializedName("title") val title: String,
    @SerializedName("to_date") val toDate: Date?,
    @SerializedName("updated_at") val updatedAt: Date?,
    @SerializedName("videos") val videos: List<Attachment>?,
    @SerializedName("website") val website: String?,
    @Expose var isExpand: Boolean = false,
) : Serializable {

    /**
     * Builds a new list in the order files, links, videos, skipping any null list; images are
     * never included. For example, 2 files, null links and 1 video give 3 items, and all three
     * null give an empty list.
     */
    fun getFullAttachment(): List<Attachment> {
        val list = mutableListOf<Attachment>()
        files?.let(list::addAll)
        links?.let(list::addAll)
        videos?.let(list::addAll)
        return list
    }

    companion object {
        const val NO_ID = -1

        val diffUtil = object : DiffUtil.ItemCallback<TravelResponse>() {
            // Two entries count as the same row whenever their ids match, even if every other
            // field differs.
            override fun areItemsTheSame(oldItem: TravelResponse, newItem: TravelResponse): Boolean {
                return oldItem.id == newItem.id
            }

            // Only these six fields are checked, so a change to dates, images, stars or isExpand
            // alone leaves the row marked unchanged and not rebound; links are compared element by
            // element through List equality.
            override fun areContentsTheSame(oldItem: TravelResponse, newItem: TravelResponse): Boolean {
                return oldItem.address == newItem.address &&
                        oldItem.title == newItem.title &&
                        oldItem.links == newItem.links &&
                        oldItem.website == newItem.website &&
                        oldItem.phone == newItem.phone &&
                        oldItem.content == newItem.content
            }
        }
    }
}
