/*
 * Serves as the DiffUtil item callback of member and contact lists, keeping a row when its id
 * stays and redrawing it when any data class field differs.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.model.response.UserResponse

/**
 * Members and contacts are matched by id, so a refreshed list only redraws what changed.
 */
class UserDiffUtils : DiffUtil.ItemCallback<UserResponse>() {

    override fun areItemsTheSame(oldItem: UserResponse, newItem: UserResponse): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * A data class, so any changed field redraws the row.
     */
    override fun areContentsTheSame(oldItem: UserResponse, newItem: UserResponse): Boolean {
        return oldItem == newItem
    }
}
