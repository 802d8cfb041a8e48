/*
 * Keeps a paged, searchable and filterable list of the participants under one label for the
 * journey that getCurrentJourneySelected returns, and lets the user change or reset their check-in
 * status. Page number, keyword and filter are LiveData sources of one MediatorLiveData, so a
 * change to any of them starts a repository load with the current values of all three. Each
 * repository flow is collected in viewModelScope: LOADING, SUCCESS and ERROR become one-shot
 * events for the screen, and SUCCESS also updates the list and the "checked-in/total" counter
 * text. If labelId or the current journey is null, every action only emits the unknown_error
 * message.
 */
package be.weltedex.ui.qrcode.labelDetail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.R
import be.weltedex.service.api.QRRepository
import be.weltedex.service.model.base.isLastPage
import be.weltedex.service.model.response.qr.QRLabelDetailResponse
import be.weltedex.service.model.state.RequestStatus.ERROR
import be.weltedex.service.model.state.RequestStatus.LOADING
import be.weltedex.service.model.state.RequestStatus.SUCCESS
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class QRCodeLabelDetailVM(
    private val qrCodeRepository: QRRepository,
    private val context: Context,
    private val labelId: Int?
) : BaseViewModel() {

    /**
     * Counters behind filterStatus; each page load overwrites them with the server totals, and
     * handleResultContent moves _memberCheckedIn by one when a participant's check-in state flips.
     */
    private var _memberInJourney: Int = 0
    private var _memberCheckedIn: Int = 0

    /**
     * Starts at 1, so the first observer of participantList triggers a page-1 load through the
     * _paging source, while the other two sources hold no value yet and stay silent.
     */
    private val _paging: MutableLiveData<Int> = MutableLiveData(1)
    private val _searchName: MutableLiveData<String> = MutableLiveData()
    private val _participantList: MediatorLiveData<List<QRLabelDetailResponse>> =
        MediatorLiveData()
    /**
     * Only the second element, the status code, is sent to the repository; a status of -1 is
     * turned into null, meaning no status filter.
     */
    private var _filterSelected: MutableLiveData<Pair<String, Int?>> = MutableLiveData()
    /**
     * Shows "checked-in/total", e.g. 3 of 10 checked in gives "3/10".
     */
    private var _filterStatus: MutableLiveData<String?> = MutableLiveData("0/0")
    private val _singleEvent: SingleLiveEvent<Event<QRCodeLabelDetailEvent>> = SingleLiveEvent()

    private val participantValue: List<QRLabelDetailResponse>
        get() = _participantList.value ?: emptyList()

    private val pagingValue: Int
        get() = _paging.value ?: 1

    var searchName: String
        get() = _searchName.value ?: ""
        set(value) {
            _searchName.value = value
        }

    val filterSelected: LiveData<Pair<String, Int?>>
        get() = _filterSelected

    val filterStatus: LiveData<String?>
        get() = _filterStatus

    val participantList: LiveData<List<QRLabelDetailResponse>>
        get() = _participantList

    val singleEvent: LiveData<Event<QRCodeLabelDetailEvent>>
        get() = _singleEvent

    /**
     * A change to any source reloads with the current values of the other two, so a new keyword or
     * filter reuses the current page number unless resetPage is also called.
     */
    init {
        _participantList.addSource(_searchName) { keySearch ->
            loadAllParticipantsInLabel(
                page = pagingValue,
                status = _filterSelected.value?.second,
                keyword = keySearch
            )
        }

        _participantList.addSource(_filterSelected) { status ->
            loadAllParticipantsInLabel(
                page = pagingValue,
                status = status?.second,
                keyword = _searchName.value
            )
        }

        _participantList.addSource(_paging) { pageValue ->
            loadAllParticipantsInLabel(
                page = pageValue,
                status = _filterSelected.value?.second,
                keyword = _searchName.value
            )
        }
    }

    /**
     * Setting 1 triggers a reload even if the page is already 1, and loadAllParticipantsInLabel
     * then replaces the list instead of appending to it.
     */
    fun resetPage() {
        _paging.value = 1
    }

    /**
     * Each increment fires the _paging source once and appends the next page to the list.
     */
    fun incrementPage() {
        _paging.value = pagingValue + 1
    }

    fun updateFilter(value: Pair<String, Int?>) {
        _filterSelected.value = value
    }

    /**
     * Asks the repository to reset the label's participant statuses, then handles the result in
     * two onEach steps: the first only emits loading and message events, the second merges the
     * returned data into the list.
     */
    fun doResetCheckIn() {
        val currentJourneyId = getCurrentJourneySelected()
        if (labelId != null && currentJourneyId != null) {
            qrCodeRepository.resetParticipantsStatus(
                currentJourneyId.workspaceId,
                currentJourneyId.id,
                labelId
            )
                .onEach {
                    when (it.status) {
                        SUCCESS -> {
                            _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(false))
                        }
                        ERROR -> {
                            _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(false))
                            _singleEvent.value =
                                Event(QRCodeLabelDetailEvent.ShowMessage(it.requestMessage))
                        }
                        LOADING -> _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(true))
                        else -> Unit
                    }
                }
                .onEach {
                    // With no data, the whole list is fetched again from page 1 with no filter or
                    // keyword; otherwise the returned participant replaces the status of the entry
                    // with the same travelerId, or is appended if none matches.
                    if (it.status == SUCCESS) {
                        if (it.data == null) {
                            loadAllParticipantsInLabel()
                            return@onEach
                        }
                        val isContain = participantValue.any { p ->
                            it.data?.travelerId == p.travelerId
                        }
                        if (isContain) {
                            // only the status of the matching participant is updated
                            _participantList.value = participantValue.map { participant ->
                                if (participant.travelerId == it.data?.travelerId) participant.copy(status = it.data!!.status) else participant
                            }
                        } else {
                            val newList = participantValue.toMutableList().apply {
                                add(it.data!!)
                            }
                            _participantList.value = newList
                        }
                    }
                }.launchIn(viewModelScope)
            return
        }
        // Reached only when labelId or the current journey is null; no request is sent.
        _singleEvent.value =
            Event(QRCodeLabelDetailEvent.ShowMessage(context.getString(R.string.unknown_error)))
    }

    /**
     * Sets one traveller's status. An explicit newStatus wins; otherwise the stored "checkin"
     * preference, true by default, picks 1 and false picks 2.
     */
    fun handleResultContent(
        travellerId: String,
        newStatus: Int? = null
    ) {
        val currentJourneyId = getCurrentJourneySelected()
        if (labelId != null && currentJourneyId != null) {
            qrCodeRepository.changeParticipantsStatus(
                currentJourneyId.workspaceId,
                currentJourneyId.id,
                labelId,
                travellerId,
                newStatus ?: (if (Hawk.get("checkin", true)) 1 else 2)
            )
                .onEach {
                    when (it.status) {
                        SUCCESS -> {
                            // The old entry is read before the list is rebuilt so the counter can
                            // compare the old and new check-in state; travellerId is compared
                            // against travelerId as a string.
                            val oldData = participantValue.firstOrNull { p ->
                                p.travelerId.toString() == travellerId
                            }
                            // The matching entry is swapped for the returned data, or kept if data
                            // is null; all other entries stay as they are.
                            val listNewData = participantValue.map { p ->
                                if (p.travelerId.toString() == travellerId) it.data ?: p else p
                            }.toMutableList()

                            // Example: with "3/10", a checked-in traveller who comes back not
                            // checked in gives "2/10", and the reverse gives "4/10"; no change in
                            // state leaves the count as it is.
                            if (oldData?.isCheckedIn == true && it.data?.isCheckedIn != true) --_memberCheckedIn
                            if (oldData?.isCheckedIn != true && it.data?.isCheckedIn == true) ++_memberCheckedIn
                            _participantList.postValue(listNewData)
                            _filterStatus.value = "${_memberCheckedIn}/${_memberInJourney}"
                            _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(false))
                        }
                        ERROR -> {
                            _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(false))
                            _singleEvent.value =
                                Event(QRCodeLabelDetailEvent.ShowMessage(it.requestMessage))
                        }
                        LOADING -> _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(true))
                        else -> Unit
                    }
                }.launchIn(viewModelScope)
            return
        }
        _singleEvent.value =
            Event(QRCodeLabelDetailEvent.ShowMessage(context.getString(R.string.unknown_error)))
    }

    // load all participants
    private fun loadAllParticipantsInLabel(
        page: Int = 1,
        status: Int? = null,
        keyword: String? = null
    ) {
        // Shared loader for all three sources. A page of 1 replaces the list and any higher page
        // appends to it.
        val currentJourneyId = getCurrentJourneySelected()
        if (labelId != null && currentJourneyId != null) {
            qrCodeRepository
                .loadAllParticipantInLabel(
                    currentJourneyId.workspaceId,
                    currentJourneyId.id,
                    labelId,
                    // -1 means no status filter
                    if (status == -1) null else status,
                    keyword,
                    page = page
                )
                .onEach {
                    when (it.status) {
                        SUCCESS -> {
                            // The server totals overwrite the local counters, undoing any drift
                            // from earlier handleResultContent updates.
                            _memberInJourney = it.data?.totalMembers ?: 0
                            _memberCheckedIn = it.data?.totalMembersCheckedIn ?: 0
                            _filterStatus.value = "${_memberCheckedIn}/${_memberInJourney}"
                            // The copy is taken before the assignment; e.g. 20 held rows plus a
                            // page-3 response of 10 gives 30 rows, while a page-1 response of 10
                            // gives exactly those 10.
                            val newResponseList = participantValue.toMutableList()
                            _participantList.value =
                                if (page == 1) it.data?.data ?: emptyList()
                                else newResponseList.apply { addAll(it.data?.data ?: emptyList()) }
                            // End tells the load-more adapter there are no further pages; Complete
                            // lets it ask for the next one through incrementPage.
                            _singleEvent.value = Event(
                                QRCodeLabelDetailEvent.ShowLoadMoreStatus(
                                    if (it.data.isLastPage()) LoadMoreStatus.End else LoadMoreStatus.Complete
                                )
                            )
                            _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(false))
                            // Checked after the list has been assigned, so it reflects the merged
                            // list and not just the latest page.
                            _singleEvent.value =
                                Event(QRCodeLabelDetailEvent.IsEmptyPage(participantValue.isEmpty()))
                        }
                        ERROR -> {
                            _singleEvent.value = Event(QRCodeLabelDetailEvent.Loading(false))
                            _singleEvent.value =
                                Event(QRCodeLabelDetailEvent.ShowMessage(it.requestMessage))
                        }
                        // The full loading indicator is shown only while the current page is 1;
                        // later pages rely on the load-more footer.
                        LOADING -> _singleEvent.value = Event(
                            QRCodeLabelDetailEvent.Loading(
                                pagingValue == 1
                            )
                        )
                        else -> Unit
                    }
                }.launchIn(viewModelScope)
            return
        }
        _singleEvent.value =
            Event(QRCodeLabelDetailEvent.ShowMessage(context.getString(R.string.unknown_error)))
    }

    private fun String.handleTravellerId(): String? {
        return runCatching {
            split("|").firstOrNull { it.contains("TravellerId:") }?.replace(
                "TravellerId:",
                ""
            )
        }.onFailure { LogUtils.e(it) }.getOrElse { "-1" }
    }

}
