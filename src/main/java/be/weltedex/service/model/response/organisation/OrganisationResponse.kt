/*
 * Holds one organisation as Gson parses it from the API, with every field but id optional, and
 * derives display flags from those fields. The flags are getters worked out on each read, so they
 * always follow the current values and, having no backing field, take no part in the data class's
 * equals, copy or serialized form.
 */
package be.weltedex.service.model.response.organisation

import be.weltedex.service.model.response.advertisement.Advertisement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An organisation of a journey (list and detail). Kept Serializable so it can be passed whole in a Bundle.
 */
data class OrganisationResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("website")
    val website: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("contact_person")
    val contactPerson: String? = null,
    @SerializedName("enterprise_number")
    val enterpriseNumber: String? = null,
    @SerializedName("lat")
    val lat: String? = null,
    @SerializedName("lng")
    val lng: String? = null,
    @SerializedName("ads")
    val ads: List<Advertisement>? = null
) : Serializable {
    /**
     * A null list and an empty list both count as no ads.
     */
    val isExistAds: Boolean get() = !ads.isNullOrEmpty()
    /**
     * Blank covers null, empty and whitespace-only text, so a value of only spaces counts as
     * missing; the flags below use the same test.
     */
    val isExistEnterprise: Boolean get() = !enterpriseNumber.isNullOrBlank()
    /**
     * True when either number is present, e.g. a blank phone and a filled mobile still give true.
     */
    val isExistPhone: Boolean get() = !phone.isNullOrBlank() || !mobile.isNullOrBlank()
    val isExistEmail: Boolean get() = !email.isNullOrBlank()
    val isShowContactPerson: Boolean get() = !contactPerson.isNullOrBlank()
    val isExistNotes: Boolean get() = !note.isNullOrBlank()
    val isExistAddress: Boolean get() = !address.isNullOrBlank()
    val isExistWebsite: Boolean get() = !website.isNullOrBlank()
}
