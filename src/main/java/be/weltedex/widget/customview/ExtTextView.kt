/*
 * Text view that, when built from XML, loads a typeface asset named by a styleable attribute,
 * falling back to a bundled default, applies it, and turns on subpixel text rendering. The
 * one-argument constructor skips this and keeps the stock typeface. Any exception while styling is
 * logged rather than thrown.
 */
package be.weltedex.widget.customview

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import be.weltedex.R
import be.weltedex.utils.TypefacesUtils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils

class ExtTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        try {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ExtTextView, 0, 0)
            val fontAsset = typedArray.getString(3)

            // A null or empty attribute selects the default path, so the elvis only satisfies the
            // non-null type and null never reaches it.
            val fontAssetPath = if (StringUtils.isEmpty(fontAsset)) {
                "fonts/FiraSans-Regular.ttf"
            } else {
                fontAsset
            } ?: ""

            // Set font
            val fontFamily: Typeface = TypefacesUtils.get(this.context, fontAssetPath)
            this.setTypeface(fontFamily)

            // Enable subpixel text rendering
            val subpixelFlag = Paint.SUBPIXEL_TEXT_FLAG
            // OR-ing keeps any paint flags already set and adds only the subpixel one.
            this.paintFlags = this.paintFlags or subpixelFlag

            typedArray.recycle()
        } catch (e: Exception) {
            LogUtils.e(TAG, e)
        }
    }

    companion object {
        private const val TAG = "ExtTextView"
    }
}
