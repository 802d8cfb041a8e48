/*
 * Defines the events the participants screen reacts to: selection and navigation, results of
 * creating or adding participants, paging and loading state, submit-button visibility and
 * messages.
 */
package be.weltedex.ui.chat.participants

import be.weltedex.service.model.response.chat.ChatConversation

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

/**
 * Sealed, so a when over these events can be exhaustive.
 */
sealed class ParticipantsEvent {
    object NoneParticipantIsSelected : ParticipantsEvent()
    data class OpenCreateParticipantsScreen(val participantsIds: MutableList<Int>) :
        ParticipantsEvent()

    /**
     * Both fields default, so the bare event means failure with no conversation.
     */
    data class CreateParticipantsSuccess(
        val isSuccess: Boolean = false,
        val conversationDetail: ChatConversation? = null
    ) : ParticipantsEvent()

    data class AddParticipantsSuccess(val isSuccess: Boolean = false) : ParticipantsEvent()
    data class ShowLoadMoreStatus(val status: LoadMoreStatus) : ParticipantsEvent()
    data class ShowSubmitButton(val isShow: Boolean) : ParticipantsEvent()
    data class IsLoading(val isLoading: Boolean = false) : ParticipantsEvent()
    data class ShowMessage(val message: String?) : ParticipantsEvent()
}
