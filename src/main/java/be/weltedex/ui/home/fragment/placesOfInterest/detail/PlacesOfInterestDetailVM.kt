/*
 * Loads one place of interest by id through the repository and reports progress to observers as
 * Event-wrapped values. The callback's status drives what is sent: LOADING sends loading on,
 * SUCCESS stores the data then sends loading off and the fetched data, and ERROR sends only
 * loading off.
 */
package be.weltedex.ui.home.fragment.placesOfInterest.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import kotlinx.coroutines.launch

class PlacesOfInterestDetailVM(
    private val apiRepository: ApiRepository,
    private val placesOfInterestId: Int?
) :
    BaseViewModel() {
    private val _event = SingleLiveEvent<Event<PlacesOfInterestDetailEvent>>()
    val even: LiveData<Event<PlacesOfInterestDetailEvent>> get() = _event
    /**
     * Holds the last successful response; it stays null until a SUCCESS callback arrives and is
     * not cleared on error.
     */
    var placeOfInterestResponse: PlacesOfInterestResponse? = null
        private set

    fun getPlacesOfInterest() {
        viewModelScope.launch {
            // With a null id, nothing is requested and no event is sent, so the screen sees no
            // loading change.
            placesOfInterestId?.let {
                apiRepository.getPlacesOfInterestDetail(it) { response ->
                    when (response.status) {
                        RequestStatus.SUCCESS -> {
                            // The response is stored before the events go out, so an observer that
                            // reads placeOfInterestResponse sees the new data.
                            placeOfInterestResponse = response.data
                            _event.value = Event(PlacesOfInterestDetailEvent.Loading(isLoading = false))
                            _event.value = Event(PlacesOfInterestDetailEvent.FetchDataCompleted(response.data))
                        }
                        RequestStatus.ERROR -> {
                            _event.value = Event(PlacesOfInterestDetailEvent.Loading(isLoading = false))
                        }
                        RequestStatus.LOADING -> {
                            _event.value = Event(PlacesOfInterestDetailEvent.Loading(isLoading = true))

                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
