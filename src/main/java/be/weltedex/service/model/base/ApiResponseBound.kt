/*
 * Generic Gson envelope for API replies; a missing success field reads as false.
 */
package be.weltedex.service.model.base

import com.google.gson.annotations.SerializedName

data class ApiResponseBound<R>(
    @SerializedName("data")
    val data: R?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean = false
)
