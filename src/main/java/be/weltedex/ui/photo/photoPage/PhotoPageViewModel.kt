/*
 * Keeps the photo gallery of one journey as a paged list and exposes it to the screen with a
 * loading flag, one-shot messages and load-more states. Setting the page number triggers a fetch:
 * page 1 replaces the list and later pages append to it. Uploads insert the new attachment at the
 * top, and removeAt filters out ids locally, so the list stays in step without refetching. The
 * screen drives paging by calling resetPage and incrementPage.
 */
package be.weltedex.ui.photo.photoPage

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.R
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent
import com.blankj.utilcode.util.UriUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch

class PhotoPageViewModel(
    private val journeyResponse: JourneyResponse? = null,
    private val apiRepository: ApiRepository,
    private val context: Context
) : BaseViewModel() {
    private val _photos = MediatorLiveData<List<Attachment>>()
    private val _message = SingleLiveEvent<Event<String?>>()
    private val _isLoading = SingleLiveEvent<Boolean>()
    private val _loadMoreState = SingleLiveEvent<Event<LoadMoreStatus>>()
    /**
     * Starts at 1, so the first page loads as soon as photos gains an active observer. The page
     * getter's non-null assertion relies on this and on only ints ever being set.
     */
    private val _page = MutableLiveData(1)
    val photos: LiveData<List<Attachment>> = _photos
    val message: LiveData<Event<String?>> = _message
    val isLoading: LiveData<Boolean> = _isLoading
    val loadMoreState: LiveData<Event<LoadMoreStatus>> = _loadMoreState
    val page: Int
        get() = _page.value!!

    /**
     * A null journey or an unrecognised photoPageWhoCan value hides the button, and
     * "tour_guides_admins" shows it only when the stored agent flag is set.
     */
    val shouldShowUploadButton: Boolean
        get() = journeyResponse?.run {
            when (photoPageWhoCan) {
                "everyone" -> true
                "tour_guides_admins" -> isAgent()
                else -> false
            }
        }?: false

    init {
        viewModelScope.launch {
            // Reload the gallery whenever the requested page changes
            _photos.addSource(_page) { page ->
                loadImagesByJourney(page)
            }
        }
    }

    fun isAgent(): Boolean {
        return Hawk.get("is_traveler_agent", false)
    }

    private fun loadImagesByJourney(page: Int = 1) {
        val journeyResponse =
            journeyResponse ?: return _message.setValue(Event(context.getString(R.string.common_error)))
        viewModelScope.launch {
            apiRepository.getGalleryPhotos(
                journeyResponse.id,
                journeyResponse.workspaceId,
                page
            ) {
                when (it.status) {
                    RequestStatus.SUCCESS -> {
                        _isLoading.value = false
                        // Page 1 replaces the list, so a refresh drops stale items. Any later page
                        // is appended to a copy of the current list, with null entries removed.
                        val response = photos.value.orEmpty().toMutableList()
                        if (page == 1)
                            _photos.value = it.data?.data?.filterNotNull().orEmpty()
                        else {
                            response.addAll(it.data?.data?.filterNotNull().orEmpty())
                            _photos.value = response
                        }
                        // The current page is compared with total. For example, page 3 with total
                        // 3 reports End, while anything else reports Complete so that the next
                        // page can be requested.
                        _loadMoreState.value =
                            if (_page.value == it.data?.total) Event(LoadMoreStatus.End)
                            else Event(LoadMoreStatus.Complete)
                    }

                    RequestStatus.ERROR -> {
                        _isLoading.value = false
                        _message.value = Event(it.requestMessage)
                        // A failure reports End rather than Complete, so no further page is
                        // offered after an error.
                        _loadMoreState.value = Event(LoadMoreStatus.End)
                    }

                    RequestStatus.LOADING -> {
                        // Only the first page shows the full loading indicator. Later pages signal
                        // Loading on the load-more footer instead.
                        if (_page.value == 1)
                            _isLoading.value = true
                        if (_page.value ?: 1 > 1) _loadMoreState.value =
                            Event(
                                LoadMoreStatus.Loading
                            )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * LiveData dispatches every assignment, so this reloads page 1 even when the page is already
     * 1.
     */
    fun resetPage() {
        _page.value = 1
    }

    fun incrementPage() {
        _page.value = page + 1
    }

    /**
     * Drops every attachment whose id appears in ids, locally only. Nothing happens before the
     * first load has set a list.
     */
    fun removeAt(ids: List<Int>) {
        viewModelScope.launch {
            val values = photos.value ?: return@launch
            _photos.value = values.filter { attachment -> ids.none { it == attachment.id } }
        }
    }

    fun uploadImage(fileUri: Uri?) {
        val journeyResponse = journeyResponse
        // An upload needs a journey and a file, and non-agents also need a traveler on the
        // journey. Otherwise a generic error message is shown and no request is made.
        if ((!isAgent() && journeyResponse?.traveler == null) || journeyResponse == null || fileUri == null)
            return _message.setValue(Event(context.getString(R.string.common_error)))
        viewModelScope.launch {
            apiRepository.addNewPhoto(
                journeyResponse.id,
                journeyResponse.workspaceId,
                journeyResponse.traveler?.id,
                UriUtils.uri2File(fileUri)
            ) {
                when (it.status) {
                    RequestStatus.SUCCESS -> {
                        _isLoading.value = false
                        it.data?.let { attachment ->
                            val response = photos.value.orEmpty().toMutableList()
                            response.run {
                                // Both branches put the new attachment first, so the latest upload
                                // appears at the top of the gallery.
                                if (response.size > 0) response.add(0, attachment)
                                else add(attachment)
                            }
                            _photos.value = response
                        }
                    }

                    RequestStatus.ERROR -> {
                        _isLoading.value = false
                        _message.value = Event(it.requestMessage)
                    }

                    RequestStatus.LOADING -> {
                        _isLoading.value = true
                    }

                    else -> {}
                }
            }
        }
    }
}
