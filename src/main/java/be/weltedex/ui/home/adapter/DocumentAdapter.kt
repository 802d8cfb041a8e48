/*
 * Binds DocumentResponse items to rows that list their attachments in a nested RecyclerView. Each
 * view holder lazily creates its own DocumentFileAdapter with a diff callback. Colours set on this
 * adapter flow down at bind time: the background and icon colour style the row, and the icon
 * colour and attachment block background go to the nested adapter. A click on a nested file
 * reaches the registered DocumentFileListener with the nested adapter, the attachment and its
 * position. setColorScheme must be called before the first bind, because convert reads the
 * lateinit color.
 */
package be.weltedex.ui.home.adapter

import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import be.weltedex.R
import be.weltedex.databinding.ItemDocumentBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.document.DocumentResponse
import be.weltedex.ui.home.diffUtils.AttachmentDiffUtils
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class DocumentAdapter :
    BaseQuickAdapter<DocumentResponse, DocumentAdapter.ViewHolder>(R.layout.item_document) {

    class ViewHolder(view: View) : BaseDataBindingHolder<ItemDocumentBinding>(view) {
        /**
         * Created once per holder and reused across rebinds, so setDiffNewData diffs the previous
         * item's attachments against the new ones.
         */
        val fileItemAdapter by lazy {
            DocumentFileAdapter().apply {
                setDiffCallback(AttachmentDiffUtils())
            }
        }
    }

    interface DocumentFileListener {
        fun onFileClickListener(
            adapter: DocumentFileAdapter,
            attachment: Attachment,
            position: Int
        )
    }

    private lateinit var color: String

    private var attachmentBlockBackground: Int? = null
    private var specialBackgroundColor: Int? = null
    private var specialIconColor: Int? = null

    private var mListener: DocumentFileListener? = null

    init {
        // Registers the root parent as a child-click view, so BaseQuickAdapter reports clicks on
        // it to its child click listener.
        addChildClickViewIds(R.id.document_root_parent)
    }

    override fun convert(holder: ViewHolder, item: DocumentResponse) {
        holder.dataBinding?.apply {
            data = item
            colorScheme = color
            specialBackgroundColor?.let {
                documentRoot.setBackgroundColor(it)
            }
            specialIconColor?.let {
                view.changeImageViewDrawableColor(it)
            }
            // When attachments are null or empty, the nested list is hidden and its adapter is
            // left untouched, so it keeps its old data while hidden.
            if (item.documentAttachment.isNullOrEmpty()) {
                documentRvFile.isVisible = false
            } else {
                documentRvFile.isVisible = true
                documentRvFile.adapter = holder.fileItemAdapter.also {
                    // The icon colour is passed even when it is null, which clears any tint on the
                    // nested adapter.
                    it.setSpecialIconColor(specialIconColor)
                    // mListener is read at click time, so a listener registered after binding
                    // still receives clicks.
                    it.setOnItemClickListener { _, _, position ->
                        mListener?.onFileClickListener(
                            holder.fileItemAdapter, holder.fileItemAdapter.getItem(position), position
                        )
                    }
                }

                holder.fileItemAdapter.setDiffNewData(item.documentAttachment?.toMutableList())
                // This is forwarded only when set, and its setter does not notify, so a later
                // change appears only after rows are rebound.
                attachmentBlockBackground?.let {
                    holder.fileItemAdapter.setAttachmentBlockBackground(it)
                }
            }
            executePendingBindings()
        }
    }

    fun setSpecialBackgroundColor(@ColorInt color: Int) {
        specialBackgroundColor = color
        notifyDataSetChanged()
    }

    fun setSpecialIconColor(@ColorInt color: Int) {
        specialIconColor = color
        notifyDataSetChanged()
    }

    fun setAttachmentBlockBackground(@ColorInt color: Int) {
        attachmentBlockBackground = color
    }

    fun setOnDocumentFileListener(listener: DocumentFileListener) {
        mListener = listener
    }

    fun setColorScheme(color: String) {
        this.color = color
    }

}
