/*
 * Binds a two-level travel information list into a RecyclerView with two row layouts. Root rows
 * show one entry's title, HTML content, and nested link and file lists, whose clicks go to
 * `listener`. Child rows show a category title and a nested `TravelInformationItemAdapter` built
 * with `childItemListener`. Each row's open or closed state lives in its wrapper's `isExpand`
 * flag, which `expandItem` flips before rebinding that row. `setColorScheme` must run before any
 * row binds, and the attach hook and background setters supply values that `convert` reads on
 * every bind.
 */
package be.weltedex.ui.home.fragment.travel

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import be.weltedex.BuildConfig
import be.weltedex.R
import be.weltedex.binding.BindingAdapters
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.travel.TravelResponseWrapper
import be.weltedex.ui.home.adapter.JourneyFilesAdapter
import be.weltedex.ui.home.adapter.JourneyLinksAdapter
import be.weltedex.widget.customview.htmltextview.HtmlTextView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TravelInformationAdapter constructor(
        private val listener: TravelInformationAdapterClickListener,
        private val childItemListener: TravelInformationAdapterClickListener
) : BaseMultiItemQuickAdapter<TravelResponseWrapper, BaseViewHolder>() {
    /**
     * Reading this in `convert` before `setColorScheme` has run throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var color: String
    /**
     * One pool serves the link lists of all root rows, and a separate one serves their file lists,
     * so nested lists reuse item views across rows.
     */
    private val sharedPool = RecyclerView.RecycledViewPool()
    private val sharedFilesPool = RecyclerView.RecycledViewPool()
    /**
     * Null means no override, and `convert` then leaves backgrounds as the layout sets them.
     */
    private var specialBackgroundColor: Int? = null
    private var attachmentBlockBackground: Int? = null
    /**
     * Stays 0, meaning no elevation, unless the flavor check in `onAttachedToRecyclerView` sets
     * it.
     */
    private var translationZ: Float = 0f
    /**
     * Both margins are 0 until the adapter is attached, so they are only correct for binds after
     * attach.
     */
    private var layoutMarginEnd = 0
    private var layoutMarginBottom = 0

    fun setColorScheme(color: String) {
        this.color = color
    }

    init {
        // `BaseMultiItemQuickAdapter` picks the layout from each wrapper's item type, so wrappers
        // must report 0 or 1 to match `TYPE_ROOT` and `TYPE_CHILD`.
        addItemType(TYPE_CHILD, R.layout.item_travel_information_list)
        addItemType(TYPE_ROOT, R.layout.item_travel_information)
        // Clicks on these views go to the adapter's item child click listener, not to the item
        // click listener.
        addChildClickViewIds(R.id.travelInformation_root_child, R.id.headerContainer)
        addChildClickViewIds(R.id.travelInformation_root, R.id.travelInformation_root_parent)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The values are read here because `context` is available once the adapter is attached.
        layoutMarginEnd = context.resources.getDimensionPixelSize(R.dimen.padding_larger)
        layoutMarginBottom = context.resources.getDimensionPixelSize(R.dimen.padding_medium)

        // Cards are only elevated in this flavor
        if (BuildConfig.FLAVOR == "clubBrugge") {
            translationZ = context.resources.getDimension(R.dimen.app_translationZ)
        }
    }

    override fun convert(holder: BaseViewHolder, item: TravelResponseWrapper) {
        when (holder.itemViewType) {
            TYPE_ROOT -> {
                holder.getView<View>(R.id.travelInformation_root_parent).translationZ = translationZ
                holder.getView<View>(R.id.travelInformation_root_child).translationZ = translationZ

                // A failure to paint, such as a missing view, is logged and the bind goes on.
                specialBackgroundColor?.apply {
                    runCatching {
                        holder.setBackgroundColor(R.id.travelInformation_root_parent, this)
                        holder.setBackgroundColor(R.id.travelInformation_root_child, this)
                    }.onFailure { LogUtils.e(it) }
                }

                // Only the first entry of `item.data` is shown, and empty data ends the bind here,
                // leaving the views below unset.
                val response = item.data.firstOrNull() ?: return

                // Fresh nested adapters are made on every bind, and each click passes the nested
                // adapter itself, the clicked attachment and its position to `doOpenLink`.
                val linkAdapter = JourneyLinksAdapter().apply {
                    setNewInstance(response.links?.toMutableList())
                    setOnItemClickListener { _, _, position ->
                        listener.doOpenLink(
                                this,
                                getItem(position),
                                position
                        )
                    }
                }

                val fileAdapter = JourneyFilesAdapter().apply {
                    setNewInstance(response.files?.toMutableList())
                    setOnItemClickListener { _, _, position ->
                        listener.doOpenLink(
                                this,
                                getItem(position),
                                position
                        )
                    }
                }

                holder.setText(R.id.travelInformation_tv_name, response.title)
                holder.getView<RecyclerView>(R.id.travelInformation_rv_links).apply {
                    ViewCompat.setNestedScrollingEnabled(this, false)
                    setRecycledViewPool(sharedPool)
                    adapter = linkAdapter
                }

                holder.getView<RecyclerView>(R.id.travelInformation_rv_files).apply {
                    ViewCompat.setNestedScrollingEnabled(this, false)
                    setRecycledViewPool(sharedFilesPool)
                    adapter = fileAdapter
                }

                holder.getView<View>(R.id.travelInformation_root).apply {
                    // The cast assumes this view is the row's own item view, whose params belong
                    // to the RecyclerView, and margins are set again on every bind.
                    val layoutParams =
                            (layoutParams as RecyclerView.LayoutParams).apply {
                                marginEnd = layoutMarginEnd
                                bottomMargin = layoutMarginBottom
                            }
                    setLayoutParams(layoutParams)
                }

                holder.getView<HtmlTextView>(R.id.travelInformation_tv_content).setHtml(response.content)
                with(BindingAdapters) {
                        holder.getView<TextView>(R.id.travelInformation_tv_name).changeColorScheme(color)
                }

                // A collapsed root row hides its content container, and its divider is hidden
                // whatever the state.
                holder.getView<LinearLayout>(R.id.travelInformation_root_child).also {
                    it.visibility = if (item.isExpand) View.VISIBLE else View.GONE
                    holder.setImageResource(
                            R.id.travelInformation_img_collapseExpand,
                            if (item.isExpand) R.drawable.ic_expand else R.drawable.ic_collapse
                    )
                    holder.setGone(R.id.divider, true)
                }
            }
            TYPE_CHILD -> {
                // The nested adapter copies the current color and backgrounds at bind time, so
                // later setter calls reach it only when this row binds again.
                val childAdapter = TravelInformationItemAdapter(childItemListener).apply {
                    setColorScheme(color)
                    setSpecialBackgroundColor(specialBackgroundColor)
                    setAttachmentBlockBackground(attachmentBlockBackground)
                    setNewInstance(item.data.toMutableList())
                    setOnItemClickListener { _, _, position ->
                        expandItem(position)
                    }
                }

                holder.setText(R.id.travelInformation_tv_name, item.category?.title)
                holder.getView<TextView>(R.id.travelInformation_tv_name).apply {
                    with(BindingAdapters) { changeColorScheme(color) }
                }
                holder.getView<RecyclerView>(R.id.travelInformationRv).apply {
                    ViewCompat.setNestedScrollingEnabled(this, false)
                    adapter = childAdapter
                }

                // The list and the divider hide together, and `ic_expand` is shown while the row
                // is open.
                holder.setGone(R.id.travelInformationRv, !item.isExpand)
                holder.setImageResource(
                        R.id.travelInformation_img_collapseExpand,
                        if (item.isExpand) R.drawable.ic_expand else R.drawable.ic_collapse
                )
                holder.setGone(R.id.divider, !item.isExpand)

                specialBackgroundColor?.apply {
                    runCatching {
                        holder.setBackgroundColor(R.id.headerContainer, this)
                    }.onFailure { LogUtils.e(it) }
                }
            }
        }
    }

    /**
     * `notifyDataSetChanged` rebinds every row so the new color appears at once.
     */
    fun setSpecialBackgroundColor(color: Int) {
        specialBackgroundColor = color
        notifyDataSetChanged()
    }

    /**
     * No refresh is triggered, so the value only reaches child rows bound after this call.
     */
    fun setAttachmentBlockBackground(color: Int) {
        attachmentBlockBackground = color
    }

    /**
     * The list is scanned to `position`, the flag is flipped and only that row is rebound. For
     * example, position 2 with `isExpand` false becomes true and row 2 shows its list. A position
     * outside the list changes nothing.
     */
    fun expandItem(position: Int) {
        data.forEachIndexed { index, travelResponseWrapper ->
            if (index == position) {
                travelResponseWrapper.isExpand = !travelResponseWrapper.isExpand
                notifyItemChanged(position)
                return
            }
        }
    }

    /**
     * Gets link and file taps from the nested adapters of root rows, and is passed in again for
     * child rows.
     */
    interface TravelInformationAdapterClickListener {
        fun doOpenLink(adapter: BaseQuickAdapter<Attachment, *>, attachment: Attachment, position: Int)
    }

    private companion object {
        /**
         * These values must match the item types the wrappers report.
         */
        const val TYPE_ROOT = 0
        const val TYPE_CHILD = 1
    }
}
