/*
 * Lists journey members from UserResponse items and mixes in LoadMoreModule, so the adapter
 * exposes BaseQuickAdapter's load-more support for paging longer member lists. A host-set
 * background colour is painted on each row container.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemJourneyMemberBinding
import be.weltedex.service.model.response.UserResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class JourneyMembersAdapter :
    BaseQuickAdapter<UserResponse, BaseDataBindingHolder<ItemJourneyMemberBinding>>(R.layout.item_journey_member),LoadMoreModule{


    private var specialBackgroundColor: Int? = null
    /**
     * notifyDataSetChanged makes rows already on screen pick up the new colour right away.
     */
    fun setSpecialBackgroundColor(color: Int) {
        specialBackgroundColor = color
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemJourneyMemberBinding>, item: UserResponse) {
        holder.dataBinding?.let {
            it.setData(item)
            specialBackgroundColor?.let { color ->
                it.memberItemContainer.setBackgroundColor(color)
            }
            it.executePendingBindings()
        }
    }
}
