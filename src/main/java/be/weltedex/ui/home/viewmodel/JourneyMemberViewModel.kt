/*
 * Pages through the members of the currently selected journey and merges the pages into one list.
 * A change to _paging is the only trigger for a request: the mediator observes it and calls
 * getListMember with the new page, so resetPage and incrementPage drive the requests, and
 * setFilterOptions only affects later ones. Each result updates the member list, the ads and a run
 * of one-shot JourneyMemberEvent values for loading, load-more, empty-page and error display.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.isLastPage
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.fragment.member.JourneyMemberEvent
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent

import com.chad.library.adapter.base.loadmore.LoadMoreStatus

import kotlinx.coroutines.launch

class JourneyMemberViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {

    private val _advertisement = MutableLiveData<Boolean>()
    private val _memberAds = MutableLiveData<List<Advertisement>>()
    private val _memberEvent = SingleLiveEvent<Event<JourneyMemberEvent>>()
    /**
     * Starts at 1, so page 1 is requested as soon as membersResponse gets an active observer.
     */
    private val _paging = MutableLiveData(1)
    private val _membersResponse = MediatorLiveData<List<UserResponse>>()

    private var _filterOption = 1

    val advertisement: LiveData<Boolean>
        get() = _advertisement

    val memberAds: LiveData<List<Advertisement>>
        get() = _memberAds

    val memberEvent: LiveData<Event<JourneyMemberEvent>>
        get() = _memberEvent

    val filterOption: Int
        get() = _filterOption

    val membersResponse: LiveData<List<UserResponse>>
        get() = _membersResponse

    init {
        viewModelScope.launch {
            // A MediatorLiveData only listens to its sources while it has active observers, so no
            // page is fetched while membersResponse is unobserved.
            _membersResponse.addSource(_paging) { page ->
                getListMember(page)
            }
        }
    }

    private fun getPagingValue(): Int = _paging.value ?: 1

    private fun getMembersResponseValue(): List<UserResponse> = _membersResponse.value ?: listOf()

    fun resetPage() {
        // Setting 1 notifies the mediator even when the page is already 1, so this reloads the
        // first page; the accumulated list is then emptied.
        _paging.value = 1
        _membersResponse.value = listOf()
    }

    fun incrementPage() {
        _paging.value = getPagingValue() + 1
    }

    /**
     * Starts no request; the option takes effect on the next page change, for example after
     * resetPage.
     */
    fun setFilterOptions(options: Int) {
        _filterOption = options
    }

    private fun getListMember(page: Int) {
        val journey = getCurrentJourneySelected() ?: return
        viewModelScope.launch {
            // Option 2 sorts by name ascending; any other value sends no sort parameters.
            val type = if (_filterOption == 2) "name"
            else null
            val order = if (_filterOption == 2) "asc"
            else null

            // The repository names these ads/orderBy/sortedBy; the ads flag is read back below.
            apiRepository.getMember(journey.id,
                ads = true,
                page = page,
                orderBy = order,
                sortedBy = type
            ) { result ->
                when (result.status) {
                    RequestStatus.SUCCESS -> {
                        val listMember = getMembersResponseValue().toMutableList()

                        // Page 1 replaces the list and later pages append: 20 members held plus a
                        // page of 20 gives 40.
                        if (page == 1) {
                            _membersResponse.value = result.data?.data ?: listOf()
                        } else {
                            listMember.addAll(result.data?.data ?: listOf())
                            _membersResponse.value = listMember
                        }

                        _memberAds.value = result.data?.ads
                        // True only when the response carries at least one ad; null ads give
                        // false.
                        _advertisement.value = !result.data?.ads.isNullOrEmpty()

                        _memberEvent.value = Event(
                            JourneyMemberEvent.ShowLoadMoreStatus(
                                if (result.data.isLastPage()) LoadMoreStatus.End
                                else LoadMoreStatus.Complete
                            )
                        )

                        _memberEvent.value = Event(JourneyMemberEvent.IsLoading(false))
                        // Judged on the whole accumulated list, not only on this page.
                        _memberEvent.value = Event(JourneyMemberEvent.IsEmptyPage(getMembersResponseValue().isEmpty()))
                    }
                    RequestStatus.ERROR -> {
                        _memberEvent.value = Event(JourneyMemberEvent.IsLoading(false))
                        _memberEvent.value = Event(JourneyMemberEvent.ShowMessage(result.requestMessage))
                    }
                    RequestStatus.LOADING -> {
                        // The loading state is shown only while the first page loads.
                        _memberEvent.value = Event(JourneyMemberEvent.IsLoading(getPagingValue() == 1))
                    }
                    else -> {}
                }
            }
        }
    }
}
