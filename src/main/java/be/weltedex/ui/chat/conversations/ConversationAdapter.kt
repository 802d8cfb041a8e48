/*
 * Binds each ChatConversation to a row of the item_chat_conversation data-binding layout, with
 * list paging support added through LoadMoreModule.
 */
package be.weltedex.ui.chat.conversations

import be.weltedex.R
import be.weltedex.databinding.ItemChatConversationBinding
import be.weltedex.service.model.response.chat.ChatConversation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ConversationAdapter :
    BaseQuickAdapter<ChatConversation, BaseDataBindingHolder<ItemChatConversationBinding>>(R.layout.item_chat_conversation),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemChatConversationBinding>,
        item: ChatConversation
    ) {
        // If the holder has no binding, the safe call skips the row and leaves it unbound.
        holder.dataBinding?.apply {
            data = item
            // Applies the new item at once rather than on the next frame, so a recycled row
            // doesn't briefly show the previous conversation.
            executePendingBindings()
        }
    }
}
