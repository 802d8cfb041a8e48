/*
 * Drives a paged flight list and an image gallery for the selected journey. Posting a page number
 * is what starts a fetch. The mediator passes each page to fetchData, which merges the rows into
 * flightResponse and reports loading, load-more state, emptiness and errors as one-shot events on
 * flightEvent. Callers start with resetPage and call incrementPage for each further page.
 * makeExpanded replaces the stored list with a toggled copy.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.isLastPage
import be.weltedex.service.model.response.flight.FlightDetails
import be.weltedex.service.model.response.flight.FlightEvent
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

import kotlinx.coroutines.launch

class FlightViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {
    /**
     * Unset until a page is posted. pageValue reads unset as 0, so a first incrementPage asks for
     * page 1.
     */
    private val _pageLiveData = MutableLiveData<Int>()
    private val _flightEvent = SingleLiveEvent<Event<FlightEvent>>()
    private val _flightGalleriesLiveData: MutableLiveData<List<String>> = MutableLiveData()

    private val _flightResponseLiveData: MediatorLiveData<List<FlightDetails>> = MediatorLiveData()
    private val flightResponseValue get() = _flightResponseLiveData.value ?: listOf()
    val flightGalleries: LiveData<List<String>> get() = _flightGalleriesLiveData
    private val pageValue get() = _pageLiveData.value ?: 0

    val flightResponse: LiveData<List<FlightDetails>> get() = _flightResponseLiveData
    val flightEvent: LiveData<Event<FlightEvent>> get() = _flightEvent

    init {
        fetchGalleries()
        // MediatorLiveData listens to its sources only while flightResponse has an active
        // observer, so a page posted before then is fetched only once the list is observed.
        _flightResponseLiveData.addSource(_pageLiveData) { page ->
            fetchData(page)
        }
    }

    private fun fetchGalleries() {
        val selectedJourney = getCurrentJourneySelected() ?: return
        viewModelScope.launch {
            apiRepository.fetchFlightGalleries(selectedJourney.id) { response ->
                when (response.status) {
                    RequestStatus.SUCCESS -> {
                        // Null entries and entries without fullPath are dropped, and a missing
                        // payload gives an empty gallery.
                        val list = response.data?.mapNotNull { it?.fullPath } ?: emptyList()
                        _flightGalleriesLiveData.postValue(list)
                        _flightEvent.setValue(Event(FlightEvent.IsLoading(false)))
                    }

                    RequestStatus.ERROR -> {
                        _flightEvent.setValue(Event(FlightEvent.IsLoading(false)))
                        _flightEvent.setValue(Event(FlightEvent.ShowMessage(response.requestMessage)))
                    }

                    RequestStatus.LOADING -> {
                        _flightEvent.setValue(Event(FlightEvent.IsLoading(true)))
                    }

                    else -> {}
                }
            }
        }
    }

    private fun fetchData(page: Int) {
        val selectedJourney = getCurrentJourneySelected() ?: return
        apiRepository.fetchFlight(
            selectedJourney.traveler?.id, selectedJourney.id, page = page
        ) { response ->
            when (response.status) {
                RequestStatus.SUCCESS -> {
                    val currentData = if (page == 1) mutableListOf<FlightDetails>() else flightResponseValue.toMutableList()
                    // Each item adds its flightDetails, copied with the item's own id and
                    // flightNumber. Items without flightDetails are skipped, so 10 items with 2
                    // lacking details add 8 rows.
                    currentData.addAll(
                        response.data?.data?.mapNotNull { item ->
                            item.flightDetails?.copy(
                                id = item.id,
                                flightNumber = item.flightNumber
                            )
                        } ?: emptyList()
                    )
                    // Later pages are appended to the list already held; page 1 starts a fresh
                    // list so a reload replaces the earlier rows.
                    _flightResponseLiveData.setValue(currentData)
                    // End when the response marks the last page, otherwise Complete so that a
                    // further page can be requested.
                    _flightEvent.setValue(
                        Event(
                            FlightEvent.ShowLoadMoreStatus(
                                if (response.data.isLastPage()) LoadMoreStatus.End else LoadMoreStatus.Complete
                            )
                        )
                    )
                    _flightEvent.setValue(Event(FlightEvent.IsLoading(false)))
                    // Judged on the whole merged list, so an empty page 3 after filled pages still
                    // reports false.
                    _flightEvent.setValue(Event(FlightEvent.IsEmptyPage(currentData.isEmpty())))
                }

                RequestStatus.ERROR -> {
                    // Reported even when earlier pages are still held in flightResponse, which
                    // this branch leaves unchanged.
                    _flightEvent.setValue(Event(FlightEvent.IsEmptyPage(true)))
                    _flightEvent.setValue(Event(FlightEvent.IsLoading(false)))
                    _flightEvent.setValue(Event(FlightEvent.ShowMessage(response.requestMessage)))
                }

                RequestStatus.LOADING -> {
                    // Only page 1 raises the loading flag. A later page sends IsLoading(false).
                    _flightEvent.setValue(Event(FlightEvent.IsLoading(page == 1)))
                }

                else -> {}
            }
        }
    }

    fun incrementPage() {
        _pageLiveData.postValue(pageValue + 1)
    }

    fun resetPage() {
        // Page 1 makes the next successful response replace the list. Posting 1 again re-triggers
        // a fetch, because LiveData does not skip equal values.
        _pageLiveData.postValue(1)
    }

    fun makeExpanded(position: Int) {
        // Only the row at position flips isExpanded. An out-of-range position leaves every row as
        // it was, but the copy is still posted.
        val mutableList = flightResponseValue.mapIndexed { index, flightDetails ->
            if (index == position) {
                flightDetails.copy(isExpanded = !flightDetails.isExpanded)
            } else {
                flightDetails
            }
        }
        _flightResponseLiveData.postValue(mutableList)
    }
}
