/*
 * A chat participant record, mapped from JSON field names by Gson and Serializable so it can be
 * passed as one object. Its companion supplies a DiffUtil callback that matches rows by id, then
 * decides by a subset of fields whether a matched row must be redrawn.
 */
package be.weltedex.service.model.response.chat

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.travel.TravelResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The travelerId default of -1 equals NO_ID below.
 */
data class ChatUserResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("traveler_id")
    val travelerId: Int? = -1,

    @SerializedName("traveler")
    val traveler: TravelResponse? = null,

    @SerializedName("excursion")
    val excursion: JourneyResponse? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("photo")
    val photo: String? = null,

    @SerializedName("allow_notification")
    val allowNotification: Boolean? = null,

    @SerializedName("logged_in")
    val loggedIn: Boolean? = null,

    @SerializedName("opt_in")
    val optIn: Boolean = false,

    @SerializedName("selected")
    val selected: Boolean = false,

    @Expose
    val isShowSelected: Boolean = true
) : Serializable {
    companion object {
        const val NO_ID = -1

        val diff = object : DiffUtil.ItemCallback<ChatUserResponse>() {
            // Rows are matched only by id, so two entries sharing an id count as one item.
            override fun areItemsTheSame(oldItem: ChatUserResponse, newItem: ChatUserResponse): Boolean {
                return oldItem.id == newItem.id
            }

            // Only these six fields are compared, so a change limited to traveler, travelerId,
            // loggedIn, optIn or isShowSelected never triggers a rebind.
            override fun areContentsTheSame(oldItem: ChatUserResponse, newItem: ChatUserResponse): Boolean {
                return oldItem.name == newItem.name
                        && oldItem.email == newItem.email
                        && oldItem.photo == newItem.photo
                        && oldItem.allowNotification == newItem.allowNotification
                        && oldItem.excursion == newItem.excursion
                        && oldItem.selected == newItem.selected
            }
        }
    }
}
