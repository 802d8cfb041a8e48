/*
 * Binds notification responses to setting rows, and can paint every row's root with one shared
 * background colour. setSpecialBackgroundColor stores the colour and asks the list to bind all
 * rows again, and convert applies the colour to each row while one is stored.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemNotificationSettingBinding
import be.weltedex.service.model.response.notification.NotificationResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class NotificationsSettingAdapter : BaseQuickAdapter<NotificationResponse, BaseDataBindingHolder<ItemNotificationSettingBinding>>(R.layout.item_notification_setting),
    LoadMoreModule {

    private var specialBackgroundColor: Int? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemNotificationSettingBinding>,
        item: NotificationResponse
    ) {
        val binding = holder.dataBinding ?: return
        binding.data = item
        // A null value means no colour was ever set, so convert leaves the row background alone.
        specialBackgroundColor?.let { binding.rootItemNotification2.setBackgroundColor(it) }
        binding.executePendingBindings()
    }

    fun setSpecialBackgroundColor(color: Int) {
        specialBackgroundColor = color
        notifyDataSetChanged()
    }
}
