/*
 * Renders HomeScreenMenu entries as home-menu tiles, setting the bound item, icon and name for
 * each row. Two optional colours held by the adapter, an icon tint and a row background, are
 * applied during binding once they have been set.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyHomeMenuItemBinding
import be.weltedex.service.model.response.HomeScreenMenu
import be.weltedex.utils.extensions.changeImageViewDrawableColor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class JourneyHomeMenuAdapter(
    layoutResId: Int = R.layout.fragment_journey_home_menu_item
) : BaseQuickAdapter<HomeScreenMenu, BaseDataBindingHolder<FragmentJourneyHomeMenuItemBinding>>(layoutResId) {

    override fun convert(
        holder: BaseDataBindingHolder<FragmentJourneyHomeMenuItemBinding>, item: HomeScreenMenu
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            menu = item
            if (item.logoResource != null) homeMenuIcon.setImageResource(item.logoResource!!)
            iconHomeColorFilter?.let { homeMenuIcon.changeImageViewDrawableColor(it) }
            colorSpecial?.let {
                rootItemMenu.setBackgroundColor(it)
            }
            homeMenuName.text = item.homeLangName
            executePendingBindings()

        }
    }

    private var iconHomeColorFilter: Int? = null
    /**
     * The tint is read only in convert, and no refresh is requested, so it reaches rows bound
     * after this call.
     */
    fun setIconHomeColorFilter(color: Int) {
        iconHomeColorFilter = color
    }

    private var colorSpecial: Int? = null
    /**
     * Passing null stops the background override for later binds; notifyDataSetChanged rebinds
     * every visible row so the change shows at once.
     */
    fun setBackgroundSpecial(color: Int?) {
        colorSpecial = color
        notifyDataSetChanged()
    }

}
