/*
 * Binds Attachment records into document-file rows, data-binding each item and optionally tinting
 * its info text with a colour set by the host.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemDocumentFileBinding
import be.weltedex.service.model.response.Attachment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class JourneyFilesAdapter(
    layoutResId: Int = R.layout.item_document_file
) : BaseQuickAdapter<Attachment, BaseDataBindingHolder<ItemDocumentFileBinding>>(layoutResId) {

    init {
        // Taps on the row root go to the adapter's child-click listener, so hosts react to a
        // chosen document through that callback.
        addChildClickViewIds(R.id.document_root)
    }

    private var attachmentBlockBackground: Int? = null

    override fun convert(holder: BaseDataBindingHolder<ItemDocumentFileBinding>, item: Attachment) {
        holder.dataBinding?.let {
            it.setData(item)
            if(attachmentBlockBackground != null){
                it.documentTvInfo.setBackgroundColor(attachmentBlockBackground!!)
            }
            it.executePendingBindings()
        }
    }

    /**
     * Only rows bound after this call get the colour, because no refresh is requested here.
     */
    fun setAttachmentBlockBackground(color:Int){
        attachmentBlockBackground = color
    }
}
