/*
 * Models one chat message that Gson reads from server JSON. The server fields are fixed, while the
 * time text and the time, view and avatar flags stay mutable for display. itemType fulfils
 * MultiItemEntity so a multi-type list adapter can pick a row layout, and the companion diff
 * callback drives DiffUtil updates.
 */
package be.weltedex.service.model.response.chat

import androidx.recyclerview.widget.DiffUtil

import be.weltedex.service.factory.utils.DateUTCTypeAdapter
import be.weltedex.service.model.response.journey.JourneyResponse

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class ChatMessage(
    @SerializedName("id")
    val id: Int,

    @SerializedName("excursion_id")
    val excursionId: Int? = null,

    @SerializedName("conversation_id")
    val conversationId: Int,

    @SerializedName("excursion")
    val excursion: JourneyResponse? = null,

    @SerializedName("sender_id")
    val senderId: Int,

    @SerializedName("sender")
    val sender: ChatUserResponse? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("created_at")
    @JsonAdapter(DateUTCTypeAdapter::class)
    val createdAt: Date? = null,

    @SerializedName("updated_at")
    val updatedAt: Date? = null,

    @SerializedName("read_at")
    val readAt: Date? = null,

    @SerializedName("params")
    val params: ChatMessageParam? = null,

    var createdTimeText: String? = null,

    var isShowTime: Boolean = true,

    var isUserViewTime: Boolean = false,

    var isShowAvatar: Boolean = true,

    override var itemType: Int

) : Serializable, MultiItemEntity {
    companion object {

        var diff: DiffUtil.ItemCallback<ChatMessage> =
            object : DiffUtil.ItemCallback<ChatMessage>() {
                override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
                    // Identity is the server id alone, so a message whose id changes is treated as
                    // one item removed and another added.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: ChatMessage,
                    newItem: ChatMessage
                ): Boolean {
                    // Only content, the avatar and time flags and sender are compared. A change to
                    // readAt, createdTimeText or isUserViewTime alone returns true, so DiffUtil
                    // dispatches no change: for example, a message that gains a read time with the
                    // same text keeps its old row.
                    return oldItem.content == newItem.content
                            && oldItem.isShowAvatar == newItem.isShowAvatar
                            && oldItem.isShowTime == newItem.isShowTime
                            && oldItem.sender == newItem.sender
                }
            }
    }
}
