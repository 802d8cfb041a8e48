/*
 * Maps a chat conversation from JSON and works out what a list row shows. For admin chats, the
 * title and photo come from the conversation name, the owner and the member's excursion. Other
 * chats use the plain name, the member photo or the avatar. The JSON key "created_at" fills
 * updatedAt. The companion's diff callback treats rows with equal ids as the same item.
 */
package be.weltedex.service.model.response.chat

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Chat conversation.
 */
@Suppress("unused")
data class ChatConversation(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("is_default")
    val isDefault: Boolean = false,
    @SerializedName("with_admin")
    val withAdmin: Boolean = false,
    @SerializedName("joined")
    val joined: Boolean = false,
    @SerializedName("last_message")
    var lastMessage: ChatMessage?,
    @SerializedName("total_unread")
    var totalUnread: Int = 0,
    @SerializedName("photo")
    val avatar: String?,
    @SerializedName("member")
    val chatMember: ChatUserResponse? = null,
    @SerializedName("owner")
    val owner: ChatUserResponse? = null,
    @SerializedName("created_at")
    val updatedAt: Date? = null,
    val conversationName: String? = null,
    val messageType: Int
) : Serializable {
    /**
     * For admin chats, both names are joined as "name - conversationName" when both are non-empty;
     * otherwise whichever one is set is used. For example, name "Trip" and conversationName "Help"
     * give "Trip - Help".
     */
    fun getConversationNameWithAdmin(): String {
        return if (withAdmin) {
            when {
                conversationName.isNullOrEmpty() -> name ?: ""
                name.isNullOrEmpty() -> conversationName
                else -> "$name - $conversationName"
            }
        } else {
            name ?: ""
        }
    }

    /**
     * Uses the same joining rule, but with the owner's name and the member's excursion name; if
     * both are empty, the result is "".
     */
    fun getConversationNameWithAdminDetail(): String {
        return if (withAdmin) {
            val adminName = owner?.name ?: ""
            val excursionName = chatMember?.excursion?.name ?: ""

            when {
                excursionName.isEmpty() -> owner?.name ?: ""
                adminName.isEmpty() -> chatMember?.excursion?.name ?: ""
                else -> "$adminName - $excursionName"
            }
        } else {
            name ?: ""
        }
    }

    /**
     * The member photo is used only for non-default chats, so default chats fall back to the
     * avatar.
     */
    fun getConversationPhoto(): String? {
        return if (withAdmin) {
            owner?.photo
        } else if (chatMember != null && !isDefault) {
            chatMember.photo
        } else {
            avatar
        }
    }
    /**
     * Unlike the joined title, this may return null.
     */
    fun getConvertConversationName(): String? {
        return if (withAdmin) {
            conversationName
        } else {
            name
        }
    }

    companion object {
        const val NO_ID = -1

        var diff: DiffUtil.ItemCallback<ChatConversation> = object : DiffUtil.ItemCallback<ChatConversation>() {
            override fun areItemsTheSame(oldItem: ChatConversation, newItem: ChatConversation): Boolean {
                return oldItem.id == newItem.id
            }

            // A change only to owner, member, joined or isDefault does not count as new content,
            // so the row is not redrawn.
            override fun areContentsTheSame(oldItem: ChatConversation, newItem: ChatConversation): Boolean {
                return oldItem.lastMessage == newItem.lastMessage &&
                    oldItem.name == newItem.name &&
                    oldItem.avatar == newItem.avatar &&
                    oldItem.totalUnread == newItem.totalUnread &&
                    oldItem.messageType == newItem.messageType
            }
        }
    }
}
