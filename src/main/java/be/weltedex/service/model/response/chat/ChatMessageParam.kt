/*
 * Holds the local id that Gson reads from a message's params object.
 */
package be.weltedex.service.model.response.chat

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChatMessageParam(
    @SerializedName("local_id")
    val localId: String
) : Serializable
