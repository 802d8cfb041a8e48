/*
 * A view model that pages chat users from ChatRepository, tracks which ones are selected, and
 * turns the selection into a one-to-one conversation, a request to open a group-creation screen,
 * or an add-participants call. Loading is driven by the page LiveData: the mediator watches it
 * and, for any page other than 0, fetches journey or chat members depending on screenMode, and
 * handleParticipants merges each page into the participants list. Every repository callback
 * reports back through the single _event stream as Event-wrapped ParticipantsEvent values. Each
 * network action first needs getCurrentJourneySelected to return a journey, and quietly does
 * nothing without one.
 */
package be.weltedex.ui.chat.participants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.base.getLoadMoreStatus
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.travelerId
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

import kotlinx.coroutines.launch

/**
 * screenMode picks the behaviour: 3 loads the conversation's members and hides selection markers,
 * 2 drops users already marked selected, and 1 shows the submit button; conversation supplies the
 * conversation id sent with every repository call.
 */
class ParticipantsVM(
    val screenMode: Int?,
    val conversationId: Int? = null,
    val conversation: ChatConversation? = null,
    private val chatRepository: ChatRepository,
) : BaseViewModel() {

    /**
     * Starts at 0, which the mediator ignores, so nothing loads until incrementPage or reloadPage
     * moves it to 1 or more.
     */
    private val _page = MutableLiveData(0)
    /**
     * Never null here, because _page starts at 0 and is only ever set to page + 1 or 1.
     */
    val page: Int get() = _page.value!!

    val event: LiveData<Event<ParticipantsEvent>> get() = _event
    private val _event: SingleLiveEvent<Event<ParticipantsEvent>> = SingleLiveEvent()

    val participants: LiveData<List<ChatUserResponse>> get() = _participants
    private val _participants: MediatorLiveData<List<ChatUserResponse>> = MediatorLiveData()

    init {
        // A MediatorLiveData only observes its sources while it has an active observer itself, so
        // page changes trigger loads only while the UI observes participants.
        _participants.addSource(_page) {
            if (it != 0) {
                handleLoadingParticipants(page = it)
            }
        }
    }

    /**
     * The first call after construction moves 0 to 1 and loads the first page; later calls load
     * the next page, which progressData appends.
     */
    fun incrementPage() {
        _page.value = page + 1
    }

    fun reloadPage() {
        // LiveData notifies on every set, even when the page is already 1, and page 1 makes
        // progressData replace the list instead of appending to it.
        _page.value = 1
    }

    fun createConversations() {
        // Returns without any event when no list has been loaded yet.
        val participantsSelected = participants.value?.filter { it.selected } ?: return
        val participantsIds = participantsSelected.map { it.id }
        // Exactly one selected user creates the conversation directly, named as the traveler's
        // name, " - ", then that user's name.
        if (participantsSelected.size == 1) {
            createConversationOneMember(
                conversationName =
                    getCurrentJourneySelected()?.traveler?.name + " - " +
                            participantsSelected.first().name,
                participantsIds = participantsIds.toIntArray()
            )
        } else {
            // Every other selection count hands the ids to another screen instead of creating the
            // conversation here.
            _event.value = Event(ParticipantsEvent.OpenCreateParticipantsScreen(
                participantsIds = participantsIds.toMutableList()
            ))
        }
    }

    fun setParticipantSelected(
        isEnableGroupChat: Boolean,
        selectedItem: ChatUserResponse
    ) {
        // Without group chat, each item is copied with selected true only for the tapped id, so
        // tapping A and then B leaves only B selected; with group chat, only the tapped item is
        // toggled. A null list becomes empty.
        _participants.value = participants.value?.map {
            if (!isEnableGroupChat) {
                it.copy(selected = (it.id == selectedItem.id))
            } else {
                if (it.id == selectedItem.id) it.copy(selected = !it.selected)
                else it
            }
        } ?: mutableListOf()
    }

    private fun createConversationOneMember(conversationName: String, participantsIds: IntArray) {
        val currentJourney = getCurrentJourneySelected() ?: return
        viewModelScope.launch {
            chatRepository.createConversation(
                conversationName = conversationName,
                excursionsId = currentJourney.id,
                workspaceId = currentJourney.workspaceId,
                travelerId = currentJourney.travelerId,
                participantsIds = participantsIds
            ) { result: Resource<ChatConversation?> ->
                when (result.status) {
                    RequestStatus.SUCCESS -> {
                        // Loading is switched off before the outcome is sent, so the UI clears its
                        // progress state first.
                        _event.value = Event(ParticipantsEvent.IsLoading(false))
                        _event.value = Event(ParticipantsEvent.CreateParticipantsSuccess(
                            isSuccess = true,
                            conversationDetail = result.data
                        ))
                    }

                    RequestStatus.ERROR -> {
                        _event.value = Event(ParticipantsEvent.IsLoading(false))
                        // On failure the UI gets the failure flag first and the server message
                        // after it.
                        _event.value = Event(ParticipantsEvent.CreateParticipantsSuccess(isSuccess = false))
                        _event.value = Event(ParticipantsEvent.ShowMessage(result.requestMessage))
                    }

                    RequestStatus.LOADING -> {
                        _event.value = Event(ParticipantsEvent.IsLoading(true))
                    }

                    else -> {}
                }
            }
        }
    }

    private fun handleLoadingParticipants(page: Int) {
        LogUtils.e("screenMode", screenMode)
        // Screen mode 3 lists the members of the chat, every other mode those of the journey
        if (screenMode == null || screenMode != 3) {
            loadAllParticipantsInJourney(page)
        } else {
            getParticipantsInChat(page)
        }
    }

    /**
     * conversation?.id is sent here too, and it is null when the view model was built without a
     * conversation.
     */
    private fun loadAllParticipantsInJourney(page: Int) {
        val currentJourney = getCurrentJourneySelected() ?: return
        viewModelScope.launch {
            chatRepository.getParticipantsInJourney(
                page = page,
                workspaceId = currentJourney.workspaceId,
                excursionsId = currentJourney.id,
                conversationId = conversation?.id,
                ::handleParticipants
            )
        }
    }

    private fun getParticipantsInChat(page: Int) {
        val currentJourney = getCurrentJourneySelected() ?: return
        viewModelScope.launch {
            chatRepository.getParticipantsInChat(
                page = page,
                workspaceId = currentJourney.workspaceId,
                excursionsId = currentJourney.id,
                conversationId = conversation?.id,
                ::handleParticipants
            )
        }
    }

    /**
     * Shared by both list requests. On success it merges the page, then shows the submit button
     * only in mode 1, stops loading and passes the paging-derived load-more status. On error it
     * sets End so the adapter stops asking for more pages.
     */
    private fun handleParticipants(result: Resource<DataResponsePaging<ChatUserResponse?>?>) {
        when (result.status) {
            RequestStatus.SUCCESS -> {
                _participants.value = progressData(result.data?.data?.filterNotNull())
                _event.value = Event(ParticipantsEvent.ShowSubmitButton(
                    isShow = screenMode == 1
                ))
                _event.value = Event(ParticipantsEvent.IsLoading(false))
                _event.value = Event(ParticipantsEvent.ShowLoadMoreStatus(result.data.getLoadMoreStatus()))
            }

            RequestStatus.ERROR -> {
                _event.value = Event(ParticipantsEvent.IsLoading(false))
                _event.value = Event(ParticipantsEvent.ShowMessage(result.requestMessage))
                _event.value = Event(ParticipantsEvent.ShowLoadMoreStatus(status = LoadMoreStatus.End))
            }

            RequestStatus.LOADING -> {
                _event.value = Event(ParticipantsEvent.IsLoading(true))
            }

            else -> {}
        }
    }

    // Drops the journey's traveler and, in screen mode 2, the already selected members;
    // pages after the first are appended to the current list
    private fun progressData(data: List<ChatUserResponse>?): List<ChatUserResponse> {
        var newData = data?.map {
            // Selection markers are hidden only in mode 3.
            it.copy(isShowSelected = screenMode == null || screenMode != 3)
        }?.filter {
            // The journey's own traveler never appears among the selectable users.
            it.id != getCurrentJourneySelected()?.travelerId
        }?.filter {
            !(screenMode == 2 && it.selected)
        } ?: listOf()

        // Reads the current page when the response arrives: a page 3 result is appended after the
        // items of pages 1 and 2, while page 1 starts the list over.
        if (page > 1) {
            newData = (_participants.value ?: listOf()).toMutableList().apply { addAll(newData) }
        }

        return newData.toMutableList()
    }

    /**
     * Sends the ids of all currently selected users in one addParticipantsToJourney call, and
     * returns if there is no journey or no loaded list.
     */
    fun addOrRemoveParticipants() {
        val currentJourney = getCurrentJourneySelected() ?: return
        val participantsSelected = participants.value
            ?.toMutableList()
            ?.filter { it.selected }
            ?.map { it.id } ?: return

        viewModelScope.launch {
            chatRepository.addParticipantsToJourney(
                workspaceId = currentJourney.workspaceId,
                excursionsId = currentJourney.id,
                conversationId = conversation?.id,
                participantsIds = participantsSelected.toIntArray()
            ) { result ->
                when (result.status) {
                    RequestStatus.SUCCESS -> {
                        _event.value = Event(ParticipantsEvent.IsLoading(false))
                        _event.value = Event(ParticipantsEvent.AddParticipantsSuccess(isSuccess = true))
                    }

                    RequestStatus.ERROR -> {
                        _event.value = Event(ParticipantsEvent.IsLoading(false))
                        _event.value = Event(ParticipantsEvent.ShowMessage(result.requestMessage))
                        // Unlike conversation creation, the error message is emitted before the
                        // failure flag.
                        _event.value = Event(ParticipantsEvent.AddParticipantsSuccess(isSuccess = false))
                    }

                    RequestStatus.LOADING -> {
                        _event.value = Event(ParticipantsEvent.IsLoading(true))
                    }

                    else -> {}
                }
            }
        }
    }
}
