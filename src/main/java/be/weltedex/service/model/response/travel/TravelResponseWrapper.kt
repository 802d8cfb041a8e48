/*
 * Wraps a list of travel entries with an optional Category as one row of a multi-type adapter.
 * itemType, taken from MultiItemEntity, holds NONE or CATEGORY to pick the row's layout. diffUtil
 * tells the adapter which rows to keep or rebind.
 */
package be.weltedex.service.model.response.travel

import androidx.recyclerview.widget.DiffUtil
import be.weltedex.service.model.response.Category
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class TravelResponseWrapper(
    override val itemType: Int,
    var isExpand: Boolean = false,
    val data: List<TravelResponse>,
    val category: Category? = null,
) : Serializable, MultiItemEntity {

    companion object {
        const val NONE = 0
        const val CATEGORY = 1

        val diffUtil = object : DiffUtil.ItemCallback<TravelResponseWrapper>() {
            override fun areItemsTheSame(
                oldItem: TravelResponseWrapper,
                newItem: TravelResponseWrapper,
            ): Boolean {
                // Data-class equality compares itemType, isExpand, data and category, so a change
                // to any of them makes the row count as a different item.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: TravelResponseWrapper,
                newItem: TravelResponseWrapper,
            ): Boolean {
                return oldItem.data == newItem.data &&
                        oldItem.isExpand == newItem.isExpand &&
                        oldItem.category == newItem.category
            }
        }
    }
}
