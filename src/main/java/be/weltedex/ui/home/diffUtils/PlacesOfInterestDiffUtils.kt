/*
 * Compares places of interest for a list adapter's DiffUtil: rows with equal ids are the same item
 * and are redrawn only when the data class comparison sees any field changed.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse

/**
 * Places of interest are matched by id, so a refreshed list only redraws what changed.
 */
class PlacesOfInterestDiffUtils : DiffUtil.ItemCallback<PlacesOfInterestResponse>() {

    override fun areItemsTheSame(oldItem: PlacesOfInterestResponse, newItem: PlacesOfInterestResponse): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * A data class, so any changed field redraws the row.
     */
    override fun areContentsTheSame(oldItem: PlacesOfInterestResponse, newItem: PlacesOfInterestResponse): Boolean {
        return oldItem == newItem
    }
}
