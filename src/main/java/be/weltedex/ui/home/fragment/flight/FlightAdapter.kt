/*
 * Renders each FlightDetails through the item_fight data binding, reports clicks on the row header
 * as child clicks, and adds paging through LoadMoreModule.
 */
package be.weltedex.ui.home.fragment.flight

import be.weltedex.R
import be.weltedex.databinding.ItemFightBinding
import be.weltedex.service.model.response.flight.FlightDetails

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class FlightAdapter : BaseQuickAdapter<FlightDetails, BaseDataBindingHolder<ItemFightBinding>>(R.layout.item_fight) , LoadMoreModule{

    init {
        addChildClickViewIds(R.id.itemFlightHeader)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemFightBinding>, item: FlightDetails) {
        holder.dataBinding?.also {
            it.data = item
            // Applies the binding at once so a recycled row never shows the previous item's values
            // for a frame.
            it.executePendingBindings()
        }
    }
}
