/*
 * Binds notification responses to list rows, with load-more paging available; each row's content
 * comes entirely from the binding's data variable.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemNotificationBinding
import be.weltedex.service.model.response.notification.NotificationResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class NotificationsAdapter : BaseQuickAdapter<NotificationResponse, BaseDataBindingHolder<ItemNotificationBinding>>(R.layout.item_notification),
    LoadMoreModule {

    private var specialBackgroundColor: Int? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemNotificationBinding>,
        item: NotificationResponse
    ) {
        // A holder without a data binding is skipped and its row is left as it was.
        val binding = holder.dataBinding ?: return
        binding.data = item
        // Pushes the bound values onto the views now, not on the next frame.
        binding.executePendingBindings()
    }


    fun setSpecialBackgroundColor(color: Int) {
        specialBackgroundColor = color
    }
}
