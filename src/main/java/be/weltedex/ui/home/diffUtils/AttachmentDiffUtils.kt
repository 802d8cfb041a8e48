/*
 * Tells a list adapter's DiffUtil how to compare attachments: equal ids mean the same row, which
 * is kept or moved rather than rebuilt, and it is redrawn only when data class equality finds a
 * change.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.model.response.Attachment

/**
 * Files and photos are matched by id, so a refreshed list only redraws what changed.
 */
class AttachmentDiffUtils : DiffUtil.ItemCallback<Attachment>() {

    override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * A data class, so any changed field redraws the row.
     */
    override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
        return oldItem == newItem
    }
}
