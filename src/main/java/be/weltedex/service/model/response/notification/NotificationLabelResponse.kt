/*
 * Gson-mapped label with a nullable id and text, plus a selection flag.
 */
package be.weltedex.service.model.response.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only isSelected is mutable, and it defaults to false.
 */
data class NotificationLabelResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("label") val label: String?,
    @Expose var isSelected: Boolean = false
) : Serializable
