/*
 * Holds state shared by the home activity and its tabs. Its init reads the cached global ads and
 * starts choosing the current journey. That journey is stored under CURRENT_JOURNEY_DETAIL in Hawk
 * and set on currentJourney, and switchCurrentJourney later changes both together. Screens that
 * save or remove notifications post to the two notification fields so the others can react. The
 * unread counter is fetched on demand for the current journey.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ChatRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.response.HomeScreenMenu
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.utils.extensions.isAgentLogin
import be.weltedex.utils.liveData.SingleLiveEvent

import com.orhanobut.hawk.Hawk

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared by MainActivity and the fragments of its tabs (activity scoped): the current journey,
 * the toolbar title, the drawer menu choice, global ads and the unread chat counter.
 */
class MainActivityViewModel(
    private val chatRepository: ChatRepository,
    private val journeyDAO: JourneyDAO
) : BaseViewModel() {

    val toolbarTitle = MutableLiveData<String?>()

    /**
     * The title on show, or null while none has been set.
     */
    val toolbarTitleValue: String?
        get() = toolbarTitle.value

    private val _globalAds = MutableLiveData<List<Advertisement>?>()
    val globalAds: LiveData<List<Advertisement>?>
        get() = _globalAds

    /**
     * Null until loadCurrentJourney finishes, and also null when no journey is available.
     */
    val currentJourney = MutableLiveData<JourneyResponse?>()

    /**
     * A one-shot flag: the consumer clears it with compareAndSet(true, false), so a re-delivered
     * value does not reload twice.
     */
    val forceReloadLocalJourney = MutableLiveData<AtomicBoolean>()

    // Single event, so a re-created activity does not open the last drawer item again.
    val navigationMenuName: MutableLiveData<HomeScreenMenu> = SingleLiveEvent()

    private val _unReadMessageCounting = MutableLiveData<Int>()
    val unReadMessageCounting: LiveData<Int>
        get() = _unReadMessageCounting

    // Both carry the screen code (1 pending, 2 history) or a notification id, see the observers.
    val isSaveOrEditNotification = MutableLiveData<Int>()
    val removeNotification = MutableLiveData<Int>()

    /**
     * Handed out by reference, so callers share one flag and can test and set it atomically.
     */
    private val isLoadUnread = AtomicBoolean(false)

    init {
        loadGlobalAds()
        // Started here, so early observers of currentJourney may see no value until the coroutine
        // sets one.
        loadCurrentJourney()
    }

    fun isAgent(): Boolean = isAgentLogin()

    /**
     * Falls back to the stored journey because currentJourney is filled asynchronously.
     */
    fun isExistCurrentJourney(): Boolean =
        (currentJourney.value ?: getCurrentJourneySelected()) != null

    fun isLoadUnreadAlready(): AtomicBoolean = isLoadUnread

    /**
     * Java-style name kept for JourneyHomeFragment; renamed on the JVM so it does not clash with
     * the getter of the inherited workSpaceSetting property.
     */
    @JvmName("getWorkSpaceSettingLiveData")
    fun getWorkSpaceSetting(): LiveData<WorkSpaceSetting?> = workSpaceSetting

    private fun loadGlobalAds() {
        // Splash has cached them already; the list is empty-checked by the activity.
        _globalAds.value = Hawk.get<List<Advertisement>?>("all_advertisement", null)
    }

    /**
     * A traveller starts on the journey marked as default, then on the last one opened, then on
     * the stored journey closest to today; an agent only has the last one opened. Also run by the
     * journeys list when the current journey was removed.
     */
    fun loadCurrentJourney() {
        viewModelScope.launch {
            val stored = getCurrentJourneySelected()
            // The database lookups run on the IO dispatcher; the coroutine then resumes on the
            // main thread, where setting the value is allowed.
            val journey = if (isAgent()) stored else withContext(Dispatchers.IO) {
                journeyDAO.getCurrentJourney() ?: stored ?: journeyDAO.getClosestJourneys()
            }
            // Storage is written only when the choice differs: with 4 stored and 7 as default, 7
            // is stored. A null choice leaves storage as it was.
            if (journey != null && journey.id != stored?.id) {
                Hawk.put("CURRENT_JOURNEY_DETAIL", journey)
            }
            // Set even when null, so observers learn that there is no journey.
            currentJourney.value = journey
        }
    }

    /**
     * Makes [journey] the current journey and calls [onDone] with it. The locally stored copy is
     * preferred because it carries the traveller, which a journey from a push message lacks. A
     * null journey keeps the current one.
     */
    fun switchCurrentJourney(journey: JourneyResponse?, onDone: (JourneyResponse?) -> Unit) {
        viewModelScope.launch {
            val target = if (journey != null) {
                withContext(Dispatchers.IO) { journeyDAO.getExistJourneyById(journey.id) } ?: journey
            } else {
                // With no journey given, the target is the current one, and nothing changes.
                currentJourney.value ?: getCurrentJourneySelected()
            }
            // Re-posting the same journey would reload every screen that observes it.
            if (target != null && target.id != currentJourney.value?.id) {
                Hawk.put("CURRENT_JOURNEY_DETAIL", target)
                currentJourney.value = target
            }
            // Called in every case, including when the target is unchanged or null.
            onDone(target)
        }
    }

    fun loadTotalMessageUnread() {
        val journey = currentJourney.value ?: getCurrentJourneySelected()
        if (journey == null) {
            // No journey, no chat: clear the drawer and launcher badges.
            _unReadMessageCounting.postValue(0)
            return
        }
        // Asks for the count of the current journey within its workspace.
        chatRepository.getTotalUnRead(journey.id, journey.workspaceId) {
            // Errors keep the last count rather than showing a wrong zero.
            if (it.status == RequestStatus.SUCCESS) {
                // A success without data counts as zero.
                _unReadMessageCounting.postValue(it.data?.totalUnread ?: 0)
            }
        }
    }
}
