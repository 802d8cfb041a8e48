/*
 * Defines a sealed set of conversation events, so a when over them can cover every case without an
 * else branch.
 */
package be.weltedex.ui.chat.conversations

import be.weltedex.service.model.response.chat.ChatConversation

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

sealed class ConversationEvent {
    data class ShowLoadMoreStatus(val status: LoadMoreStatus) : ConversationEvent()
    /**
     * isLoading defaults to false, so IsLoading() with no argument means loading has stopped.
     */
    data class IsLoading(val isLoading: Boolean = false) : ConversationEvent()
    data class ShowMessage(val message: String?) : ConversationEvent()
    data class CreateAdminConversationCompleted(val conversation: ChatConversation?) :
        ConversationEvent()
}
