package be.weltedex.binding

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import be.weltedex.R
import kotlin.jvm.JvmStatic

/**
 * Binding adapter that colors a list item title: red-button color when selected, dark blue
 * otherwise.
 */
object SchemeBindingAdapter {

    /*Update color with corresponding textview*/
    @BindingAdapter("itemTitleSelectedColor")
    @JvmStatic
    fun TextView.itemTitleSelectedColor(selected: Boolean) {
        // The color resource is resolved against the view's own context.
        val selectedColorResId =
            if (selected) R.color.color_red_button else R.color.blue_dark
        setTextColor(ContextCompat.getColor(context, selectedColorResId))
    }
}
