/*
 * Serves a list adapter's diff of document lists: rows with equal ids are the same item, and an
 * item is redrawn only when data class equality reports a change.
 */
package be.weltedex.ui.home.diffUtils

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.model.response.document.DocumentResponse

/**
 * Documents are matched by id, so a refreshed list only redraws what changed.
 */
class DocumentDiffUtils : DiffUtil.ItemCallback<DocumentResponse>() {

    override fun areItemsTheSame(oldItem: DocumentResponse, newItem: DocumentResponse): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * A data class, so any changed field redraws the row.
     */
    override fun areContentsTheSame(oldItem: DocumentResponse, newItem: DocumentResponse): Boolean {
        return oldItem == newItem
    }
}
