/*
 * Backs the login screen, where a traveller enters a name, email and journey code, or an agent
 * signs in with email and password. saveTravelersName stores the traveller in fields and Hawk, and
 * confirmJourneyCode later reads those fields. Repository results are posted to single-shot live
 * data.
 */
package be.weltedex.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.api.redeemCode
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.chat.ChatLocalUnread
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.SingleLiveEvent

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UserViewModel(
    private val apiRepository: ApiRepository,
    private val journeyDAO: JourneyDAO,
) : BaseViewModel() {

    val isLoading = SingleLiveEvent<Boolean>()
    /**
     * Filled only by loadAds, from the Hawk cache rather than the network.
     */
    val globalAds = MutableLiveData<List<Advertisement>>()
    var journeyCodeResponse = SingleLiveEvent<Resource<Any>>()
    var agentResponse = SingleLiveEvent<Resource<UserResponse>>()
    var forgotPasswordResponse = SingleLiveEvent<Resource<Any>>()

    /**
     * Set only by saveTravelersName; confirmJourneyCode sends these three values with the code.
     */
    var travelName: String? = null
    var travelEmail: String? = null
    var isUsed: Boolean = false

    fun saveTravelersName(name: String?, email: String?, used: Boolean = false) {
        // Both values must be non-blank, or nothing changes in memory or in Hawk, so a blank email
        // leaves any earlier name in place.
        if (!name.isNullOrBlank() && !email.isNullOrBlank()) {
            isUsed = used
            travelName = name
            travelEmail = email
            Hawk.put("travel_name", name)
            Hawk.put("travel_email", travelEmail)
            Hawk.put("travel.usingEmail", isUsed)
            // Marks the stored session as a traveller, not an agent.
            Hawk.put("is_traveler_agent", false)
        }
    }

    fun loadAds() {
        // When nothing is cached, nothing is posted, so observers keep their previous list.
        Hawk.get<List<Advertisement>?>("all_advertisement", null)?.let {
            globalAds.postValue(it)
        }
    }

    fun agentLogin(email: String, password: String) {
        apiRepository.agentAdminLogin(email, password)
            .onEach {
                // Only a successful result changes the unread cache, but the next step still posts
                // every emission, loading and failure included.
                if (it.status == RequestStatus.SUCCESS) {
                    // Keep only cached unread entries that belong to the logged-in user
                    val unReadMessages = Hawk.get<List<ChatLocalUnread>>("chat.caching.unread") ?: emptyList()
                    // Example: cached entries for users 5, 7 and -1, with login id 5, leave only
                    // the entries for user 5.
                    var newUnreadMessages = unReadMessages.filter { local ->
                        local.userId == it.data?.id
                    }
                    newUnreadMessages = newUnreadMessages.filter { message ->
                        message.userId != -1
                    }

                    // Overwrites the whole cache, so entries for other users are dropped.
                    Hawk.put("chat.caching.unread", newUnreadMessages)
                }
            }.onEach {
                @Suppress("UNCHECKED_CAST") // the repository's nullable type argument; a no-op when erased
                agentResponse.postValue(it as Resource<UserResponse>)
            }.launchIn(viewModelScope)
    }

    private fun handleLogin(userData: Resource<UserResponse>) {
        Hawk.put("user_detail", userData.data)
        Hawk.put("is_traveler_agent", true)
        Hawk.put("CURRENT_JOURNEY_DETAIL", null)
        Hawk.put("user_token", userData.data?.token)
    }

    fun confirmJourneyCode(code: String) {
        // If a name or email is missing, no request is made and nothing is posted.
        if (!travelName.isNullOrBlank() && !travelEmail.isNullOrBlank())
            viewModelScope.launch {
                // the repository's full redeem: stores the journey, registers the device, keeps the traveller
                apiRepository.redeemCode(
                    travelName!!,
                    travelEmail!!,
                    isUsed,
                    code
                ).collect {
                    // Posts each emitted state of the redeem flow.
                    @Suppress("UNCHECKED_CAST")
                    journeyCodeResponse.postValue(it as Resource<Any>)
                }
            }
    }

    fun sendForgotPasswordLink(email: String) {
        // The result comes through a callback, and postValue lets it be delivered from any thread.
        apiRepository.sendForgotPasswordLink(email) {
            @Suppress("UNCHECKED_CAST")
            forgotPasswordResponse.postValue(it as Resource<Any>)
        }
    }
}
