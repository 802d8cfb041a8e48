/*
 * Used as a DiffUtil item callback for destination lists, so a row is kept when its id survives a
 * refresh and redrawn only when some field of the data class differs.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.model.response.destination.DestinationResponse

/**
 * Destinations are matched by id, so a refreshed list only redraws what changed.
 */
class DestinationDiffUtils : DiffUtil.ItemCallback<DestinationResponse>() {

    override fun areItemsTheSame(oldItem: DestinationResponse, newItem: DestinationResponse): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * A data class, so any changed field redraws the row.
     */
    override fun areContentsTheSame(oldItem: DestinationResponse, newItem: DestinationResponse): Boolean {
        return oldItem == newItem
    }
}
