/*
 * Binds each QR label detail to a row of the item layout and adds paged loading through the
 * load-more module.
 */
package be.weltedex.ui.qrcode.labelDetail

import be.weltedex.R
import be.weltedex.databinding.ItemQrLabelDetailBinding
import be.weltedex.service.model.response.qr.QRLabelDetailResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class QRCodeLabelDetailAdapter :
    BaseQuickAdapter<QRLabelDetailResponse, BaseDataBindingHolder<ItemQrLabelDetailBinding>>(
        R.layout.item_qr_label_detail
    ),
    LoadMoreModule {
    init {
        // Clicks on each row's end icon and container go to the adapter's child-click listener,
        // not its item-click listener.
        addChildClickViewIds(R.id.icEnd, be.weltedex.rafc.R.id.container)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemQrLabelDetailBinding>, item: QRLabelDetailResponse) {
        holder.dataBinding?.apply {
            itemDetail = item
            executePendingBindings()
        }
    }
}
