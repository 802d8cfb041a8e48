/*
 * Lists the places of one group, each with a title and a check icon chosen from its isSelected
 * flag. Tapping the icon passes the place and its row position to the constructor callback, which
 * the parent adapter forwards together with the group's position.
 */
package be.weltedex.ui.home.dialog

import android.view.View
import be.weltedex.R
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FilterHighLightChildAdapter(private val childItemCallback: (PlacesOfInterestResponse, Int) -> Unit) :
    BaseQuickAdapter<PlacesOfInterestResponse, BaseViewHolder>(
        R.layout.dialog_filter_map_item, null
    ) {


    override fun convert(holder: BaseViewHolder, item: PlacesOfInterestResponse) {
        holder.setText(R.id.itemFilterChild_tv_menu, item.title)
        holder.setImageResource(
            R.id.itemFilterChild_img_checked,
            getHighLightCheckedDrawable(item.isSelected)
        )
        // layoutPosition is read when the tap happens, not at bind time, so the index reported is
        // the row's current one.
        holder.getView<View>(R.id.itemFilterChild_img_checked).setOnClickListener {
            childItemCallback(item, holder.layoutPosition)

        }
    }

}
