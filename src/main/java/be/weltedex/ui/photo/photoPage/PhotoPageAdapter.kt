/*
 * Binds each Attachment in the photo page list to its data-binding row layout; the LoadMoreModule
 * lets the list show load-more states driven by the view model.
 */
package be.weltedex.ui.photo.photoPage

import be.weltedex.R
import be.weltedex.databinding.ItemPhotoPageBinding
import be.weltedex.service.model.response.Attachment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class PhotoPageAdapter : BaseQuickAdapter<Attachment, BaseDataBindingHolder<ItemPhotoPageBinding>>(R.layout.item_photo_page), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemPhotoPageBinding>, item: Attachment) {
        holder.dataBinding?.apply {
            photo = item
            // Applies the new photo at once instead of on the next frame, so a recycled row does
            // not briefly show its previous item.
            executePendingBindings()
        }
    }
}
