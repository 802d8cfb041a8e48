/*
 * Carries the unread count that Gson reads from the total_unread key.
 */
package be.weltedex.service.model.response.chat

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChatUnread(
    @SerializedName("total_unread")
    val totalUnread: Int
): Serializable
