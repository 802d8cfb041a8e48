/*
 * Loads a journey's places of interest, groups them by category for display and builds a parallel
 * list of rows for a category filter. A successful response is relayed through a mediator that
 * marks every place selected, groups the places, derives the filter rows and stores the grouping
 * twice: once as the shown list and once as an untouched original. updateFilter later rebuilds the
 * shown list from that original, keeping only places whose filter entry is selected. The
 * constructor starts the first load, and the grouping only runs while the shown list has an active
 * observer.
 */
package be.weltedex.ui.home.fragment.placesOfInterest.collection

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.R
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.Category
import be.weltedex.service.model.response.globalMaps.HighLightsWrapper
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponseWrapper
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class PlacesOfInterestViewModel(
    private val context: Context,
    private val apiRepository: ApiRepository,
    private val placeIds: IntArray? = null,
    private val journeyResponse: JourneyResponse?,
) : BaseViewModel() {


    /**
     * Filter rows from the last load or from the last updateFilter call; null until one of them
     * has run.
     */
    private var _listPlacesFilter: List<HighLightsWrapper>? = null
    private val _placesOfInterestResponse =
        MutableLiveData<Resource<DataResponsePaging<PlacesOfInterestResponse>>>()

    /**
     * Grouped places currently shown; set from a response, or replaced by updateFilter with a
     * filtered regrouping.
     */
    private val _listPlacesOfInterest = MediatorLiveData<MutableList<PlacesOfInterestResponseWrapper>?>()
    /**
     * Flattens the groups back into one list of places in group order; null until a first
     * successful load.
     */
    val placesOfInterestCollection: MutableList<PlacesOfInterestResponse>?
        get() {
            return _listPlacesOfInterest.value?.flatMap { placeWrapper ->
                placeWrapper.data.map {
                    it
                }
            }?.toMutableList()
        }
    /**
     * Grouping from the last successful load, kept unfiltered so that each updateFilter starts
     * again from the full set instead of narrowing the previous result.
     */
    private val _listPlacesOfInterestOriginal = MutableLiveData<MutableList<PlacesOfInterestResponseWrapper>?>()
    val placesOfInterest: LiveData<MutableList<PlacesOfInterestResponseWrapper>?> get() = _listPlacesOfInterest
    /**
     * True when the last updateFilter call left at least one place unselected; reset to false by
     * each successful load.
     */
    private var _listPlacesFiltered: MutableLiveData<Boolean> = MutableLiveData()
    val filterOptions: List<HighLightsWrapper> get() = _listPlacesFilter ?: emptyList()
    val filtered: LiveData<Boolean> get() = _listPlacesFiltered
    val placesOfInterestResponse: LiveData<Resource<DataResponsePaging<PlacesOfInterestResponse>>> get() = _placesOfInterestResponse
    private val _existAdvertisement = MutableLiveData<Boolean>()
    val existAdvertisement:LiveData<Boolean> get() = _existAdvertisement

    val isShowMapView: Boolean get() = false

    /**
     * Falls back to a fixed color string when no journey was given.
     */
    val colorScheme get() = journeyResponse?.color ?: "#FF2029"


    init {

        // As a MediatorLiveData source, this only runs while placesOfInterest has an active
        // observer, so filterOptions stays empty until the list is observed.
        _listPlacesOfInterest.addSource((_placesOfInterestResponse)) { resource ->

            if (resource.status == RequestStatus.SUCCESS) {
                // Every place starts selected, so updateFilter with unchanged rows keeps all
                // places and reports no filter.
                resource.data?.data?.forEach { it.isSelected = true }
                val result = resource.data?.data?.wrapperPlacesOfInterest()
                _listPlacesFilter = result?.toFilterWrapper()
                _listPlacesFiltered.postValue(false)
                _listPlacesOfInterest.postValue(result)
                _listPlacesOfInterestOriginal.postValue(result)
            }
        }


        getListPlacesOfInterest()
    }


    fun getListPlacesOfInterest() {
        // Does nothing when no journey was passed in, leaving every LiveData unset.
        viewModelScope.launch {
            journeyResponse?.let { journeyResponse ->
                apiRepository.getPlacesOfInterest(journeyResponse.id, true) { resource: Resource<DataResponsePaging<PlacesOfInterestResponse?>?> ->
                    @Suppress("UNCHECKED_CAST") // the repository's nullable type arguments; a no-op when erased
                    _placesOfInterestResponse.postValue(resource as Resource<DataResponsePaging<PlacesOfInterestResponse>>)
                    // The advertisement flag is only updated on success; a failed request keeps
                    // the previous value.
                    if (resource.status == RequestStatus.SUCCESS) {
                        _existAdvertisement.postValue(resource.data?.isExistAds())
                    }
                }
            }
        }
    }

    /**
     * Builds two rows per non-empty category group: a header row followed by a copy with isHeader
     * false. Groups without a category are first merged into one placeholder group with id -1.
     * Example: groups cat5 [A, C] and null [B] become cat5 and placeholder [B'], which gives four
     * rows.
     */
    private fun MutableList<PlacesOfInterestResponseWrapper>.toFilterWrapper(): MutableList<HighLightsWrapper> {
        val wrappedForFiltering: MutableList<HighLightsWrapper> = mutableListOf()

        var wrappers = this
        val wrappersFiltered: MutableList<PlacesOfInterestResponseWrapper> = mutableListOf()

        // Id -1 keeps the placeholder apart from real category ids and from the 0 that marks
        // places without a category.
        val emptyCategory = Category(-1, context.getString(R.string.map_filter_no_label))

        val filterEmpty = wrappers.filter { it.category == null }
        val filterNotEmpty = wrappers.filter { it.category != null }
        if (filterEmpty.isNotEmpty()) {
            val dataFilterNotEmpty = filterNotEmpty.toMutableList()
            wrappersFiltered.addAll(dataFilterNotEmpty)

            // Places without a category are grouped under a placeholder category
            val dataEmpty = filterEmpty.flatMap {
                it.data
            }.map {
                // Copies carry the placeholder category, so the originals' category fields are not
                // changed.
                it.copy(
                    category = emptyCategory,
                    categoryId = emptyCategory.id,
                )
            }.toMutableList()

            wrappersFiltered.add(
                PlacesOfInterestResponseWrapper(
                    1,
                    emptyCategory,
                    dataEmpty,
                    false,
                )
            )

            // Replaces the receiver only in this local variable; the caller's grouping still holds
            // the null-category groups.
            wrappers = wrappersFiltered.filter { it.category != null }.toMutableList()
        }

        wrappers.forEach {
            val isLabelMode = it.itemType == 1
            val enableH =
                it.itemType == 1 && it.data.isNotEmpty()

            // HighLightsWrapper names these type, canExpanded and isHeader (the label row).
            val wrapper = HighLightsWrapper(
                type = "places",
                true,
                data = it.data,
                category = it.category,
                canExpanded = enableH,
                isHeader = isLabelMode,
            )

            wrappedForFiltering.add(wrapper)
            // Only non-empty category groups get the second, non-header row; single-place groups
            // of item type 0 get one row.
            if (it.itemType == 1 && wrapper.data.isNotEmpty()) {
                val wrap = wrapper.copy(
                    isHeader = false,
                )
                wrappedForFiltering.add(wrap)
            }
        }

        return wrappedForFiltering
    }

    /**
     * Groups places in input order, appending each to the first type-1 group with the same
     * category id or else opening a new group. Example: A(cat 5), B(no category), C(cat 5) gives
     * [type 1 cat 5 [A, C], type 0 [B]]. A group's selected flag comes only from its first place's
     * id in placeIds.
     */
    private fun List<PlacesOfInterestResponse>.wrapperPlacesOfInterest(): MutableList<PlacesOfInterestResponseWrapper> {
        val listJourneyWrapper: MutableList<PlacesOfInterestResponseWrapper> = mutableListOf()
        this.forEach { it ->
            // Item type 1 groups places of one category, item type 0 holds a single place without one
            val filterWrapper =
                listJourneyWrapper.firstOrNull { wrapper -> wrapper.category?.id == it.categoryId && wrapper.itemType != 0 }
            if (filterWrapper == null) {
                val itemType =
                    if (it.categoryId == 0 || it.category == null) 0 else 1
                listJourneyWrapper.add(
                    PlacesOfInterestResponseWrapper(
                        itemType,
                        it.category,
                        mutableListOf(it),
                        placeIds?.contains(it.id) ?: false
                    )
                )
            } else {
                // data is a List in the model; it was built by mutableListOf above.
                (filterWrapper.data as MutableList).add(it)
            }

        }
        return listJourneyWrapper

    }

    fun updateFilter(response: List<HighLightsWrapper>?) {
        _listPlacesOfInterestOriginal.value?.let {

            // Merges the places of all non-empty filter rows, once per id, since a category
            // appears in both its header row and its non-header row.
            val filtered = response?.map{ it.data}?.filter{it.isNotEmpty()}?.flatten()?.distinctBy { it.id }?.toMutableList()
            // Each original group keeps the places whose matching filter entry is selected. The
            // survivors are then flattened and regrouped, so groups that lost every place
            // disappear.
            val filterData = it.map { val placesFiltered =
                it.data.filter { place ->
                    filtered?.first{filterPlace -> filterPlace.id == place.id}?.isSelected ?: false
                }
                placesFiltered
            } .flatten().toMutableList().wrapperPlacesOfInterest()

            // Uses value rather than postValue, so this must be called on the main thread, and the
            // new list is visible to the next read at once.
            if (it.isEmpty()) _listPlacesOfInterest.value = mutableListOf()
            else _listPlacesOfInterest.value = filterData

            this._listPlacesFilter = response
            // False when no rows were passed or when every listed place is still selected.
            this._listPlacesFiltered.value = response?.flatMap { it.data }?.any{ it.isSelected == false } ?: false
        }
    }

}
