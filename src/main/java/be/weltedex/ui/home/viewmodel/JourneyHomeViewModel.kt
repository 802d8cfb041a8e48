/*
 * Loads one journey's detail, works out whether its offline download is current, and keeps that
 * status in step across the LiveData, the local journey DAO and two Hawk keys.
 * getJourneyDetailById fetches the journey, derives offlineStatus from the saved "Journey.status"
 * list, writes the journey to the DAO and caches it under "CURRENT_JOURNEY_DETAIL".
 * updateJourneyComplete and updateJourneyFailed go through updateJourneyOfflineStatus, which
 * rewrites the saved entry and then the journey held in journeyDetail, so the shown journey only
 * changes once a fetch has filled journeyDetail.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyDownloadStatus
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.utils.extensions.updateJourney
import be.weltedex.utils.liveData.SingleLiveEvent
import be.weltedex.widget.customview.OfflineViewStatus

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.launch

class JourneyHomeViewModel(private val apiRepository: ApiRepository, private val journeyDAO: JourneyDAO) : BaseViewModel() {

    val navigation = SingleLiveEvent<Int>()

    /**
     * Receives each repository result as is, whatever its status, while journeyDetail only gets
     * successful journeys after the DAO update.
     */
    val journeyDetailResponse = MutableLiveData<Resource<JourneyResponse>>()
    val journeyDetail = MutableLiveData<JourneyResponse>()

    fun getJourneyDetailById(excursionsId: Int) {
        apiRepository.getMyJourneyDetail(excursionsId, true) {
            @Suppress("UNCHECKED_CAST") // the repository's nullable type argument; a no-op when erased
            journeyDetailResponse.postValue(it as Resource<JourneyResponse>)

            var currentJourneyDetail: JourneyResponse? = null
            if (it.status == RequestStatus.SUCCESS) {
                it.data?.let { journey->
                    currentJourneyDetail = journey
                    // A journey with no lastUpdatedAt is passed as 0, which checkOfflineStatus
                    // turns straight into status 0.
                    currentJourneyDetail?.offlineStatus = checkOfflineStatus(journey.id, journey.lastUpdatedAt?.time ?: 0L)
                }

                // journeyDetail and the Hawk cache are set only in the DAO callback, after the
                // local record has been updated.
                journeyDAO.updateJourney(currentJourneyDetail) { updateJourney ->
                    journeyDetail.postValue(updateJourney)
                    Hawk.put("CURRENT_JOURNEY_DETAIL", currentJourneyDetail)
                }
            } else if (it.status == RequestStatus.ERROR && it.requestCode == HttpCode.NOT_FOUND) {
                // A 404 clears the cached current journey; any other error leaves the previous
                // cache in place.
                Hawk.put("CURRENT_JOURNEY_DETAIL", null)
            }
        }
    }

    fun updateJourneyComplete(excursionsId: Int) {
        viewModelScope.launch {
            // Saves the journey's own lastUpdatedAt so that checkOfflineStatus later finds equal
            // times and returns the saved status 3; with no detail loaded, the current time is
            // saved instead.
            updateJourneyOfflineStatus(excursionsId, journeyDetail.value?.lastUpdatedAt?.time ?: System.currentTimeMillis(), status = 3)
        }
    }

    fun updateJourneyFailed(excursionsId: Int) {
        viewModelScope.launch {
            updateJourneyOfflineStatus(excursionsId, status = 0)
        }
    }

    fun updateJourneyOfflineStatus(excursionsId: Int, lastUpdate: Long = System.currentTimeMillis(), @OfflineViewStatus status: Int = 0) {
        // Get download progress and updating
        val journeyStatusList: MutableList<JourneyDownloadStatus> = Hawk.get("Journey.status", arrayListOf())
        var currentStatus: JourneyDownloadStatus? = journeyStatusList.firstOrNull { it.excursionsId == excursionsId }
        if (currentStatus == null) {
            currentStatus = JourneyDownloadStatus(excursionsId)
        }

        currentStatus.let { model->
            model.lastUpdateTime = lastUpdate
            model.status = status
        }

        // Updating/Adding status
        if (journeyStatusList.isNotEmpty()) {
            val updateIndex = journeyStatusList.indexOfFirst { it.excursionsId == excursionsId }
            if (updateIndex != -1) journeyStatusList[updateIndex] = currentStatus
            else journeyStatusList.add(currentStatus)
            // Save progress status
            Hawk.put("Journey.status", journeyStatusList)
        } else {
            Hawk.put("Journey.status", listOf(currentStatus))
        }

        // Changes the held journey object in place and re-posts the same instance so observers are
        // notified; with no detail loaded, null is passed on.
        journeyDetail.value?.offlineStatus = status
        journeyDetail.postValue(journeyDetail.value)
        journeyDAO.updateJourney(journeyDetail.value)

        Hawk.put("CURRENT_JOURNEY_DETAIL", journeyDetail.value)
    }

    @OfflineViewStatus
    private fun checkOfflineStatus(excursionsId: Int, lastUpdate: Long): Int {
        // Gives 0 when there is no update time or no saved entry, the saved status when the saved
        // time equals lastUpdate, and 2 otherwise: a saved entry with time 1000 and status 3
        // against lastUpdate 2000 gives 2.
        if (lastUpdate == 0L) return 0

        val downloadProgressList: MutableList<JourneyDownloadStatus> = Hawk.get("Journey.status", arrayListOf())
        val downloadProgress = downloadProgressList.firstOrNull { it.excursionsId == excursionsId }

        if (downloadProgress != null) {
            return if (downloadProgress.lastUpdateTime == lastUpdate) downloadProgress.status
            else 2
        }
        return 0
    }
}
