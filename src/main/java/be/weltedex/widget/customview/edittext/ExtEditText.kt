/*
 * Sets a bundled typeface on edit texts inflated from layouts. The two constructors that receive
 * attributes read a font asset path from the ExtTextView styleable, falling back to a fixed Fira
 * Sans file. They load the font through TypefacesUtils and turn on subpixel text. The context-only
 * constructor skips all of this and keeps the platform font.
 */
package be.weltedex.widget.customview.edittext

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import be.weltedex.R
import be.weltedex.utils.TypefacesUtils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils

/**
 * The edit text of the app's forms: the same bundled font as [be.weltedex.widget.customview.ExtTextView],
 * read from the same attributes.
 */
open class ExtEditText : AppCompatEditText {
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

    /**
     * A failure while reading the attributes or loading the font is only logged; the field then
     * keeps the default typeface.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        try {
            // Only the XML attributes are read, with no default style attribute or style resource.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ExtTextView, 0, 0)
            // Index 3 is the font asset path, as in ExtTextView.
            val fontAsset = typedArray.getString(3)
            typedArray.recycle()

            // An empty path attribute falls back to the regular Fira Sans asset. The elvis only
            // turns the nullable result into a String.
            val fontAssetPath = if (StringUtils.isEmpty(fontAsset)) {
                "fonts/FiraSans-Regular.ttf"
            } else {
                fontAsset
            } ?: ""

            this.typeface = TypefacesUtils.get(this.context, fontAssetPath)
            // Subpixel positioning places glyphs at fractional offsets, which keeps the letter
            // spacing even.
            this.paintFlags = this.paintFlags or Paint.SUBPIXEL_TEXT_FLAG
        } catch (e: Exception) {
            LogUtils.e(TAG, e)
        }
    }

    companion object {
        private const val TAG = "ExtEditText"
    }
}
