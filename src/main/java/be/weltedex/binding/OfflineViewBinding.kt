/*
 * Forwards a bound integer status to an OfflineView; a null status leaves the view unchanged.
 */
package be.weltedex.binding

import androidx.databinding.BindingAdapter
import be.weltedex.widget.customview.OfflineView
import kotlin.jvm.JvmStatic

/**
 * Notify offline status change
 */
object OfflineViewBinding {
    @BindingAdapter("offlineViewStatus")
    @JvmStatic
    fun offlineViewStatus(
            view: OfflineView,
            status: Int?
    ) {
        status?.let {
            view.updateStatus(it)
        }
    }
}
