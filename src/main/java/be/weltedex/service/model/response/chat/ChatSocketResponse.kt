/*
 * A socket chat event as Gson reads it: the message comes from the data key, with a nullable
 * sender and optional params beside it.
 */
package be.weltedex.service.model.response.chat

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChatSocketResponse(
    @SerializedName("data")
    val message: ChatMessage?,

    @SerializedName("sender")
    val sender: ChatUserResponse?,

    @SerializedName("params")
    val chatParams: ChatMessageParam? = null
): Serializable
