/*
 * Creates a chat conversation for the currently selected journey and reports the outcome to the
 * screen as one-shot events. createNewChat reads the selected journey from the base view model and
 * stops with a generic error message when none is selected. Otherwise it launches a coroutine that
 * passes the name, journey id, workspace id, traveler id, optional photo and the participant ids
 * given at construction to the chat repository. The repository callback's statuses are turned into
 * loading, message and result events on conversationEvent, which the view observes.
 */
package be.weltedex.ui.chat.createConversation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.R
import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.travelerId
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent
import java.io.File
import kotlinx.coroutines.launch

class CreateConversationVM(
    private val context: Context,
    private val participantsIds: IntArray?,
    private val chatRepository: ChatRepository
) : BaseViewModel() {
    /**
     * Only this class writes to this stream; the view reads it through the read-only
     * conversationEvent.
     */
    private val _conversationEvent =
        SingleLiveEvent<Event<CreateConversationEvent>>()

    val conversationEvent: LiveData<Event<CreateConversationEvent>>
        get() = _conversationEvent

    init {
        prepareData()
    }

    private fun prepareData() {
        viewModelScope.launch {

        }
    }

    /**
     * photo defaults to null, so a conversation can be created from a name alone; participantsIds
     * may also be null and is passed on unchanged.
     */
    fun createNewChat(conversationName: String, photo: File? = null) {
        val journeySelected: JourneyResponse? =
            getCurrentJourneySelected()
        // Without a selected journey there are no ids to send, so the view gets the common error
        // text and the repository is never called.
        if (journeySelected == null) {
            _conversationEvent.value =
                Event(
                    CreateConversationEvent.ShowMessage(
                        context.getString(R.string.common_error)
                    )
                )
            return
        }

        viewModelScope.launch {
            chatRepository.createConversation(
                conversationName,
                journeySelected.id,
                journeySelected.workspaceId,
                journeySelected.travelerId,
                photo,
                participantsIds = participantsIds
            ) {
                // LOADING turns the loading indicator on, and SUCCESS and ERROR both turn it off
                // before reporting their result. Any other status emits nothing.
                when (it.status) {
                    RequestStatus.SUCCESS -> {
                        // Loading is cleared first so the view hides the indicator before it
                        // handles the result.
                        _conversationEvent.value = Event(CreateConversationEvent.IsLoading(false))
                        // isCompleted is true only when the response carries data, so a success
                        // with null data still reports an incomplete creation.
                        _conversationEvent.value =
                            Event(
                                CreateConversationEvent.CreateConversationSuccess(
                                    conversationDetail = it.data, isCompleted = it.data != null
                                )
                            )
                    }
                    RequestStatus.ERROR -> {
                        _conversationEvent.value = Event(CreateConversationEvent.IsLoading(false))
                        _conversationEvent.value =
                            Event(CreateConversationEvent.ShowMessage(it.requestMessage))
                        // After the error text, a failure also emits CreateConversationSuccess
                        // with isCompleted false, so a view that waits on that event learns the
                        // attempt has ended.
                        _conversationEvent.value =
                            Event(
                                CreateConversationEvent.CreateConversationSuccess(
                                    isCompleted = false
                                )
                            )
                    }
                    RequestStatus.LOADING -> {
                        _conversationEvent.value = Event(CreateConversationEvent.IsLoading(true))
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
