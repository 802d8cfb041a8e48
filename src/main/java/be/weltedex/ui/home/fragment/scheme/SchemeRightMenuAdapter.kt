/*
 * Binds each SchemeResponse to a right-menu row and marks as showing the row whose layout position
 * equals selectedDayIndex.
 */
package be.weltedex.ui.home.fragment.scheme

import be.weltedex.R
import be.weltedex.databinding.ItemSchemeRightMenuBinding
import be.weltedex.service.model.response.scheme.SchemeResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SchemeRightMenuAdapter :
        BaseQuickAdapter<SchemeResponse, BaseDataBindingHolder<ItemSchemeRightMenuBinding>>(R.layout.item_scheme_right_menu) {
    /**
     * -1 matches no position, so no row is marked. Setting it does not refresh rows by itself, so
     * visible rows update only when they are bound again.
     */
    var selectedDayIndex = -1

    override fun convert(
            holder: BaseDataBindingHolder<ItemSchemeRightMenuBinding>,
            item: SchemeResponse
    ) {
        holder.dataBinding?.let {
            it.menuData = item
            it.isShowing = selectedDayIndex == holder.layoutPosition
            it.executePendingBindings()
        }
    }
}
