/*
 * Gson maps the JSON keys email, id and name onto this Serializable traveller record; email is
 * typed Any, so any JSON value shape is accepted.
 */
package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JourneyTraveller(

    @SerializedName("email")
    val email: Any,

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String

) : Serializable {
    companion object {
        /**
         * Sentinel value meaning no traveller, since id is a non-nullable Int and cannot be null.
         */
        const val NO_TRAVELER_ID = -1
    }
}
