/*
 * Holds one traveler's entry under a QR label, as Gson parses it from JSON, with every field
 * nullable. The companion's diff callback lets a RecyclerView list adapter match rows by id and
 * redraw a row when any field differs.
 */
package be.weltedex.service.model.response.qr

import androidx.recyclerview.widget.DiffUtil
import be.weltedex.service.model.response.travel.TravelResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QRLabelDetailResponse(

    @SerializedName("excursion_id")
    val excursionId: Int?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("label_id")
    val labelId: Int?,

    // 1 - checked in, 2 - checked out
    @SerializedName("status")
    val status: Int?,

    @SerializedName("traveler")
    val traveler: TravelResponse?,

    @SerializedName("traveler_id")
    val travelerId: Int?

): Serializable {

    companion object {
        const val NO_ID = -1

        var diff: DiffUtil.ItemCallback<QRLabelDetailResponse> =
            object : DiffUtil.ItemCallback<QRLabelDetailResponse>() {
                override fun areItemsTheSame(
                    oldItem: QRLabelDetailResponse,
                    newItem: QRLabelDetailResponse
                ) = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: QRLabelDetailResponse,
                    newItem: QRLabelDetailResponse
                ) = oldItem == newItem
            }
    }

    /**
     * Falls back to an empty string when the traveler or its name is null.
     */
    val travelerName get() = traveler?.name?:""

    /**
     * True for status 1 or 4; a null or any other status gives false.
     */
    val isCheckedIn
        get() = status == QRLabelDetailStatus.CHECK_IN || status == QRLabelDetailStatus.CONFIRMED_NO_SHOW


}
