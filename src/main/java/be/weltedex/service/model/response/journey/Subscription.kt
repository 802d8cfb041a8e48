/*
 * Holds one subscription plan as read from JSON: each property is bound by Gson through its
 * @SerializedName key, so Kotlin names can differ from the snake_case keys, and the class is
 * Serializable so whole instances can go through Java serialization.
 */
package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills description, typed Any, with whatever JSON form arrives, such as a String, a Double
 * for numbers or a map for objects. Only price is numeric; the other price fields stay Strings
 * exactly as sent.
 */
data class Subscription(
        @SerializedName("access_travel_agent")
        val accessTravelAgent: Boolean,
        @SerializedName("add_your_own_advertising")
        val addYourOwnAdvertising: Boolean,
        @SerializedName("administrators")
        val administrators: Int,
        @SerializedName("database_own_photos")
        val databaseOwnPhotos: Boolean,
        @SerializedName("description")
        val description: Any,
        @SerializedName("google_ads_advertising")
        val googleAdsAdvertising: Boolean,
        @SerializedName("google_ads_advertising_off")
        val googleAdsAdvertisingOff: Boolean,
        @SerializedName("id")
        val id: Int,
        @SerializedName("number_of_travel")
        val numberOfTravel: Int,
        @SerializedName("number_of_travel_per_month")
        val numberOfTravelPerMonth: Int,
        @SerializedName("number_of_travel_per_year")
        val numberOfTravelPerYear: Int,
        @SerializedName("price")
        val price:Float = 0f,
        @SerializedName("price_advertising_redemption")
        val priceAdvertisingRedemption: String,
        @SerializedName("price_per_month")
        val pricePerMonth: String,
        @SerializedName("price_per_year")
        val pricePerYear: String,
        @SerializedName("push_notifications")
        val pushNotifications: Boolean,
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: String
):Serializable
