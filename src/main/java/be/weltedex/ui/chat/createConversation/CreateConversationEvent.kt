/*
 * Sealed set of one-shot events the create-conversation screen reacts to: creation result, message
 * text, loading state and banner-upload result.
 */
package be.weltedex.ui.chat.createConversation

import be.weltedex.service.model.response.chat.ChatConversation

sealed class CreateConversationEvent {
    /**
     * The fragment acts on this only when isCompleted is true and conversationDetail is non-null.
     */
    data class CreateConversationSuccess(
        val isCompleted: Boolean = false,
        val conversationDetail: ChatConversation? = null
    ) : CreateConversationEvent()

    data class ShowMessage(
        val message: String? = null
    ) : CreateConversationEvent()

    data class IsLoading(
        val isLoading: Boolean = false
    ) : CreateConversationEvent()

    data class UploadBannerCompleted(
        val isCompleted: Boolean = false
    ) : CreateConversationEvent()
}
