/*
 * Lists chat users for the participants screen by binding each ChatUserResponse to an
 * item_participants row, with load-more paging mixed in through LoadMoreModule.
 */
package be.weltedex.ui.chat.participants

import be.weltedex.R
import be.weltedex.databinding.ItemParticipantsBinding
import be.weltedex.service.model.response.chat.ChatUserResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ParticipantsAdapter :
    BaseQuickAdapter<ChatUserResponse, BaseDataBindingHolder<ItemParticipantsBinding>>(R.layout.item_participants),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemParticipantsBinding>,
        item: ChatUserResponse
    ) {
        holder.dataBinding?.data = item
        // Applies the new item now rather than on the next frame, so a reused row never shows the
        // previous user.
        holder.dataBinding?.executePendingBindings()
    }

    /**
     * True once any loaded user is marked selected; false for an empty list.
     */
    fun anyParticipantsSelected() = data.any { it.selected }
}
