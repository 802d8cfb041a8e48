/*
 * Loads the user's notification feed and registers the device's push token. loadNotifications
 * reads a Boolean stored in Hawk under "is_traveler_agent", which defaults to false when absent.
 * For a non-agent it loads the stored journeys through JourneyDAO and requests the page with those
 * journeys' traveller ids; for an agent it requests the page with no ids. Every result lands in
 * mNotificationResponse. updateNewFirebaseToken sends the device UUID, the Firebase token, the
 * journey id and the traveller id.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID
import be.weltedex.utils.extensions.loadAllJourney

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NotificationViewModel(
    private val apiRepository: ApiRepository,
    private val journeyDAO: JourneyDAO
) : BaseViewModel() {

    val mNotificationResponse =
        MutableLiveData<Resource<DataResponsePaging<NotificationResponse>>>()

     private fun getMyNotification(page: Int,travellerIds: IntArray? = null) {
        apiRepository.getMyNotification(page = page, travellerIds = travellerIds) {
            @Suppress("UNCHECKED_CAST") // the repository types the page as nullable; a no-op when erased
            mNotificationResponse.postValue(it as Resource<DataResponsePaging<NotificationResponse>>)
        }
    }

    fun updateNewFirebaseToken(journeyResponse: JourneyResponse) {
        // The flow runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // collect() with no action only drives the request, and its emissions are discarded.
        viewModelScope.launch {
            apiRepository.updateFirebaseToken(
                getUUID(),
                getFireBaseToken(),
                journeyResponse.id,
                journeyResponse.traveler?.id
            ).collect()
        }
    }

    fun loadNotifications(page:Int){

        val isAgent =  Hawk.get<Boolean>("is_traveler_agent",false)

        if (!isAgent){
            journeyDAO.loadAllJourney {
                // Journeys without a traveller are skipped and null ids are removed. For example,
                // travellers 4, none and null yield [4]. With no journeys an empty array is sent,
                // whereas the agent path passes null.
                val intArray = mutableListOf<Int?>()

                it.data?.data?.forEach {
                    it.traveler?.let {
                        intArray.add(it.id)
                    }
                }
                getMyNotification(page,intArray.filterNotNull().toIntArray())
            }
        }else{
            getMyNotification(page)
        }
    }
}
