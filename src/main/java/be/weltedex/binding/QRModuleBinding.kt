/*
 * Binding adapters for the QR module. They pick a status icon, show a generated QR bitmap, prefix
 * a filter label, and color a label by whether it is full.
 */
package be.weltedex.binding

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import be.weltedex.R
import be.weltedex.service.model.response.qr.QRLabelDetailStatus
import com.blankj.utilcode.util.LogUtils
import kotlin.jvm.JvmStatic

/**
 * Binding adapter
 */
object QRModuleBinding {

    /*Update ic with corresponding status, maximum 4 icon*/
    @BindingAdapter("iconByStatus")
    @JvmStatic
    fun ImageView.updateIconByStatus(@QRLabelDetailStatus status: Int) {
        // Status 1 to 4 map to the check-in, check-out, not-scanned and no-show icons; any other
        // value leaves imageRes at 0.
        var imageRes = 0
        when(status) {
            1 -> imageRes = R.drawable.ic_status_checkin
            2 -> imageRes = R.drawable.ic_status_checkout
            3 -> imageRes = R.drawable.ic_status_not_scanned
            4 -> imageRes = R.drawable.ic_status_no_show
        }
        // A failure while setting the resource is swallowed without logging.
        runCatching {
            setImageResource(imageRes)
        }
    }

    /*Show the created qr code bitmap in the view*/
    @BindingAdapter("showQRCodeBitmap")
    @JvmStatic
    fun ImageView.showQRCodeBitmap(image: Bitmap?) {
        // A null bitmap leaves the current image in place.
        image?.let {
            runCatching {
                setImageBitmap(it)
            }.onFailure {
                LogUtils.e(it)
            }
        }
    }

    /*Show the filter status with its prefix*/
    @BindingAdapter("filterStatus")
    @JvmStatic
    fun TextView.filterStatus(status: String?) {
        // The status is passed as the format argument of the prefix string resource.
        text = context.getString(R.string.qr_code_filter_status_prefix, status)
    }

    @BindingAdapter("labelModuleColor")
    @JvmStatic
    fun TextView.labelModuleColor(isFull: Boolean) {
        // A full label uses the check-in color, and any other label uses dark blue.
        val color = if (isFull) {
            ContextCompat.getColor(context, R.color.color_check_in)
        } else {
            ContextCompat.getColor(context, R.color.blue_dark)
        }
        setTextColor(color)
    }
}
