/*
 * Shows HomeScreenMenuItem entries as custom home-menu rows: convert hands each item to the row's
 * binding as its menu variable and flushes the binding at once, so the row's content comes from
 * the layout's binding expressions.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyHomeMenuCustomItemBinding
import be.weltedex.service.model.response.journey.HomeScreenMenuItem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class JourneyHomeCustomMenuAdapter(
    layoutResId: Int = R.layout.fragment_journey_home_menu_custom_item
) : BaseQuickAdapter<HomeScreenMenuItem, BaseDataBindingHolder<FragmentJourneyHomeMenuCustomItemBinding>>(layoutResId) {

    override fun convert(
        holder: BaseDataBindingHolder<FragmentJourneyHomeMenuCustomItemBinding>,
        item: HomeScreenMenuItem
    ) {
        holder.dataBinding?.let {
            it.menu = item
            it.executePendingBindings()
        }
    }
}
