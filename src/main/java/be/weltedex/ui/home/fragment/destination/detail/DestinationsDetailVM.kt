/*
 * Loads one destination through the repository and exposes it in two ways: the latest value in
 * LiveData, readable by observers or directly, and status events wrapped in Event on _event.
 * Nothing is fetched at construction, so getDestinationDetail must be called to start the load.
 * The repository callback's request status decides which values and events are set.
 */
package be.weltedex.ui.home.fragment.destination.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent
import kotlinx.coroutines.launch

class DestinationsDetailVM(private val apiRepository: ApiRepository, private val destinationId: Int?): BaseViewModel() {

// <editor-fold desc="-- Fields">
// ------------------------------------------------------------------------------------------------

    private val _event = SingleLiveEvent<Event<DestinationsDetailEvent>>()
    private val _destinationDetail = MutableLiveData<DestinationResponse>()

// </editor-fold>

// <editor-fold desc="-- Getters">
// ------------------------------------------------------------------------------------------------

    val event: LiveData<Event<DestinationsDetailEvent>>
        get() = _event

    /**
     * Direct read of the current value, null until a successful fetch has set it.
     */
    val destinationDetail : DestinationResponse?
        get() = _destinationDetail.value

    val destinationLiveData: LiveData<DestinationResponse>
        get() = _destinationDetail

// </editor-fold>

// <editor-fold desc="-- Start">
// ------------------------------------------------------------------------------------------------

    fun getDestinationDetail() {
        // A null or -1 id skips the request entirely, so no Loading or completion event is ever
        // posted.
        if(null != destinationId && destinationId != -1) {
            viewModelScope.launch {
                apiRepository.getDestinationDetail(destinationId) { result ->
                    when(result.status) {
                        RequestStatus.SUCCESS -> {
                            // The value is stored before the events are sent, so an observer
                            // reacting to FetchDataCompleted can already read destinationDetail.
                            _destinationDetail.value = result.data
                            _event.value = Event(DestinationsDetailEvent.Loading(false))
                            _event.value = Event(DestinationsDetailEvent.FetchDataCompleted(result.data))
                        }
                        // An error only clears the loading flag, and any earlier detail value
                        // stays in place.
                        RequestStatus.ERROR -> { _event.value = Event(DestinationsDetailEvent.Loading(false)) }
                        RequestStatus.LOADING -> { _event.value = Event(DestinationsDetailEvent.Loading(true)) }
                    }
                }
            }
        }
    }

// </editor-fold>

}
