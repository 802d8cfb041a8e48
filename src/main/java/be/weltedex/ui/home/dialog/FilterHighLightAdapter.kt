/*
 * Binds the filter dialog's list of place groups. Each header row shows a group title, a check
 * icon and, when the group can expand, an up or down arrow. Each group's body row hosts a nested
 * list of its places. A tap on a place goes up through the constructor callback together with this
 * adapter, the group's row position and the place's position, so the owner can change its data and
 * reload this adapter.
 */
package be.weltedex.ui.home.dialog

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.service.model.response.globalMaps.HighLightsWrapper
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FilterHighLightAdapter(private val childItemCallback: (FilterHighLightAdapter, PlacesOfInterestResponse, Int, Int) -> Unit) :
    BaseSectionQuickAdapter<HighLightsWrapper, BaseViewHolder>(
        R.layout.dialog_filter_map_header_item, R.layout.dialog_filter_map_child, null
    ) {

    /**
     * One pool for every nested list, so place views can be reused across groups rather than each
     * nested list keeping its own.
     */
    private val sharePool = RecyclerView.RecycledViewPool()
    /**
     * Read lazily, at the first bind, when the adapter's context is available.
     */
    private val itemHeight by lazy {
        context.resources.getDimensionPixelSize(R.dimen.app_button_height_small)
    }

    /**
     * Taps on these header views reach the listener set with setOnItemChildClickListener, not the
     * plain item click listener.
     */
    init {
        addChildClickViewIds(
            R.id.itemFilter_container,
            R.id.itemFilter_img_checked
        )
    }

    /**
     * A new child adapter is built on every bind. The nested list's height is pinned to places ×
     * itemHeight, so 4 places at 40 px give 160 px. A collapsed group gets height 0 as well as
     * GONE.
     */
    override fun convert(holder: BaseViewHolder, item: HighLightsWrapper) {
        val rvFilterChild = holder.getView<RecyclerView>(R.id.filterOptionsRv)
        (rvFilterChild as View).visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        rvFilterChild.setRecycledViewPool(sharePool)
        val childAdapter = FilterHighLightChildAdapter { data, position ->
            childItemCallback(
                this@FilterHighLightAdapter,
                data,
                holder.layoutPosition,
                position
            )
        }.apply {
            setNewInstance(item.data.toMutableList())
        }
        rvFilterChild.adapter = childAdapter
        if (item.isExpanded) {
            val params = rvFilterChild.layoutParams as ViewGroup.LayoutParams

            params.height = item.data.size * itemHeight
            rvFilterChild.layoutParams = params
        } else {
            val params = rvFilterChild.layoutParams as ViewGroup.LayoutParams
            params.height = 0
            rvFilterChild.layoutParams = params
        }


    }


    override fun convertHeader(helper: BaseViewHolder, item: HighLightsWrapper) {
        helper.setVisible(R.id.itemFilter_img_arrow, item.canExpanded)
        helper.setVisible(R.id.bottomDivider, !item.canExpanded)
        helper.setText(R.id.itemFilter_tv_menu, item.category?.title)
        helper.setImageResource(
            R.id.itemFilter_img_checked,
            getHighLightCheckedDrawable(item.isSelected)
        )
        helper.setImageResource(R.id.itemFilter_img_arrow, getHighLightDropdownDrawable(item.isExpanded))


    }
}
