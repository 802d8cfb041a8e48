/*
 * Shows Attachment records as link rows in a journey detail list, exposing the row root to the
 * child-click listener and optionally colouring each row's name text with a host-supplied colour.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemJourneyDesDetailLinksBinding
import be.weltedex.service.model.response.Attachment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class JourneyLinksAdapter :
    BaseQuickAdapter<Attachment, BaseDataBindingHolder<ItemJourneyDesDetailLinksBinding>>(
        R.layout.item_journey_des_detail_links
    ) {
    init {
        // Child clicks on the link root tell the host which link was tapped.
        addChildClickViewIds(R.id.itemLink_link_root)
    }

    private var attachmentBlockBackground: Int? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemJourneyDesDetailLinksBinding>,
        item: Attachment
    ) {
        holder.dataBinding?.let {
            it.setData(item)

            if (attachmentBlockBackground != null) {
                it.itemLinkTvName.setBackgroundColor(attachmentBlockBackground ?: return)

            }

            it.executePendingBindings()
        }
    }

    /**
     * The colour is only stored; rows already on screen keep their old background until the list
     * rebinds them.
     */
    fun setAttachmentBlockBackground(color:Int){
        attachmentBlockBackground = color
    }
}
