/*
 * Holds a QR label's summary, as Gson parses it, with member totals that show check-in progress.
 * Rows in a RecyclerView list are matched by id and redrawn when any field differs.
 */
package be.weltedex.service.model.response.qr

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QRLabelResponse(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("label")
    val label: String?,

    @SerializedName("total_members")
    val totalMembers: Int?,

    @SerializedName("total_members_checked_in")
    val totalMembersCheckedIn: Int?,

) : Serializable {

    /**
     * Returns the counter extension text, e.g. "3/5".
     */
    fun counter() = counter

    /**
     * True only when a nonzero total equals the checked-in count, e.g. 5 of 5; a zero or null
     * total or a null count gives false.
     */
    val isFullCheckIn get() = totalMembers?.takeIf { it != 0 }
        ?.let { total -> totalMembersCheckedIn?.let { total == it } } == true

    companion object {

        const val NO_ID = -1

        var diff: DiffUtil.ItemCallback<QRLabelResponse> =
            object : DiffUtil.ItemCallback<QRLabelResponse>() {
                override fun areItemsTheSame(
                    oldItem: QRLabelResponse,
                    newItem: QRLabelResponse
                ) = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: QRLabelResponse,
                    newItem: QRLabelResponse
                ) = oldItem == newItem
            }

    }
}
