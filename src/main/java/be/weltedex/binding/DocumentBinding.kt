/*
 * Picks an attachment icon by attachmentType: 0 and 97 get the file icon and 98 gets the link
 * icon. A null item or any other type leaves the ImageView's current image unchanged.
 */
package be.weltedex.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import be.weltedex.R
import be.weltedex.service.model.response.Attachment

object DocumentBinding {
    @JvmStatic
    @BindingAdapter(value = ["fileIcon"])
    fun ImageView.setFileIcon(item: Attachment?) {
        item?.apply {
            when (attachmentType) {
                0 -> {
                    setImageResource(R.drawable.ic_file_2)
                }
                98 -> {
                    setImageResource(R.drawable.ic_link)
                }
                97 -> {
                    setImageResource(R.drawable.ic_file_2)
                }
            }
        }
    }
}
