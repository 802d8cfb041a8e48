/*
 * Binds each SchemeChildren to a data-bound item_scheme row: HTML content, a SchemeTimeLine
 * column, an optional notify icon and a nested list of attachment links. The constructor flag
 * isPeriods picks between two time lines. In periods mode the column has a fixed width and no
 * time, dot or lines. Otherwise the time line is chronological, and its top line and start text
 * depend on whether the row is first. Tag clicks in the HTML, link clicks and notify-icon taps all
 * go to the SchemeAdapterClickListener. Each holder keeps one lazily made JourneyLinksAdapter and
 * updates it by diffing.
 */
package be.weltedex.ui.home.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import be.weltedex.R
import be.weltedex.databinding.ItemSchemeBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.scheme.SchemeChildren
import be.weltedex.ui.home.diffUtils.AttachmentDiffUtils
import be.weltedex.widget.customview.timeLine.SchemeTimeLine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SchemeAdapter(
    private val schemeListener: SchemeAdapterClickListener,
    private val isPeriods: Boolean
) :
    BaseQuickAdapter<SchemeChildren, SchemeAdapter.ViewHolder>(R.layout.item_scheme, null) {

    /**
     * This setter does not notify, so the color reaches a holder's links adapter only on that
     * row's next bind. Null leaves the links adapter untouched.
     */
    private var attachmentBlockBackground: Int? = null
    /**
     * Pixel width of the time line column in periods mode, read from a dimension resource.
     */
    private var periodsColumnWidth = 0
    /**
     * Passed to the dot, line and time setters on every bind, even when it is still null.
     */
    private var specialTextAndDotLineColor: Int? = null

    init {
        // Taps on this view id are reported through the base adapter's child-click listener.
        addChildClickViewIds(R.id.itemScheme_tv_userNumberPhone)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Read again each time a holder is created. Because it comes from one resource, every
        // periods row gets the same width.
        periodsColumnWidth = context.resources
            .getDimensionPixelOffset(R.dimen.scheme_time_line_periods_width)

        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: ViewHolder, item: SchemeChildren) {
        holder.listener = schemeListener
        // Rows whose holder has no data binding are left unbound.
        val itemBinding = holder.dataBinding ?: return
        itemBinding?.data = item
        itemBinding?.itemSchemeTvContent
            ?.setHtml(item.content.orEmpty())
        // Returns true only when the tag gives a non-null value, which is forwarded to
        // doOpenLinkByTag. Otherwise it returns false.
        itemBinding?.itemSchemeTvContent?.setOnClickATagListener { _, _, userNumberPhone ->
            userNumberPhone?.let {
                schemeListener.doOpenLinkByTag(it)
                true
            } ?: false
        }

        val timeLine: SchemeTimeLine? = itemBinding?.timeline
        if (isPeriods) {
            timeLine?.setTime("")
            timeLine?.showViewTop(false)
            timeLine?.showViewBottom(false)
            timeLine?.showDotView(false)
            timeLine?.invisibleTextStart(false)

            // The layout params are assigned back so the new width is applied.
            val layoutParams = timeLine!!.layoutParams
            layoutParams.width = periodsColumnWidth
            timeLine.layoutParams = layoutParams
        } else {
            // Row 0 hides its start text and top line. Row 3, for example, shows its start text
            // and top line.
            timeLine?.invisibleTextStart(holder.layoutPosition == 0)
            timeLine?.showViewTop(holder.layoutPosition != 0)
            if (item.isTime) {
                timeLine?.setTime(item.getStartDateTime()!!)
            } else {
                // The time is cleared so a recycled holder does not keep a time from an earlier
                // item.
                timeLine?.setTime("")
            }
        }

        if (item.isPush) {
            timeLine?.showIconNotify(true)
            showIconNotifyMessage(timeLine!!.getIconNotify())
            // INVISIBLE keeps the placeholder's space when the real icon shows. GONE removes that
            // space when there is no icon.
            itemBinding?.itemSchemeImgFakeNotifyIcon?.visibility = View.INVISIBLE
        } else {
            timeLine?.showIconNotify(false)
            itemBinding?.itemSchemeImgFakeNotifyIcon?.visibility = View.GONE
        }

        if (item.getFullAttachment().isNullOrEmpty()) {
            // The links list is hidden when there are no attachments and made visible again in the
            // other branch, so a recycled holder shows its links.
            holder.journeyLinkRecyclerView.visibility = View.GONE
        } else {
            holder.journeyLinkRecyclerView.visibility = View.VISIBLE
            attachmentBlockBackground?.let { holder.journeyLinksAdapter.setAttachmentBlockBackground(it) }
            holder.journeyLinksAdapter.setDiffNewData(item.getFullAttachment().filterNotNull().toMutableList())
        }

        timeLine?.setDotColor(specialTextAndDotLineColor)
        timeLine?.setLineColor(specialTextAndDotLineColor)
        timeLine?.setTimeColor(specialTextAndDotLineColor)

        // Runs the pending data-binding updates now rather than on the next frame, so the row is
        // complete when convert returns.
        itemBinding?.executePendingBindings()
    }

    fun setAttachmentBlockBackground(attachmentBlockBackground: Int) {
        this.attachmentBlockBackground = attachmentBlockBackground
    }

    fun setTextDotLineColor(specialTextAndDotLineColor: Int) {
        this.specialTextAndDotLineColor = specialTextAndDotLineColor

        // Rebinds all rows so every time line repaints in the new color.
        notifyDataSetChanged()
    }

    private fun showIconNotifyMessage(userNumberPhone: View?) {
        userNumberPhone?.setOnClickListener { schemeListener.showIconNotificationMessage() }
    }

    class ViewHolder(view: View) : BaseDataBindingHolder<ItemSchemeBinding>(view) {
        /**
         * Set on every bind so clicks in the holder's links list reach the adapter's listener.
         */
        var listener: SchemeAdapterClickListener? = null

        val journeyLinkRecyclerView by lazy {
            view.findViewById<RecyclerView>(R.id.itemScheme_rv_links)
                .apply { isNestedScrollingEnabled = false }
        }

        /**
         * On first access the links adapter is created and attached to this holder's RecyclerView.
         * Later binds reuse it through setDiffNewData.
         */
        val journeyLinksAdapter by lazy {
            JourneyLinksAdapter()
                .apply {
                    setDiffCallback(AttachmentDiffUtils())
                    setOnItemClickListener { _, _, position ->
                        val item = getItem(position)
                        listener?.doOpenLink(this, getItem(position), position)
                    }
                }.also {
                    journeyLinkRecyclerView.adapter = it
                }
        }
    }

    /**
     * doOpenLink receives the holder's links adapter, the tapped attachment and its position in
     * that list.
     */
    interface SchemeAdapterClickListener {
        fun doOpenLinkByTag(url: String?)
        fun doOpenLink(adapter: JourneyLinksAdapter, attachment: Attachment, position: Int)
        fun showIconNotificationMessage()
    }
}
