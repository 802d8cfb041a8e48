/*
 * Binds Attachment items to file rows. The file icon is set through DocumentBinding, then the
 * icons are optionally tinted and the info block painted. The colour setters only store values, so
 * nothing changes until the rows are bound again, for example by the parent DocumentAdapter.
 */
package be.weltedex.ui.home.adapter

import androidx.annotation.ColorInt
import be.weltedex.R
import be.weltedex.binding.DocumentBinding
import be.weltedex.databinding.ItemDocumentFileBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class DocumentFileAdapter :
    BaseQuickAdapter<Attachment, BaseDataBindingHolder<ItemDocumentFileBinding>>(R.layout.item_document_file) {

    private var specialIconColor: Int? = null
    private var attachmentBlockBackground: Int? = null

    override fun convert(holder: BaseDataBindingHolder<ItemDocumentFileBinding>, item: Attachment) {
        holder.dataBinding?.apply {
            data = item
            attachmentBlockBackground?.let {
                documentTvInfo.setBackgroundColor(it)
            }
            // The icon is chosen before tinting, so the tint applies to the icon just set.
            with(DocumentBinding) { view.setFileIcon(item) }
            specialIconColor?.let {
                view.changeImageViewDrawableColor(it)
            }
            executePendingBindings()
        }
    }

    /**
     * Accepts null, which stops tinting on later binds.
     */
    fun setSpecialIconColor(@ColorInt color: Int?) {
        specialIconColor = color
    }

    fun setAttachmentBlockBackground(@ColorInt color: Int) {
        attachmentBlockBackground = color
    }

}
