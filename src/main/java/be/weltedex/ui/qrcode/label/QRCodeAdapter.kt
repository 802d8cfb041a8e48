/*
 * Binds each QR label response to one row of the item layout through the row's data binding.
 */
package be.weltedex.ui.qrcode.label

import be.weltedex.R
import be.weltedex.databinding.ItemQrCodeLabelBinding
import be.weltedex.service.model.response.qr.QRLabelResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class QRCodeAdapter :
    BaseQuickAdapter<QRLabelResponse, BaseDataBindingHolder<ItemQrCodeLabelBinding>>(
        R.layout.item_qr_code_label
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemQrCodeLabelBinding>, item: QRLabelResponse) {
        // Pending bindings run at once, so a recycled row never briefly shows the previous label.
        holder.dataBinding?.apply {
            data = item
            executePendingBindings()
        }
    }
}
