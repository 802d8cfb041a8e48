/*
 * Maps one flight entry from a JSON response onto a Gson data class, with each property bound to
 * its snake_case key through @SerializedName. Every property is nullable, so a key missing from
 * the JSON gives null instead of an error. Dates such as created_at and from_date stay as raw
 * strings with no parsing.
 */
package be.weltedex.service.model.response.flight

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? hold whatever Gson's default object adapter builds for that JSON value,
 * such as a String, a Double for any number (so 5 becomes 5.0), a Boolean or a map, so callers
 * must check the runtime type before use. The List<Any?> fields hold their elements the same way.
 */
data class FlightResponse(
    @SerializedName("address")
    val address: Any?,
    @SerializedName("category")
    val category: Any?,
    @SerializedName("category_id")
    val categoryId: Int?,
    @SerializedName("category_order")
    val categoryOrder: Int?,
    @SerializedName("content")
    val content: Any?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("excursion_id")
    val excursionId: Int?,
    @SerializedName("files")
    val files: List<Any?>?,
    @SerializedName("flight_departure_date")
    val flightDepartureDate: String?,
    @SerializedName("flight_details")
    val flightDetails: FlightDetails?,
    @SerializedName("flight_number")
    val flightNumber: String?,
    @SerializedName("from_date")
    val fromDate: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("images")
    val images: List<Any?>?,
    @SerializedName("is_show_date")
    val isShowDate: Boolean?,
    @SerializedName("labels")
    val labels: List<Any?>?,
    @SerializedName("lat")
    val lat: Any?,
    @SerializedName("links")
    val links: List<Any?>?,
    @SerializedName("lng")
    val lng: Any?,
    @SerializedName("name_contact")
    val nameContact: Any?,
    @SerializedName("note")
    val note: Any?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("phone")
    val phone: Any?,
    @SerializedName("phone_contact")
    val phoneContact: Any?,
    @SerializedName("shipping_company")
    val shippingCompany: Any?,
    @SerializedName("stars")
    val stars: String?,
    @SerializedName("stars_display")
    val starsDisplay: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("to_date")
    val toDate: Any?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("videos")
    val videos: List<Any?>?,
    @SerializedName("website")
    val website: Any?
)
