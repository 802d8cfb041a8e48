/*
 * Data-binding adapters for journey screens that style and fill text views. One colors the
 * clickable text of an HtmlTextView from a color string. Another loads cleaned HTML into it and
 * sends each link tap, by its scheme, to the dialer, an email chooser or the in-app web activity.
 * A third writes a single date or a date range into a TextView. The binding framework calls each
 * adapter on its own, and they share no state.
 */
package be.weltedex.binding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import be.weltedex.R
import be.weltedex.ui.home.activity.BaseWebActivity
import be.weltedex.utils.extensions.body
import be.weltedex.utils.extensions.mailTo
import be.weltedex.utils.extensions.subject
import be.weltedex.widget.customview.htmltextview.HtmlTextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.TimeUtils
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * Binding adapter
 */
object JourneyBinding {
    /*Pick clickable text color when clicking read more link in more details view*/
    @BindingAdapter(requireAll = true, value = ["clickableColor"])
    @JvmStatic
    public fun HtmlTextView.clickableColor(color: String?) {
        // A null or unparseable string such as "abc" fails here, and the fallback resource color
        // is used; "#FF0000" parses and is used as is.
        runCatching {
            Color.parseColor(color)
        }.onSuccess {
            setColorClickableText(it)
        }.onFailure {
            setColorClickableText(ContextCompat.getColor(context, R.color.journey_read_more))
        }
    }

    /*Handle html string tag and remove remained atributes*/
    @BindingAdapter(requireAll = false, value = ["setHtml"])
    @JvmStatic
    public fun HtmlTextView.journeyContentHtmlBinding(content: String?) {
        // The listener returns true for any non-null href and false when href is null.
        this.setOnClickATagListener { widget, spannedText, href ->
            href?.let {
                if (href.startsWith("tel")) {
                    // For "tel:012345", splitting on ":" gives "012345". A bare "tel" gives an
                    // empty number, and "tel:1:2" keeps only "1".
                    runCatching {
                        // Start phone call action when the user clicks on the phone number.
                        val phoneNumber: String = href.split(":").getOrNull(1) ?: ""
                        phoneNumber
                    }.onSuccess {
                        PhoneUtils.dial(it)
                    }.onFailure { LogUtils.e(it) }
                } else if (href.startsWith("mailto")) {
                    runCatching {
                        // Start e-mail intent when the user clicks on the e-mail address.
                        Intent(Intent.ACTION_SEND).apply {
                            // The "message/rfc822" type limits the chooser to apps that take
                            // email; the recipient, subject and body come from the href
                            // extensions.
                            type = "message/rfc822"
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(href.mailTo))
                            putExtra(Intent.EXTRA_SUBJECT, href.subject)
                            putExtra(Intent.EXTRA_TEXT, href.body)
                        }
                    }.onSuccess {
                        context.startActivity(Intent.createChooser(it, context.getString(R.string.send_email_using)))
                    }.onFailure {
                        // An ActivityNotFoundException shows the no-client toast, and any other
                        // throwable shows the generic error toast.
                        when (it) {
                            is ActivityNotFoundException -> Toast.makeText(context, R.string.no_email_clients_installed, Toast.LENGTH_SHORT).show()
                            else -> Toast.makeText(context, R.string.unknown_error, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    // Open any other link in the in-app web view.
                    val intent = Intent(context, BaseWebActivity::class.java)
                    // Every href that starts with neither "tel" nor "mailto" lands here, relative
                    // links included.
                    intent.putExtra("webview_url", href)
                    context.startActivity(intent)
                }
                true
            } ?: false
        }

        // Right alignment becomes end alignment, so it follows the layout direction. Line breaks
        // are then stripped. "\r\n" goes first so that removing the platform separator cannot
        // leave a lone "\r"; for example, "a\r\nb" becomes "ab".
        content?.let { content ->
            setHtml(
                content
                    .replace("text-align:right", "text-align:end")
                    .replace("\r\n", "")
                    .replace("\n\t", "")
                    .replace(System.lineSeparator(), "")
            )
            // Without LinkMovementMethod the spans would draw but ignore taps; a null content
            // clears the text instead.
            this.movementMethod = LinkMovementMethod.getInstance()
        } ?: setText(null)
    }

    /**
     * Both attributes must be present in the layout, but either value may still be null at run
     * time.
     */
    @BindingAdapter(requireAll = true, value = ["journeyFromDate", "journeyToDate"])
    @JvmStatic
    public fun journeyStartDateBinding(
            view: TextView,
            journeyFromDate: Date?,
            journeyToDate: Date?
    ) {
        // With no start date the view keeps whatever text it already had.
        if(journeyFromDate == null) return
        // With an end date, both dates are formatted as dd/MM/yyyy into the from-to string;
        // without one, only the start date is shown.
        journeyToDate?.let {
            view.text = view.context.getString(
                    R.string.journey_home_format_from_to_end_date,
                    TimeUtils.date2String(journeyFromDate, "dd/MM/yyyy"),
                    TimeUtils.date2String(journeyToDate, "dd/MM/yyyy")
            )
        } ?: run {
            view.text = TimeUtils.date2String(journeyFromDate, "dd/MM/yyyy")
        }
    }
}
