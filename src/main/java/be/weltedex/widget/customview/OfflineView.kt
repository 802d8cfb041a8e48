/*
 * Horizontal row that pairs a status label with a location icon on a coloured background and shows
 * an offline-download state taken from OfflineViewStatus. Both child views are built once in init
 * and kept in fields. updateStatus is the only way to change the stored state after construction.
 * It swaps the label text and, except while downloading, the icon background.
 */
package be.weltedex.widget.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import be.weltedex.R

import com.blankj.utilcode.util.ConvertUtils

class OfflineView(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    /**
     * Starts as INITIAL, so the icon built during init gets the initial background.
     */
    var downloadStatus: Int = OfflineViewStatus.INITIAL
        private set

    /**
     * These sizes are declared above the init block so they are already set when offlineText and
     * offlineIcon read them, because Kotlin runs initializers in declaration order.
     */
    private val statusTextSize: Float = 12f
    private val statusTextPadding: Int = ConvertUtils.dp2px(8f)
    private val statusIconSize: Int = ConvertUtils.dp2px(24f)
    private val statusIconPadding: Int = ConvertUtils.dp2px(4f)

    private val statusTextView: AppCompatTextView
    private val statusIconView: AppCompatImageView

    init {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        statusTextView = offlineText()
        statusIconView = offlineIcon()
        // The text is added before the icon, so the label sits to the icon's left.
        addView(statusTextView)
        addView(statusIconView)
    }

    private fun offlineText(): AppCompatTextView {
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        return AppCompatTextView(context).apply {
            this.layoutParams = layoutParams
            this.gravity = Gravity.END
            this.setText(R.string.view_offline)
            this.setTextColor(Color.WHITE)
            this.setPadding(
                statusTextPadding,
                statusTextPadding,
                statusTextPadding,
                statusTextPadding,
            )
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, statusTextSize)
            TextViewCompat.setTextAppearance(this, R.style.AppTextView)
        }
    }

    private fun offlineIcon(): AppCompatImageView {
        val layoutParams = LayoutParams(statusIconSize, statusIconSize)
        val backgroundRes = getBackgroundColor(downloadStatus)
        return AppCompatImageView(context).apply {
            this.layoutParams = layoutParams
            this.setPadding(
                statusIconPadding,
                statusIconPadding,
                statusIconPadding,
                statusIconPadding,
            )
            this.setImageResource(R.drawable.ic_location)
            this.setBackgroundResource(backgroundRes)
        }
    }

    /**
     * Maps a state to a background drawable. For example, COMPLETE gives offline_complete, and any
     * value outside the four constants falls back to offline_initial. The DOWNLOAD case also
     * depends on the state currently stored in the field.
     */
    private fun getBackgroundColor(@OfflineViewStatus downloadStatus: Int): Int {
        return when (downloadStatus) {
            OfflineViewStatus.DOWNLOAD -> if (this.downloadStatus == OfflineViewStatus.INITIAL) {
                R.drawable.offline_initial
            } else {
                R.drawable.offline_change
            }
            OfflineViewStatus.CHANGE -> R.drawable.offline_change
            OfflineViewStatus.COMPLETE -> R.drawable.offline_complete
            OfflineViewStatus.INITIAL -> R.drawable.offline_initial
            else -> R.drawable.offline_initial
        }
    }

    /**
     * Stores the new state first, then refreshes the label. For example, DOWNLOAD shows the
     * downloading text, and every other state shows the plain offline text.
     */
    fun updateStatus(@OfflineViewStatus status: Int) {
        downloadStatus = status
        statusTextView.setText(getStatusText(status))
        // While downloading, the icon keeps whatever background the previous state gave it. Other
        // states, such as CHANGE, set their own drawable, here offline_change.
        if (downloadStatus != OfflineViewStatus.DOWNLOAD) {
            statusIconView.setBackgroundResource(getBackgroundColor(status))
        }
        statusTextView.invalidate()
        statusIconView.invalidate()
        invalidate()
    }

    private fun getStatusText(@OfflineViewStatus downloadStatus: Int): Int {
        return when (downloadStatus) {
            OfflineViewStatus.DOWNLOAD -> R.string.view_offline_downloading
            else -> R.string.view_offline
        }
    }
}
