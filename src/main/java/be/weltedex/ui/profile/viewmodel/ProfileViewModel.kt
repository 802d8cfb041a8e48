/*
 * Backs the profile screen by mirroring values kept in Hawk storage into LiveData and writing each
 * change back to both. Each lazily created LiveData reads its starting value from Hawk once, on
 * first access, and posts it; the plain getters read the LiveData value, which stays null until
 * that posted value is delivered on the main thread. Logout, receiver email and password change
 * pass their repository results into dedicated LiveData. A successful logout deletes the stored
 * login keys.
 */
package be.weltedex.ui.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.extensions.getCurrentAppLanguage
import be.weltedex.utils.extensions.getUUID
import be.weltedex.utils.extensions.loadAllJourney

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel(
    val apiRepository: ApiRepository,
    private val journeyDAO: JourneyDAO
) : BaseViewModel() {

    /**
     * Each of these three LiveData receives every result its repository call delivers, whatever
     * its status, so observers must check the status themselves.
     */
    val logoutResponse = MutableLiveData<Resource<Any>>()
    val receiverEmailResponse = MutableLiveData<Resource<Any>>()

    val changePasswordResponse = MutableLiveData<Resource<Any>>()

    /**
     * Posted rather than set, so the language is not visible through value until the main thread
     * has handled the post.
     */
    val currentLanguage: MutableLiveData<String> by lazy {
        return@lazy MutableLiveData<String>().apply { postValue(getCurrentAppLanguage()) }
    }

    /**
     * Is user logged in as agent
     */
    val isAgentLogin: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>().apply { postValue(Hawk.get("is_traveler_agent", false)) }
    }

    /**
     * Name of the user
     */
    val mTravelerName: MutableLiveData<String> by lazy {
        return@lazy MutableLiveData<String>().apply { postValue(Hawk.get("travel_name")) }
    }
    val mTravelerEmail: MutableLiveData<String> by lazy {
        return@lazy MutableLiveData<String>().apply { postValue(Hawk.get("travel_email")) }
    }
    val mTravelerReceiverEmail: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>().apply {
            postValue(Hawk.get<Boolean>("is_traveler_receiver_email", false))
        }
    }

    val isUsingEmail: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>().apply { postValue(Hawk.get("travel.usingEmail", false)) }
    }

    fun getTravelerName(): String? {
        return mTravelerName.value
    }

    fun getTravelerEmail(): String? {
        return mTravelerEmail.value
    }

    // Renamed on the JVM so it does not clash with the getter of the isAgentLogin property
    @JvmName("isAgentLogin_2")
    fun isAgentLogin(): Boolean {
        // Falls back to false while the lazily posted value has not yet been delivered, or if it
        // was never accessed.
        return isAgentLogin.value ?: false
    }

    fun isTravelerReceiverEmail(): Boolean {
        return mTravelerReceiverEmail.value ?: false
    }

    fun logOut() {
        apiRepository.agentAdminLogout()
            .onEach {
                // Stored data is removed only on SUCCESS and before the result is posted, so an
                // observer reacting to success sees the cleared state.
                if (it.status == RequestStatus.SUCCESS) clearAppData()
                logoutResponse.postValue(it as Resource<Any>?)
            }.launchIn(viewModelScope)
    }

    fun receiverNotification(deviceId: String, email: String?, name: String?, active: Boolean) {
        apiRepository.receiverEmail(deviceId, email, name, active) {
            receiverEmailResponse.postValue(it as Resource<Any>?)
        }
    }

    fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String) {
        apiRepository.changePassword(currentPassword, newPassword, confirmPassword) {
            changePasswordResponse.postValue(it as Resource<Any>?)
        }
    }

    /**
     * A null name is ignored, so neither storage nor the LiveData changes.
     */
    fun changeTravelerName(name: String?) {
        if (name != null) {
            Hawk.put("travel_name", name)
            mTravelerName.postValue(name)
        }
    }

    fun changeEmail(email: String?) {
        if (email != null) {
            Hawk.put("travel_email", email)
            mTravelerEmail.postValue(email)
        }
    }

    fun updateTravelerReceiverEmailState(checked: Boolean) {
        // Written under the same key that mTravelerReceiverEmail reads, so a new view model starts
        // from this value.
        Hawk.put("is_traveler_receiver_email", checked)
        mTravelerReceiverEmail.postValue(checked)
    }

    fun updateUsingEmailState(checked: Boolean) {
        // The flag is stored at once, but isUsingEmail changes only after usingEmail() returns on
        // the IO dispatcher; if that call throws, the LiveData keeps its old value.
        Hawk.put("travel.usingEmail", checked)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            withContext(Dispatchers.IO){
                apiRepository.usingEmail()
            }
            isUsingEmail.postValue(checked)
        }
    }

    /**
     * Starts one unsubscribe request per stored journey; nothing is sent when the response data or
     * its list is null.
     */
    fun unsubscribeNotification() {
        journeyDAO.loadAllJourney { response ->
            response.data?.data?.let {
                it.forEach {
                    unsubscribeNotification(it)
                }
            }
        }
    }

    private fun unsubscribeNotification(journeyResponse: JourneyResponse) {
        // Each request runs in its own viewModelScope coroutine, so the requests proceed
        // independently and are cancelled when the view model is cleared.
        viewModelScope.launch {
            apiRepository.unsubscribeNotification(getUUID(), journeyResponse.id, journeyResponse.traveler?.id)
        }
    }

    private fun clearAppData() {
        // What the agent's login stored (UserViewModel, ApiRepository), so the next start opens the login screen.
        Hawk.delete("user_detail")
        Hawk.delete("is_traveler_agent")
        Hawk.delete("CURRENT_JOURNEY_DETAIL")
        Hawk.delete("user_token")
    }

}
