/*
 * Fills the navigation drawer with HomeScreenMenu entries, binding item, icon and label per row
 * with an optional icon tint. updateConversationUnread lets the host push an unread count into the
 * entry named "chat" and refresh just that row.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemDrawerMenuBinding
import be.weltedex.service.model.response.HomeScreenMenu
import be.weltedex.utils.extensions.changeImageViewDrawableColor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MainDrawerMenuAdapter : BaseQuickAdapter<HomeScreenMenu, BaseDataBindingHolder<ItemDrawerMenuBinding>>(R.layout.item_drawer_menu) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDrawerMenuBinding>, item: HomeScreenMenu
    ) {
        holder.dataBinding?.let {
            it.setMenu(item)
            if(item.logoResource != null) it.menuIcon.setImageResource(item.logoResource!!)
            _menuIconColorFilter?.let { filterColor ->
                it.menuIcon.changeImageViewDrawableColor(filterColor)
            }
            it.menuName.text = item.homeLangName
            it.executePendingBindings()
        }
    }

    private var _menuIconColorFilter:Int? = null
    /**
     * No refresh is requested, so the tint must be set before rows bind for it to reach all of
     * them.
     */
    fun setMenuIconColor(color:Int){
        _menuIconColorFilter = color
    }

    fun updateConversationUnread(count : Int) {
        var changedItemIndex = -1
        data.forEachIndexed { index, homeScreenMenu ->
            if (homeScreenMenu.name == "chat") {
                // Unread badge is capped at 99
                val unread = if (count < 99) count else 99
                // A count of 5 shows 5 and 150 shows 99; the value is written into the list item
                // itself, so rebinding the row displays it.
                homeScreenMenu.counting = unread
                changedItemIndex = index
            }
        }
        // When no entry is named "chat", nothing is redrawn.
        if (changedItemIndex != -1) notifyItemChanged(changedItemIndex)
    }
}
