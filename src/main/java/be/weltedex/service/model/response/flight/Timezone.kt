/*
 * Holds a timezone name and numeric type, each null when absent.
 */
package be.weltedex.service.model.response.flight

import com.google.gson.annotations.SerializedName

data class Timezone(
    @SerializedName("timezone")
    val timezone: String?,
    @SerializedName("timezone_type")
    val timezoneType: Int?
)
