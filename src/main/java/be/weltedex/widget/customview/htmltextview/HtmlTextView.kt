/*
 * Turns an HTML string into styled text whose links report to a listener before they open. setHtml
 * parses in legacy mode, trims trailing whitespace, swaps each URLSpan for an ATagSpan that
 * remembers the link's visible text, and installs LinkMovementMethod. The span reads the listener
 * only when clicked, so a listener set after setHtml still applies.
 */
package be.weltedex.widget.customview.htmltextview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * Shows the portal's rich text (HTML) with clickable links. A click on a link goes first to the
 * [OnClickATagListener]; when that returns false (or there is none) the link opens as usual.
 */
class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface OnClickATagListener {
        /**
         * @param spannedText the text of the link as shown
         * @param href the link target
         * @return true when the click was handled
         */
        fun onClick(widget: View, spannedText: String?, href: String?): Boolean
    }

    /**
     * Null means every link opens through URLSpan's default handling.
     */
    private var onClickATagListener: OnClickATagListener? = null

    fun setOnClickATagListener(listener: OnClickATagListener?) {
        onClickATagListener = listener
    }

    /**
     * Colour of the links; the link spans read it when they are drawn, so it applies to the text
     * already set too.
     */
    fun setColorClickableText(@ColorInt color: Int) {
        setLinkTextColor(color)
    }

    /**
     * A null text clears the view.
     */
    fun setHtml(html: String?) {
        if (html == null) {
            text = null
            return
        }
        // Example: "<p>Hi</p>" parses to "Hi" followed by line breaks, which the loop below
        // removes one character at a time.
        val text = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
        // Block tags leave line breaks after the last paragraph; they would show as empty lines.
        while (text.isNotEmpty() && text.last().isWhitespace()) {
            text.delete(text.length - 1, text.length)
        }
        // getSpans returns an array, so removing and adding spans inside the loop does not disturb
        // it. Each new span keeps the old span's range and flags.
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            val flags = text.getSpanFlags(span)
            text.removeSpan(span)
            text.setSpan(ATagSpan(span.url, text.substring(start, end)), start, end, flags)
        }
        setText(text)
        // Without a movement method the link spans are drawn but never get the clicks.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private inner class ATagSpan(url: String?, private val spannedText: String) : URLSpan(url) {
        override fun onClick(widget: View) {
            // A null listener gives null, which is not true, so the link opens as a plain URLSpan
            // would.
            if (onClickATagListener?.onClick(widget, spannedText, url) != true) {
                super.onClick(widget)
            }
        }
    }
}
