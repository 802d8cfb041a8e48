/*
 * Measures the view from the width the parent offers and the drawable's intrinsic size. It ignores
 * the height spec whenever a drawable with a positive size is set.
 */
package be.weltedex.widget.customview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view whose height follows the image: at the width it is given, the height keeps the
 * picture's aspect ratio (the workspace's bottom image, loaded later by Glide, has any size).
 */
class DynamicImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val image = drawable
        // A drawable that reports -1 for its size, such as a colour, also takes the fallback.
        if (image != null && image.intrinsicWidth > 0 && image.intrinsicHeight > 0) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // Integer maths truncates. A width of 1080 with a 400 x 300 image gives 1080 * 300 /
            // 400 = 810 px.
            val height = width * image.intrinsicHeight / image.intrinsicWidth
            setMeasuredDimension(width, height)
        } else {
            // Without an image (not loaded yet) the layout's own size applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
