/*
 * Carries home-screen settings that Gson parses from JSON: eleven integer entries, chat and photo
 * as strings, and a list of child menu items for places. The one method reports whether any of
 * these arrived.
 */
package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only chat, photo and placesChildren have defaults, so Kotlin callers must pass all eleven
 * integers, even though each may be null.
 */
data class HomeScreenSettings(
    @SerializedName("accommodation")
    val accommodation: Int?,
    @SerializedName("destination")
    val destination: Int?,
    @SerializedName("members")
    val members: Int?,
    @SerializedName("places")
    val places: Int?,
    @SerializedName("scheme")
    val scheme: Int?,
    @SerializedName("travel")
    val travel: Int?,
    @SerializedName("organisation")
    val organisation: Int?,
    @SerializedName("docs")
    val docs: Int?,
    @SerializedName("contacts")
    val contacts: Int?,
    @SerializedName("ship")
    val ship: Int?,
    @SerializedName("flight")
    val flight: Int?,
    @SerializedName("chat")
    val chat: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("places_children")
    val placesChildren: List<HomeScreenMenuChildItem>? = null
) : Serializable {

    //returns false when the server sent none of the menu settings
    fun isExistHomeScreenSettingsMenu(): Boolean {
        // An empty placesChildren list still counts as sent, so false comes only when all fourteen
        // fields are null.
        return this.accommodation != null || this.destination != null ||
                this.members != null || this.places != null ||
                this.scheme != null || this.travel != null ||
                this.organisation != null || this.docs != null ||
                this.contacts != null || this.ship != null ||
                this.chat != null || this.photo != null || this.flight != null || this.placesChildren != null
    }
}
