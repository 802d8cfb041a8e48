/*
 * Section adapter that draws each GlobalMapsWrapper either as a header row or as a nested
 * RecyclerView of its data entries. convertHeader draws the arrow, divider, title and checkbox
 * from the wrapper's flags. convert builds a new FilterGlobalMapChildAdapter on every bind and
 * gives the nested list a fixed height. Taps on a child checkbox go to childItemCallback together
 * with this adapter and the positions, so the owner can change the data and rebind. Taps on the
 * header container and checkbox reach the owner through the item-child click listener registered
 * in init.
 */
package be.weltedex.ui.home.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.service.model.response.globalMaps.GlobalMapsResponse
import be.weltedex.service.model.response.globalMaps.GlobalMapsWrapper
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class FilterGlobalMapAdapter(private val childItemCallback: (
    adapter: FilterGlobalMapAdapter,
    item: GlobalMapsResponse,
    groupPosition: Int,
    childPosition: Int
) -> Unit) : BaseSectionQuickAdapter<GlobalMapsWrapper, BaseViewHolder>(R.layout.dialog_filter_map_header_item, R.layout.dialog_filter_map_child) {

    companion object {
        private const val MAX_ITEM_DISPLAY = 3
    }

    /**
     * One pool serves every nested list, so child row views can be reused across sections.
     */
    private val sharePool = RecyclerView.RecycledViewPool()

    /**
     * Resolved on first use in convert rather than at construction, when the adapter's context is
     * available.
     */
    private val itemHeight by lazy {
        context.resources.getDimensionPixelSize(R.dimen.app_button_height_small)
    }

    init {
        // Only these ids are reported to setOnItemChildClickListener.
        addChildClickViewIds(R.id.itemFilter_container, R.id.itemFilter_img_checked)
    }

    override fun convert(holder: BaseViewHolder, item: GlobalMapsWrapper) {
        val itemChildRv = holder.getView<RecyclerView>(R.id.filterOptionsRv).apply {
            this.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        }
        itemChildRv.setRecycledViewPool(sharePool)

        // The lambda reads holder.layoutPosition when the tap happens, not at bind time, so it
        // reports the row's current position.
        val childAdapter = FilterGlobalMapChildAdapter { childItem, childIndex ->
            childItemCallback(this, childItem, holder.layoutPosition, childIndex)
        }
        childAdapter.setNewInstance(item.data?.toMutableList())
        itemChildRv.adapter = childAdapter

        // The height is set by hand so the nested list shows all of its entries: 4 entries give 4
        // × itemHeight px, and null data gives 0.
        if (item.isExpanded) {
            itemChildRv.layoutParams = itemChildRv.layoutParams.apply {
                height = itemHeight * (item.data?.size ?: 0)
            }
        } else {
            itemChildRv.layoutParams = itemChildRv.layoutParams.apply {
                height = 0
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: GlobalMapsWrapper) {
        with (helper) {
            setVisible(R.id.itemFilter_img_arrow, item.canExpanded)
            setVisible(R.id.bottomDivider, !item.canExpanded)
            setText(R.id.itemFilter_tv_menu, item.getGoogleMapTitleByType(context))
            setImageResource(R.id.itemFilter_img_checked, getCheckedDrawable(item.isSelected))
            setImageResource(R.id.itemFilter_img_arrow, getDropdownDrawable(item.isExpanded))
        }
    }

}
