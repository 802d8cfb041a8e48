/*
 * Extensions on ChatMessage: one builds a conversation entry from a message, and the other reports
 * read status.
 */
@file:JvmName("ChatMessageKt")

package be.weltedex.service.model.response.chat

/**
 * The nested last message keeps only the conversation, sender and content, with its id fixed at
 * -1.
 */
fun ChatMessage.toNewOneConversation() = ChatConversation(
    id = conversationId,
    name = this.sender?.name,
    avatar = this.sender?.photo,
    lastMessage = ChatMessage(
        id = -1,
        conversationId = this.conversationId,
        senderId = this.senderId,
        content = this.content,
        itemType = 0
    ),
    chatMember = this.sender,
    messageType = 0,
    updatedAt = this.updatedAt
)

fun ChatMessage.isRead() = readAt != null
