package be.weltedex.ui.home.fragment.travel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.travel.TravelResponse
import be.weltedex.service.model.response.travel.TravelResponseWrapper
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TravelViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {

    private val _event = SingleLiveEvent<Event<TravelViewEvent>>()
    private val _ads = MutableLiveData<List<Advertisement>?>()
    val mExistAdvertisement = MutableLiveData<Boolean>()

    val travelAds: LiveData<List<Advertisement>?>
        get() = _ads

    val event: LiveData<Event<TravelViewEvent>>
        get() = _event

    // Groups travels of the same category into one wrapper when the journey uses a category structure
    private fun wrapperTraveler(travelResponses: List<TravelResponse>): List<TravelResponseWrapper> {
        val currentJourney = this.getCurrentJourneySelected()
        val isCategoryEnable = currentJourney?.travelsCategoryStructure ?: false
        val travelers = mutableListOf<TravelResponseWrapper>()

        travelResponses.forEach {
            // Only wrappers with a nonzero itemType collect later items, so a type-0 wrapper
            // always holds exactly one travel and each uncategorised travel gets its own row.
            val traveler = travelers.find { traveler ->
                traveler.category?.id == it.categoryId && traveler.itemType != 0
            }
            if (traveler == null) {
                travelers.add(
                    TravelResponseWrapper(
                        itemType = if (isCategoryEnable && it.categoryId != 0 && it.category != null) {
                            1
                        } else {
                            0
                        },
                        category = it.category,
                        data = mutableListOf(it)
                    )
                )
            } else {
                // Items are appended in response order, so wrapper order follows each category's
                // first appearance.
                // data is a List in the model; it was built by mutableListOf above.
                (traveler.data as MutableList).add(it)
            }
        }

        return travelers
    }

    fun getListTravel(excursion: Int) {
        apiRepository.getTravels(excursion, true).onEach {
            if (it.status == RequestStatus.SUCCESS) {

                // A null payload gives a null list in FetchDataCompleted rather than an empty one.
                val travels = it.data?.data?.let { it1 ->
                    wrapperTraveler(
                        it1
                    )
                }

                _ads.value = it.data?.ads

                this._event.value = Event(
                    TravelViewEvent.FetchDataCompleted(
                        travels
                    )
                )

                mExistAdvertisement.postValue(it.data?.isExistAds())
            }

            // Sent for every emission but SUCCESS, whose FetchDataCompleted clears the loading
            // flag itself and so stays the last event for an observer that was stopped.
            if (it.status != RequestStatus.SUCCESS) this._event.value = Event(
                TravelViewEvent.Loading(
                    it.status == RequestStatus.LOADING
                )
            )

        }.launchIn(viewModelScope)
    }
}
