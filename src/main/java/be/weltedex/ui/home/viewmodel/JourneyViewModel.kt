/*
 * Serves the journeys list for both kinds of user, branching on isAgentLogin at each entry point.
 * The journeys field holds what has been loaded: server pages appended for an agent, the whole
 * stored table for a traveller. keyword and page steer the next load. Results go out as resources
 * on myJourneyResponse with a matching loadMoreStatus. The redeem, default and remove operations
 * write through the repository or the DAO, then reload the local list.
 */
package be.weltedex.ui.home.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.R
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.api.redeemCode
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.base.getLoadMoreStatus
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.utils.extensions.getUUID
import be.weltedex.utils.extensions.isAgentLogin
import be.weltedex.utils.extensions.loadAllJourney
import be.weltedex.utils.extensions.makeJourneyAsDefault
import be.weltedex.utils.extensions.removeJourneyById
import be.weltedex.utils.liveData.SingleLiveEvent

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The "My journeys" list. An agent's journeys come from the server, page by page and searched
 * there; a traveller's are the journeys redeemed on this device, kept in the local database and
 * checked against the server for the ones that were withdrawn.
 */
class JourneyViewModel(
    private val context: Context,
    private val apiRepository: ApiRepository,
    private val journeyDAO: JourneyDAO
) : BaseViewModel() {

    /**
     * On success the data is the whole list to show (all pages loaded so far, filtered by the
     * search keyword).
     */
    val myJourneyResponse = MutableLiveData<Resource<List<JourneyResponse>>>()

    val loadMoreStatus = SingleLiveEvent<LoadMoreStatus>()

    /**
     * Receives every redeem emission as a one-shot event, along with the local validation errors.
     */
    val redeemCodeResponse = SingleLiveEvent<Resource<JourneyResponse?>>()

    /**
     * Fires when the journey stored as current was removed, so the shell can pick another one.
     */
    val currentJourneyRemoved = SingleLiveEvent<Boolean>()

    /**
     * The server's pick for an agent who has no current journey yet.
     */
    val selectedJourney = SingleLiveEvent<JourneyResponse>()

    /**
     * The last page asked for; it starts at 1 and is reset by each fresh load or server search.
     */
    private var page = 1
    /**
     * Null means no filter; after searchJourney it is never blank.
     */
    private var keyword: String? = null
    // Written from the database's IO callback and read on main.
    @Volatile
    private var journeys: List<JourneyResponse> = emptyList()

    fun loadJourneys() {
        page = 1
        // Only this fresh traveller load asks the server which stored journeys still exist.
        if (isAgentLogin()) loadServerJourneys() else loadLocalJourneys(checkAvailable = true)
    }

    fun loadMoreJourneys() {
        // A traveller's list is never paged.
        if (!isAgentLogin()) return
        // Advanced before the request; the error branch steps it back if the page fails.
        page += 1
        loadServerJourneys()
    }

    fun searchJourney(keyword: String?) {
        // Blank input clears the filter: "  abc " becomes "abc", and "   " becomes null.
        this.keyword = keyword?.trim()?.takeIf { it.isNotEmpty() }
        if (isAgentLogin()) {
            page = 1
            loadServerJourneys()
        } else {
            // A traveller's search filters the list already in memory again, without a new load.
            postJourneys()
        }
    }

    private fun loadServerJourneys() {
        // Captured so the callback works with the page this request asked for, even if page moves
        // before the answer arrives.
        val requestPage = page
        apiRepository.getMyJourney(keyword, PAGE_SIZE, requestPage) { result ->
            when (result.status) {
                RequestStatus.SUCCESS -> {
                    val loaded = result.data?.data.orEmpty()
                    // Page 1 replaces the list and later pages append to it: with 15 items shown,
                    // a second page of 15 gives 30.
                    journeys = if (requestPage > 1) journeys + loaded else loaded
                    myJourneyResponse.value = Resource.success(journeys)
                    // The load-more state comes from the response's paging data.
                    loadMoreStatus.value = result.data.getLoadMoreStatus()
                    result.data?.currentJourney?.let {
                        // Only a first page may pick a journey, and only when none is stored as
                        // current.
                        if (requestPage == 1 && getCurrentJourneySelected() == null) {
                            selectedJourney.value = it
                        }
                    }
                }
                RequestStatus.ERROR -> {
                    // A failed next page steps back, so the next load-more asks for it again.
                    if (requestPage > 1) page = requestPage - 1
                    myJourneyResponse.value = Resource.error(
                        journeys,
                        result.requestCode ?: HttpCode.INTERNAL_SERVER_ERROR,
                        result.requestMessage
                    )
                    loadMoreStatus.value = LoadMoreStatus.Fail
                }
                RequestStatus.LOADING -> {
                    // Loading carries the list so far, so the shown items stay while the next page
                    // loads.
                    myJourneyResponse.value = Resource.loading(journeys)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shows the stored journeys at once; with [checkAvailable] the server then says which of them
     * still exist, and the others are removed from the device.
     */
    private fun loadLocalJourneys(checkAvailable: Boolean = false) {
        // postValue lets this run from any thread, since it is also reached from the DAO and
        // redeem callbacks. The loading state keeps the list already shown.
        myJourneyResponse.postValue(Resource.loading(journeys))
        // The callback runs on an IO thread, hence postValue below.
        journeyDAO.loadAllJourney { result ->
            journeys = result.data?.data.orEmpty()
            postJourneys()
            // The reloads after a removal or a redeem pass false here, so each check runs once per
            // loadJourneys.
            if (checkAvailable && journeys.isNotEmpty()) checkJourneysAvailable(journeys.map { it.id })
        }
    }

    private fun checkJourneysAvailable(ids: List<Int>) {
        apiRepository.checkJourneyAvailable(ids.toIntArray()) { result ->
            // Without an answer nothing is removed; an offline traveller keeps the journeys.
            if (result.status != RequestStatus.SUCCESS) return@checkJourneyAvailable
            val available = result.data ?: return@checkJourneyAvailable
            // Stored ids missing from the answer count as withdrawn: with 3, 7 and 9 stored and 3
            // and 9 available, 7 is removed.
            val withdrawn = ids.filter { it !in available }
            if (withdrawn.isNotEmpty()) removeLocalJourneys(withdrawn.toIntArray())
        }
    }

    private fun postJourneys() {
        val search = keyword
        // An agent's list is searched by the server; a traveller's is filtered here.
        val shown = if (search == null || isAgentLogin()) journeys else journeys.filter {
            // Matches the name, keyword or code, ignoring case; a null name or keyword counts as
            // empty.
            it.name.orEmpty().contains(search, true) ||
                    it.keyword.orEmpty().contains(search, true) ||
                    it.code.contains(search, true)
        }
        myJourneyResponse.postValue(Resource.success(shown))
        // A traveller's list is complete, so load-more always ends here.
        loadMoreStatus.postValue(LoadMoreStatus.End)
    }

    fun redeemCode(code: String, name: String, email: String) {
        // The same checks as the login screens, with their messages.
        val invalid = when {
            code.isBlank() -> R.string.journey_code_must_not_empty_code
            name.isBlank() -> R.string.agent_login_empty_traveler_name
            email.isBlank() -> R.string.agent_login_empty_traveler_email
            else -> null
        }
        if (invalid != null) {
            // A failed check posts an error with code OK and a local message, and no request is
            // made.
            redeemCodeResponse.value = Resource.error(null, HttpCode.OK, context.getString(invalid))
            return
        }
        viewModelScope.launch {
            // The repository's full redeem (as at login): stores the journey, registers the device.
            apiRepository.redeemCode(
                name.trim(),
                email.trim(),
                Hawk.get("travel.usingEmail", false),
                code.trim()
            ).collect {
                // Every emission is passed on, from loading through to success or error.
                redeemCodeResponse.postValue(it)
                // The repository has stored the redeemed journey; show it in the list.
                if (it.status == RequestStatus.SUCCESS) loadLocalJourneys()
            }
        }
    }

    fun setDefaultJourney(journey: JourneyResponse?) {
        if (journey == null) return
        // Only the chosen journey is marked as default on the items in memory; the DAO then stores
        // the choice.
        journeys.forEach { it.isHomeDefault = it.id == journey.id }
        journeyDAO.makeJourneyAsDefault(journey)
    }

    fun removeJourneys(removed: List<JourneyResponse>) {
        // An agent's journeys belong to the portal and are not stored here.
        if (removed.isEmpty() || isAgentLogin()) return
        // A removed journey must not send this device its notifications any more.
        viewModelScope.launch {
            removed.forEach {
                // Each unsubscribe is wrapped separately, so one failure does not stop the others.
                runCatching { apiRepository.unsubscribeNotification(getUUID(), it.id, it.traveler?.id) }
            }
        }
        // Runs at once, without waiting for the unsubscribe calls launched above.
        removeLocalJourneys(removed.map { it.id }.toIntArray())
    }

    private fun removeLocalJourneys(ids: IntArray) {
        journeyDAO.removeJourneyById(ids) {
            // If the current journey is among the removed ones, its stored copy is cleared before
            // the event fires, so getCurrentJourneySelected no longer returns it.
            val currentId = getCurrentJourneySelected()?.id
            if (currentId != null && currentId in ids) {
                Hawk.put("CURRENT_JOURNEY_DETAIL", null)
                currentJourneyRemoved.postValue(true)
            }
            // Reloads without the availability check, so removing withdrawn journeys does not
            // start another check.
            loadLocalJourneys()
        }
    }

    companion object {
        /**
         * Items asked for in each server page.
         */
        private const val PAGE_SIZE = 15
    }
}
