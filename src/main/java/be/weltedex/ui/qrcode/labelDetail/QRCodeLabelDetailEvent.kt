/*
 * Events for the label detail screen: loading on or off, an optional message, whether the page is
 * empty, and a load-more status for the adapter.
 */
package be.weltedex.ui.qrcode.labelDetail

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

sealed class QRCodeLabelDetailEvent {
    data class Loading(
        val loading: Boolean
    ) : QRCodeLabelDetailEvent()

    data class ShowMessage(
        val message: String?
    ) : QRCodeLabelDetailEvent()

    data class IsEmptyPage(
        val isEmpty: Boolean = false
    ) : QRCodeLabelDetailEvent()

    data class ShowLoadMoreStatus(
        val status: LoadMoreStatus
    ) : QRCodeLabelDetailEvent()
}
