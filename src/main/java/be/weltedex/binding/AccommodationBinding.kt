package be.weltedex.binding

import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import be.weltedex.R
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.willy.ratingbar.ScaleRatingBar
import java.util.Date

object AccommodationBinding {
    /**
     * Set star for accommodation list
     */
    @BindingAdapter(value = ["setScaleRatingStars"])
    @JvmStatic
    fun setScaleRatingStarsBinding(view: ScaleRatingBar, star: Int) {
        view.numStars = star
    }

    /**
     * Set date from-to for accommodation list
     */
    @BindingAdapter(value = ["getFromAndToDateListFromDate", "getFromAndToDateListToDate"])
    @JvmStatic
    fun getFromAndToDateListBinding(
        view: TextView,
        startDate: Date?,
        endDate: Date?
    ) {
        // Start and end dates null

        if (startDate == null && endDate == null) return

        // Start and end dates are not null

        val html = if (startDate != null && endDate != null) {
            view.context.resources.getString(
                R.string.accommodation_format_from_to_date_list,
                TimeUtils.date2String(startDate, "dd MMM"),
                TimeUtils.date2String(startDate, "yyyy"),
                TimeUtils.date2String(endDate, "dd MMM"),
                TimeUtils.date2String(endDate, "yyyy")

            )
        }
        // Only start or end date is not null.

        else {
            view.context.resources.getString(
                R.string.accommodation_format_from_to_date_single_list,
                TimeUtils.date2String(startDate ?: endDate, "dd MMM"),
                TimeUtils.date2String(startDate ?: endDate, "yyyy")
            )
        }

        // The templates carry px sizes; these are swapped for the pixel value of that many dp so
        // text scales with density, e.g. 14px becomes 42px on a 3x screen.
        view.text = HtmlCompat.fromHtml(
            html.replace("14px", "${ConvertUtils.dp2px(14f)}px")
                .replace("16px", "${ConvertUtils.dp2px(16f)}px"), HtmlCompat.FROM_HTML_MODE_LEGACY
        )

    }

    /**
     * Set date from-to for accommodation detail
     */
    @BindingAdapter(value = ["getFromAndToDateDetailFromDate", "getFromAndToDateDetailToDate"])
    @JvmStatic
    fun TextView.getFromAndToDateDetailBinding(
        startDate: Date?,
        endDate: Date?
    ) {
        // Start and end dates null
        if (startDate == null && endDate == null) return

        // Only start or end date is not null: the single template uses whichever is set.
        val html = if (startDate == null || endDate == null) {
            context.resources.getString(
                R.string.accommodation_format_from_to_date_single_detail,
                TimeUtils.date2String(startDate ?: endDate, "dd MMM"),
                TimeUtils.date2String(startDate ?: endDate, "yyyy")
            )

        } else {
            context.resources.getString(
                R.string.accommodation_format_from_to_date_detail,
                TimeUtils.date2String(startDate, "dd MMM"),
                TimeUtils.date2String(startDate, "yyyy"),
                TimeUtils.date2String(endDate, "dd MMM"),
                TimeUtils.date2String(endDate, "yyyy")
            )
        }

        // When the template color array contains "be.weltedex.rafc", the inline gray and dark text
        // colors are removed so the view's own text color applies.
        val templateColorSpecial = context.resources.getStringArray(R.array.TemplateColorSpecial)
        text = HtmlCompat.fromHtml(
            html.replace("14px", "${ConvertUtils.dp2px(14f)}px")
                .replace("16px", "${ConvertUtils.dp2px(16f)}px")
                .let {
                    if (templateColorSpecial.contains("be.weltedex.rafc")) {
                        it.replace("color:#999DA4;", "")
                            .replace("color:#1C2434;", "")
                    } else {
                        it
                    }
                }, HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Set total photos
     */
    @BindingAdapter(value = ["totalPhotos"])
    @JvmStatic
    fun TextView.totalPhotos(photoCount: Int) {

        // Counts of 0 and 1 both use the singular string.
        text = if (photoCount > 1)
            context.getString(R.string.format_total_photos, photoCount)
        else
            context.getString(R.string.format_total_photo, photoCount)
    }
}
