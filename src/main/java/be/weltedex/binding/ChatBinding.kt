/*
 * Drives an unread badge: null or non-positive counts hide it but keep its space, 1 to 9 show the
 * digit, and anything above 9 shows 9+, so 12 shows 9+.
 */
package be.weltedex.binding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

object ChatBinding {
    @JvmStatic
    @BindingAdapter(
        value = ["unreadCounting"],
        requireAll = true
    )
    fun AppCompatTextView.counting(number: Int?) {
        if (number == null) {
            visibility = View.INVISIBLE
        } else if (number <= 0) {
            visibility = View.INVISIBLE
        } else if (number > 9) {
            text = "9+"
            visibility = View.VISIBLE
        } else {
            text = number.toString()
            visibility = View.VISIBLE
        }
    }

}
