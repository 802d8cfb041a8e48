/*
 * Binds notification labels to list rows, showing each row's selection marker from the item's
 * isSelected flag, with load-more paging available. Selection lives on the data items, so a toggle
 * made by selectedItemAt shows only once the affected row is bound again through convert.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.binding.BindingAdapters
import be.weltedex.databinding.ItemNotificationLabelBinding
import be.weltedex.service.model.response.notification.NotificationLabelResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class NotificationLabelAdapter : BaseQuickAdapter<NotificationLabelResponse, BaseDataBindingHolder<ItemNotificationLabelBinding>>(R.layout.item_notification_label),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemNotificationLabelBinding>,
        item: NotificationLabelResponse
    ) {
        val binding = holder.dataBinding ?: return
        binding.labelResponse = item
        // The with block brings the invisibleShow extension from BindingAdapters into scope.
        with(BindingAdapters) { binding.selected.invisibleShow(item.isSelected) }
        binding.executePendingBindings()
    }

    fun selectedItemAt (position: Int) {
        data.forEachIndexed { index, item ->
           if (index == position) {
               item.isSelected = !item.isSelected
           }
        }
    }

}
