/*
 * Compares flights for a list adapter's DiffUtil, redrawing a row when any field differs.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.model.response.flight.FlightDetails

/**
 * Flights are matched by id; a flight without an id only matches an equal one.
 */
class FlightDiffUtils : DiffUtil.ItemCallback<FlightDetails>() {

    override fun areItemsTheSame(oldItem: FlightDetails, newItem: FlightDetails): Boolean {
        // Example: two flights with null ids match only when every field is equal, while an old
        // flight with an id never matches a new one without an id.
        return if (oldItem.id == null) oldItem == newItem else oldItem.id == newItem.id
    }

    /**
     * A data class, so any changed field (also the expanded state) redraws the row.
     */
    override fun areContentsTheSame(oldItem: FlightDetails, newItem: FlightDetails): Boolean {
        return oldItem == newItem
    }
}
