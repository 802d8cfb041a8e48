/*
 * A chat start page's state, where the display name and avatar sit in LiveData and every network
 * outcome goes out as a one-shot Event on startPageEvent. load picks a display name from Hawk
 * storage and, when a journey is given, watches an access-check Flow. Joining, leaving and
 * updating user info go through callback-style repository calls that map LOADING, ERROR and
 * SUCCESS onto AccessChatEvent cases. A successful access check or update stores the user in
 * userResponse, refreshes name and avatar, and saves the name under "chat.name". load must set
 * isEditModel before the access result arrives, because that result reads it.
 */
package be.weltedex.ui.chat.startPage

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ChatRepository
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.extensions.isAgentLogin
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import com.orhanobut.hawk.Hawk

import java.io.File

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * When journeyDetail is null, load only sets the name, and joinConversation, leaveConversation and
 * accessChat send no request and no event.
 */
class AccessChatVM(
    private val screenType: Int = 0,
    private val apiRepository: ChatRepository,
    private val journeyDetail: JourneyResponse? = null
) : BaseViewModel() {
    val chatName = MutableLiveData<String>()
    val chatNameValue: String?
        get() = chatName.value

    val chatUserPhoto = MutableLiveData<Uri>()

    /**
     * Set only on SUCCESS of accessChat or of the access check in checkIfAccess.
     */
    var userResponse: ChatUserResponse? = null
        private set

    val startPageEvent = SingleLiveEvent<Event<AccessChatEvent>>()
    /**
     * Read by checkIfAccess when it builds OpenConversation, so it must be set before the access
     * Flow emits SUCCESS.
     */
    var isEditModel: Boolean? = false

    fun load(isEditModel: Boolean? = false) {
        // Stored before the coroutine starts, so the access check launched below already sees the
        // new flag.
        this.isEditModel = isEditModel
        viewModelScope.launch {
            // Agents show their profile name, others the stored chat name or else the travel name
            val name = when (isAgentLogin()) {
                true -> {
                    Hawk.get<UserResponse>("user_detail")?.name
                }
                false -> {
                    val chatName = Hawk.get<String>("chat.name")
                    chatName ?: Hawk.get<String>("travel_name")
                }
            }
            // For an agent with no stored "user_detail", the name is null. A non-agent falls back
            // to "travel_name" until a name has been saved under "chat.name".
            chatName.value = name

            journeyDetail?.let {
                checkIfAccess(journeyDetail.workspaceId, journeyDetail.id)
            }
        }
    }

    fun joinConversation(name: String, photo: File? = null) {
        viewModelScope.launch {
            journeyDetail?.let {
                apiRepository.joinConversation(
                    journeyDetail.id
                    , journeyDetail.workspaceId, name, photo = photo) { response ->
                    when (response.status) {
                        RequestStatus.LOADING -> {
                            startPageEvent.value = Event(AccessChatEvent.Loading)
                        }
                        RequestStatus.ERROR -> {
                            startPageEvent.value = Event(AccessChatEvent.ShowMessage(response.requestMessage))
                        }
                        RequestStatus.SUCCESS -> {
                            // A successful join always sends true as the first OpenConversation
                            // argument, whatever isEditModel holds.
                            startPageEvent.value = Event(AccessChatEvent.OpenConversation(true, response.data))
                        }
                    }
                }
            }
        }
    }

    fun leaveConversation() {
        viewModelScope.launch {
            journeyDetail?.let {
                apiRepository.leaveConversation(journeyDetail.id, journeyDetail.workspaceId) { response ->
                    when (response.status) {
                        RequestStatus.LOADING -> {
                            startPageEvent.value = Event(AccessChatEvent.Loading)
                        }
                        RequestStatus.ERROR -> {
                            startPageEvent.value = Event(AccessChatEvent.ShowMessage(response.requestMessage))
                        }
                        RequestStatus.SUCCESS -> {
                            // Clearing the saved name makes the next load for a non-agent fall
                            // back to "travel_name".
                            Hawk.put<String>("chat.name", null)
                            startPageEvent.value = Event(AccessChatEvent.LeaveConversation)
                        }
                    }
                }
            }
        }
    }

    fun accessChat(name: String, photo: File? = null) {
        viewModelScope.launch {
            journeyDetail?.let {
                apiRepository.updateUserInfo(journeyDetail.id
                    , it.workspaceId, name, photo = photo) { response ->
                    when (response.status) {
                        RequestStatus.LOADING -> {
                            startPageEvent.value = Event(AccessChatEvent.Loading)
                        }
                        RequestStatus.ERROR -> {
                            startPageEvent.value = Event(AccessChatEvent.ShowMessage(response.requestMessage))
                        }
                        RequestStatus.SUCCESS -> {
                            // userResponse is set before the event goes out, so an observer
                            // reacting to UpdateUserInfo can already read it.
                            userResponse = response.data
                            updateChatData(response.data)
                            startPageEvent.value = Event(AccessChatEvent.UpdateUserInfo(response.data))
                        }
                    }
                }
            }
        }
    }


    /**
     * A null name leaves both the LiveData and the stored "chat.name" unchanged.
     */
    fun updateChatName(newName: String?) {
        newName?.let {
            chatName.value = newName
            Hawk.put("chat.name", it)
        }
    }

    /**
     * The URL is applied first and the Uri second, so when both are given the Uri wins. For
     * example, passing a URL string and a picked Uri ends with chatUserPhoto holding the picked
     * Uri.
     */
    fun updateChatAvatar(newAvatarUrl: String? = null, newAvatarUri: Uri? = null) {
        newAvatarUrl?.let {
            chatUserPhoto.value = Uri.parse(it)
        }
        newAvatarUri?.let {
            chatUserPhoto.value = it
        }
    }

    fun updateChatData(userDetail: ChatUserResponse?) {
        userDetail?.let {
            updateChatName(userDetail.name)
            // Only the photo string is passed, as a URL, so a null photo keeps the current avatar.
            updateChatAvatar(userDetail.photo)
        }
    }

    private fun checkIfAccess(workSpaceId: Int?, journeyId: Int?) {
        // The Flow is collected in viewModelScope, so it stops when the ViewModel is cleared, and
        // each emission is handled as it arrives.
        apiRepository.accessChat(journeyId, workSpaceId).onEach { response ->
            when (response.status) {
                RequestStatus.LOADING -> {
                    startPageEvent.value = Event(AccessChatEvent.Loading)
                }
                RequestStatus.ERROR -> {
                    // On ERROR, StopLoading is sent first and then CheckAccessChat, which may
                    // carry null data.
                    startPageEvent.value = Event(AccessChatEvent.StopLoading)
                    startPageEvent.value = Event(AccessChatEvent.CheckAccessChat(response.data))
                }
                RequestStatus.SUCCESS -> {
                    response.data?.let {
                        Hawk.put("chat.name", it.name)
                    }
                    updateChatData(response.data)
                    userResponse = response.data
                    // The first argument is true only when isEditModel is exactly false. load() or
                    // load(false) gives true, while load(true) or load(null) gives false.
                    startPageEvent.value = Event(AccessChatEvent.OpenConversation(isEditModel == false, response.data))
                }
            }
        }.launchIn(viewModelScope)
    }
}
