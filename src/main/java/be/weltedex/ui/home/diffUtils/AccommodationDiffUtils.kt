/*
 * Tells RecyclerView's diffing that two accommodation rows are the same entry when their ids
 * match, and that the row must be rebound when any listed field differs.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.model.response.accommodation.AccommodationResponse

class AccommodationDiffUtils : DiffUtil.ItemCallback<AccommodationResponse>() {
    override fun areItemsTheSame(oldItem: AccommodationResponse, newItem: AccommodationResponse): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Only these fields are compared with ==, so a change in any other field does not rebind the
     * row. The lists are compared by content through equals, not by identity.
     */
    override fun areContentsTheSame(oldItem: AccommodationResponse, newItem: AccommodationResponse): Boolean {
        return oldItem.title == newItem.title &&
                oldItem.content == newItem.content &&
                oldItem.website == newItem.website &&
                oldItem.phone == newItem.phone &&
                oldItem.files == newItem.files &&
                oldItem.videos == newItem.videos &&
                oldItem.links == newItem.links &&
                oldItem.stars == newItem.stars &&
                oldItem.fromDate == newItem.fromDate &&
                oldItem.toDate == newItem.toDate
    }
}
