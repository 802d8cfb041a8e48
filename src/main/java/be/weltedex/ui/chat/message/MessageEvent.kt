/*
 * Lists every event a message screen can receive: idle, a text message, loading and typing state,
 * load-more paging signals, send progress and result, a newly arrived message, completion of
 * loading the conversation's members, and loss of access to the chat.
 */
package be.weltedex.ui.chat.message

import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatMessage

sealed class MessageEvent {
    object Idle : MessageEvent()
    data class ShowMessage(val message: String?) : MessageEvent()
    data class Loading(val isShowing: Boolean) : MessageEvent()
    data class Typing(val isTying: Boolean) : MessageEvent()
    object StopLoadMore : MessageEvent()
    object LoadMoreComplete : MessageEvent()
    /**
     * With its defaults, SendChat() means not sending, not successful and no message.
     */
    data class SendChat(
        val isSending: Boolean = false,
        val isSuccess: Boolean = false,
        val message: ChatMessage? = null
    ) : MessageEvent()

    data class NewMessageComing(val message: ChatMessage) : MessageEvent()
    data class LoadChatMemberCompleted(val conversation: ChatConversation?) : MessageEvent()
    object DidNotAccessChat : MessageEvent()
}
