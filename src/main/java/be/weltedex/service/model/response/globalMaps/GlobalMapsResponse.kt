/*
 * Holds one map entry decoded by Gson from a response, with its coordinates, type and images. The
 * type string picks both the localized title and the pin color. Coordinates become a LatLng only
 * when both are present. isSelected holds selection state and starts as true. The class is
 * Serializable, so an entry can be Java-serialized as a whole.
 */
package be.weltedex.service.model.response.globalMaps

import android.content.Context
import android.graphics.Color
import be.weltedex.R
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.Category
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GlobalMapsResponse(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("excursion_id") val excursionId: Int = 0,

        @SerializedName("address") val address: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("images") val images: List<Attachment>? = null,
        @SerializedName("lat") val lat: Double? = null,
        @SerializedName("lng") val lng: Double? = null,
        @SerializedName("category") val category: Category? = null,
        @Expose var isSelected: Boolean = true
) : Serializable {

    /**
     * Both coordinates must be non-null, so a half-filled position counts as absent.
     */
    fun isExistLocation(): Boolean {
        return lat != null && lng != null
    }

    fun getLocation(): LatLng? {
        // The guard above makes the non-null assertions unable to throw, so a missing coordinate
        // gives null instead of an exception.
        return if (isExistLocation()) LatLng(lat!!, lng!!) else null
    }

    /**
     * A null or unknown type gives an empty string rather than null, so callers get a value they
     * can show directly.
     */
    fun getGoogleMapTitleByType(context: Context): String {
        return when (type) {
            "destination" -> context.getString(R.string.journey_menu_arrangement_name_destination)
            "places" -> context.getString(R.string.journey_menu_arrangement_name_places)
            "accommodation" -> context.getString(R.string.journey_menu_arrangement_name_accommodation)
            "ship" -> context.getString(R.string.journey_menu_arrangement_name_ship)
            else -> ""
        }
    }

    /**
     * A null or unknown type falls back to the same red as "places", so every entry still gets a
     * pin color.
     */
    fun getMapPinColor(): Int {
        return when (type) {
            "destination" -> Color.parseColor("#659B41")
            "places" -> Color.parseColor("#E50301")
            "accommodation" -> Color.parseColor("#E5AD05")
            "ship" -> Color.parseColor("#3D66AF")
            else -> Color.parseColor("#E50301")
        }
    }

    /**
     * Paths follow the order of the attachments, so two images give a two-element list of their
     * fullPath values.
     */
    fun getAllImagePathLst(): MutableList<String> {
        val list = arrayListOf<String>()
        if (!images.isNullOrEmpty()) {
            for (image: Attachment in images!!) {
                list.add(image.fullPath)
            }
        } else {
            // Without images, a single empty path is returned
            return mutableListOf("")
        }
        return list
    }
}
