/*
 * Sealed set of screen states and one-off events for the chat access screen. Several events carry
 * an optional ChatUserResponse that defaults to null, so they can be sent without user data, while
 * the singleton objects carry no data at all.
 */
package be.weltedex.ui.chat.startPage

import be.weltedex.service.model.response.chat.ChatUserResponse

sealed class AccessChatEvent {
    data class CheckAccessChat(val chatUserResponse: ChatUserResponse? = null): AccessChatEvent()
    data class UpdateUserInfo(val chatUserResponse: ChatUserResponse? = null): AccessChatEvent()
    data class OpenConversation(
        val isOpen: Boolean = false,
        val chatUserResponse: ChatUserResponse? = null
    ): AccessChatEvent()

    data class ShowMessage(val messageText: String?): AccessChatEvent()
    object LeaveConversation: AccessChatEvent()

    object Idle: AccessChatEvent()
    object Loading: AccessChatEvent()
    object StopLoading: AccessChatEvent()
}
