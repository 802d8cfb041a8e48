/*
 * Flat adapter for one section's entries. Each row shows the category title and a checkbox drawn
 * from isSelected. Tapping the checkbox only reports the entry and its position to
 * childItemCallback; the new state shows after the caller rebinds.
 */
package be.weltedex.ui.home.dialog

import android.view.View
import be.weltedex.R
import be.weltedex.service.model.response.globalMaps.GlobalMapsResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class FilterGlobalMapChildAdapter(private val childItemCallback: (item: GlobalMapsResponse,childIndex:Int) -> Unit) : BaseQuickAdapter<GlobalMapsResponse, BaseViewHolder>(R.layout.dialog_filter_map_item)  {
    override fun convert(holder: BaseViewHolder, item: GlobalMapsResponse) {
        with(holder) {
            setText(R.id.itemFilterChild_tv_menu, item.category?.title)
            setImageResource(R.id.itemFilterChild_img_checked, getCheckedDrawable(item.isSelected))
            // Each bind replaces the view's earlier listener, so a reused row never reports a
            // stale entry.
            getView<View>(R.id.itemFilterChild_img_checked).setOnClickListener {
                childItemCallback(item,layoutPosition)
            }
        }
    }
}
