/*
 * Binds one travel entry per row: its title, its HTML content and nested lists of links and files,
 * with a body that can be collapsed. Each bind builds fresh link and file adapters whose clicks go
 * to the shared listener's doOpenLink. Colours come from setters. The title colour scheme must be
 * set before the first bind, and a non-null background colour redraws every row.
 */
package be.weltedex.ui.home.fragment.travel

import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import be.weltedex.R
import be.weltedex.binding.BindingAdapters
import be.weltedex.service.model.response.travel.TravelResponse
import be.weltedex.ui.home.adapter.JourneyFilesAdapter
import be.weltedex.ui.home.adapter.JourneyLinksAdapter
import be.weltedex.widget.customview.htmltextview.HtmlTextView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TravelInformationItemAdapter(
        private val listener: TravelInformationAdapter.TravelInformationAdapterClickListener
) : BaseQuickAdapter<TravelResponse, BaseViewHolder>(R.layout.item_travel_information) {

    /**
     * This is lateinit, so setColorScheme has to be called before convert runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var color: String
    private var specialBackgroundColor: Int? = null
    private var attachmentBlockBackground: Int? = null

    init {
        addChildClickViewIds(R.id.travelInformation_root, R.id.travelInformation_root_parent)
    }

    override fun convert(holder: BaseViewHolder, item: TravelResponse) {
        val linkAdapter = JourneyLinksAdapter().apply {
            setNewInstance(item.links?.toMutableList())
            setOnItemClickListener { _, _, position: Int ->
                listener.doOpenLink(this, getItem(position), position)
            }
        }
        val fileAdapter = JourneyFilesAdapter().apply {
            setNewInstance(item.files?.toMutableList())
            setOnItemClickListener { _, _, position: Int ->
                listener.doOpenLink(this, getItem(position), position)
            }
        }
        holder.setText(R.id.travelInformation_tv_name, item.title)
        holder.getView<RecyclerView>(R.id.travelInformation_rv_links).run {
            // Nested scrolling is turned off so the inner lists grow with the row instead of
            // scrolling on their own.
            ViewCompat.setNestedScrollingEnabled(this, false)
            adapter = linkAdapter
        }
        holder.getView<RecyclerView>(R.id.travelInformation_rv_files).run {
            ViewCompat.setNestedScrollingEnabled(this, false)
            adapter = fileAdapter
        }
        holder.getView<HtmlTextView>(R.id.travelInformation_tv_content).run {
            this.setHtml(item.content)
            this.visibility = View.VISIBLE
        }
        with(BindingAdapters) { holder.getView<TextView>(R.id.travelInformation_tv_name).changeColorScheme(color) }

        // The body is hidden while the item is collapsed; expandItem flips isExpand and rebinds
        // that row.
        holder.setGone(R.id.travelInformation_root_child, !item.isExpand)
        // The divider is hidden only under the last row: with 5 items, the row at position 4 hides
        // it.
        holder.setGone(R.id.divider, itemCount - 1 == holder.layoutPosition)
        holder.setImageResource(
                R.id.travelInformation_img_collapseExpand,
                if (item.isExpand) R.drawable.ic_expand else R.drawable.ic_collapse
        )
        specialBackgroundColor?.let {
            // Any failure while painting the background is logged, so the row still finishes
            // binding.
            try {
                holder.setBackgroundColor(R.id.travelInformation_root_parent, it)
                holder.setBackgroundColor(R.id.travelInformation_root_child, it)
            } catch (throwable: Throwable) {
                LogUtils.e(throwable)
            }
        }
    }

    fun setColorScheme(color: String) {
        this.color = color
    }

    fun setSpecialBackgroundColor(color: Int?) {
        specialBackgroundColor = color
        // Null clears the stored colour without a redraw, so rows keep their old background until
        // they are next rebound.
        color?.let { notifyDataSetChanged() }
    }

    fun setAttachmentBlockBackground(color: Int?) {
        attachmentBlockBackground = color
        color?.let { notifyDataSetChanged() }
    }

    fun expandItem(position: Int) {
        // Only the matching index is toggled and redrawn, and the return leaves expandItem at
        // once. A position outside the data changes nothing.
        data.forEachIndexed { index, travelResponse ->
            if (index == position) {
                travelResponse.isExpand = !travelResponse.isExpand
                notifyItemChanged(position)
                return
            }
        }
    }
}
