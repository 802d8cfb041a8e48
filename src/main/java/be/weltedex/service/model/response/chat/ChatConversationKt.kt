/*
 * Counts a conversation as one-to-one exactly when it has a member.
 */
@file:JvmName("ChatConversationKt")

package be.weltedex.service.model.response.chat

fun ChatConversation.isChatOne2One() = this.chatMember != null
