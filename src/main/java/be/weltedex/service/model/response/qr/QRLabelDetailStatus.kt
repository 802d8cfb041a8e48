package be.weltedex.service.model.response.qr

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * Runtime retention keeps the annotation visible through reflection, not just to lint.
 */
@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    QRLabelDetailStatus.NONE,
    QRLabelDetailStatus.CHECK_IN,
    QRLabelDetailStatus.CHECK_OUT,
    QRLabelDetailStatus.NOT_SCANNED,
    QRLabelDetailStatus.CONFIRMED_NO_SHOW,
)
annotation class QRLabelDetailStatus {
    companion object {
        /**
         * Sentinel for no status, outside the 1 to 4 range the server values use.
         */
        const val NONE = -1
        const val CHECK_IN = 1
        const val CHECK_OUT = 2
        const val NOT_SCANNED = 3 //When the label was created but the label was never used to check-in.
        const val CONFIRMED_NO_SHOW = 4 //When the action was confirmed as no-show
    }
}
