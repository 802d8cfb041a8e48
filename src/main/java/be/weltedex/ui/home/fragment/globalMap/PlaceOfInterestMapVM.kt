package be.weltedex.ui.home.fragment.globalMap

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.R
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.Category
import be.weltedex.service.model.response.globalMaps.GlobalMapsResponse
import be.weltedex.service.model.response.globalMaps.GlobalMapsWrapper
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PlaceOfInterestMapVM(
    private val context: Context,
    private val repository: ApiRepository
) : BaseViewModel() {

    private val _singleLiveEvent = SingleLiveEvent<Event<PlaceOfInterestMapEvent>>()
    val singleEvent: LiveData<Event<PlaceOfInterestMapEvent>>
        get() = _singleLiveEvent

    private val _locationOnJourney = MutableLiveData<List<GlobalMapsResponse>>(emptyList())
    val locationOnJourney: LiveData<List<GlobalMapsResponse>>
        get() = _locationOnJourney

    // keep track of the original location on journey before filter by user
    private val _locationOnJourneyOrigin = MutableLiveData<List<GlobalMapsResponse>>(emptyList())
    val locationOnJourneyOrigin: LiveData<List<GlobalMapsResponse>>
        get() = _locationOnJourneyOrigin

    // list location on filter checkbox
    private var _locationOnFilter: List<GlobalMapsWrapper>? = null

    // true when the filter hides some locations; the current filter list is then kept instead of rebuilt
    private val _isFiltered = MutableLiveData(false)
    val isFiltered: LiveData<Boolean>
        get() = _isFiltered

    val filterOptions: List<GlobalMapsWrapper>
        get() = _locationOnFilter ?: emptyList()

    init {
        loadAllLocationInJourney()
    }

    private fun loadAllLocationInJourney() {
        val journeySelected = getCurrentJourneySelected()

        // Without a selected journey nothing is loaded and the user sees a generic error.
        if (journeySelected == null) {
            _singleLiveEvent.value = Event(
                PlaceOfInterestMapEvent.ShowMessage(
                    context.getString(R.string.unknown_error)
                )
            )
            return
        }

        // Results are posted, not set, since the flow may emit off the main thread.
        repository.getGlobalMaps(excursionId = journeySelected.id, journeySelected.workspaceId)
            .onEach { result ->
                when (result.status) {
                    RequestStatus.SUCCESS -> {

                        // A success with no data leaves the current lists untouched.
                        val locations = result.data?.data ?: return@onEach

                        // store all location on this journey to update to all input condition on filter
                        _locationOnJourney.postValue(locations)

                        // to track the original location on journey
                        _locationOnJourneyOrigin.postValue(locations)

                        // calculate location on filter, if all data filtered data = original data
                        _locationOnFilter = handleFilterData(locations)
                    }
                    else -> {
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun handleFilterData(locations: List<GlobalMapsResponse>): List<GlobalMapsWrapper> {
        // While a user filter hides locations, a reload keeps the user's filter list instead of
        // rebuilding it with everything selected.
        if (isFiltered.value == true) {
            // return the current filterList that user changed
            return _locationOnFilter ?: emptyList()
        }
        val filterList = mutableListOf<GlobalMapsWrapper>()

        val rawPlaces = locations.filter { it.type == "places" }
        rawPlaces.forEach { it.isSelected = true }
        // places without a category are put under a "no label" category
        val places = rawPlaces.map {
            if (it.category == null)
                // Id -1 groups all places without a category under one "no label" entry.
                it.copy(category = Category(id = -1, title = context.getString(R.string.map_filter_no_label)))
            else
                it
        }

        val ships = locations.filter { it.type == "ship" }
        ships.forEach { it.isSelected = true }

        val destinations = locations.filter { it.type == "destination" }
        destinations.forEach { it.isSelected = true }

        val accommodations = locations.filter { it.type == "accommodation" }
        accommodations.forEach { it.isSelected = true }

        // select all location and bind to filter
        // GlobalMapsWrapper names these flags canExpanded (places header arrow) and isHeader (a
        // titled, checkable row; the places categories follow it as the header's child list).
        if (places.isNotEmpty()) {
            filterList.add(
                GlobalMapsWrapper(
                    type = "places",
                    canExpanded = true,
                    data = null,
                    isHeader = true
                )
            )
            // one entry per category
            val categories =
                places.map { it.copy() }.distinctBy { it.category?.id }
            filterList.add(
                GlobalMapsWrapper(
                    type = "places",
                    data = categories,
                    originalData = places,
                    isHeader = false
                )
            )
        }

        if (ships.isNotEmpty()) {
            filterList.add(
                GlobalMapsWrapper(
                    type = "ship",
                    data = ships,
                    originalData = ships,
                    isHeader = true
                )
            )
        }

        if (destinations.isNotEmpty()) {
            filterList.add(
                GlobalMapsWrapper(
                    type = "destination",
                    data = destinations,
                    originalData = destinations,
                    isHeader = true
                )
            )

        }

        if (accommodations.isNotEmpty()) {
            filterList.add(
                GlobalMapsWrapper(
                    type = "accommodation",
                    data = accommodations,
                    originalData = accommodations,
                    isHeader = true
                )
            )
        }

        return filterList
    }

    /**
     * find the location whose type and id match the marker's ("places/4")
     * @param markerId marker snippet to find location in list data
     * @return the GlobalMapsResponse found in list
     */
    fun findSelectedLocationById(markerId: String): GlobalMapsResponse? {
        // Searches only the locations currently shown, so a marker hidden by the filter returns
        // null.
        return locationOnJourney.value?.find {
            "${it.type}/${it.id}" == markerId
        }
    }

    /**
     * update location on map when change the filter
     * @param filterList the updated filter list
     */
    fun updateFilter(filterList: List<GlobalMapsWrapper>?) {
        _locationOnFilter = filterList

        // Only entries marked selected in the filter lists decide which locations stay visible.
        val filterData =
            filterList?.flatMap { it.data ?: emptyList() }
                ?.map { global -> global.copy() }
                ?.filter { global -> global.isSelected == true }

        val filterLocation = filterList?.flatMap { it.originalData ?: emptyList() }
            ?.map { global -> global.copy() }
            ?.filter { global ->
                filterData?.any {
                    // A location passes when some selected entry shares its type and category id;
                    // ships, destinations and accommodations with no category match any selected
                    // entry of the same type.
                    it.category?.id == global.category?.id
                            && it.type == global.type
                } == true
            }

        _locationOnJourney.value = filterLocation
        // Filtered only when the visible count differs from the original, so a filter that keeps
        // every location resets this to false.
        _isFiltered.value = _locationOnJourneyOrigin.value?.size != _locationOnJourney.value?.size
    }

}
