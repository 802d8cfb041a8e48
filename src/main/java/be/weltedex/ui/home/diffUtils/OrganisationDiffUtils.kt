/*
 * Used as the DiffUtil item callback of organisation lists: an unchanged id keeps the row across a
 * refresh, and data class equality decides whether it needs redrawing.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.model.response.organisation.OrganisationResponse

/**
 * Organisations are matched by id, so a refreshed list only redraws what changed.
 */
class OrganisationDiffUtils : DiffUtil.ItemCallback<OrganisationResponse>() {

    override fun areItemsTheSame(oldItem: OrganisationResponse, newItem: OrganisationResponse): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * A data class, so any changed field redraws the row.
     */
    override fun areContentsTheSame(oldItem: OrganisationResponse, newItem: OrganisationResponse): Boolean {
        return oldItem == newItem
    }
}
