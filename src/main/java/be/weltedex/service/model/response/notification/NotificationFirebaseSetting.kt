/*
 * Gson-mapped record of one device's push registration. It holds the token, the device and user it
 * belongs to, its type, and whether it is active or has been notified.
 */
package be.weltedex.service.model.response.notification

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NotificationFirebaseSetting(
    @SerializedName("active") val active: Boolean,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("id") val id: Int,
    @SerializedName("notified") val notified: Boolean,
    @SerializedName("token") val token: String,
    @SerializedName("type") val type: Int,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("user_id") val userId: Int
):Serializable
