/*
 * Keeps the state of a photo viewer that steps through a journey's attachments and can delete the
 * shown one. The init block publishes the photo at the starting position, and showNextPhoto and
 * showPreviousPhoto move only within bounds. removePicture calls the repository; on success it
 * drops the photo from the local list, records its id and steps back one place. shouldReload tells
 * callers whether the list shrank.
 */
package be.weltedex.ui.photo.photoDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch

class PhotoDetailVM(
    private val journeyResponse: JourneyResponse? = null,
    private var photos: List<Attachment>? = null,
    private var currentPosition: Int = 0,
    private val repository: ApiRepository,
) : BaseViewModel() {
    private val _message = SingleLiveEvent<Event<String?>>()
    private val _isLoading = SingleLiveEvent<Boolean>()
    /**
     * Fixed at construction so shouldReload can detect removals later.
     */
    private val _originalPhotoSize = photos?.size?:0
    private val _currentAttachment = MutableLiveData<Attachment>()
    private val _removedPosition = mutableListOf<Int>()
    private val _removeAttachmentIds = mutableListOf<Int>()

    val isAgent: Boolean get() = Hawk.get("is_traveler_agent", false)
    val message: LiveData<Event<String?>> get() = _message
    val isLoading: LiveData<Boolean> get() = _isLoading
    val attachment: LiveData<Attachment> get() = _currentAttachment
    val attachmentValue: Attachment? get() = attachment.value
    val removeAttachmentIds: List<Int> get() = _removeAttachmentIds
    /**
     * Agents always see the menu; others see it only when the shown photo's travelerId equals the
     * journey traveler's id, and false when no attachment is set.
     */
    val shouldShowDotMenu: LiveData<Boolean> = _currentAttachment.map {
        if (!isAgent) it?.let {
            it.travelerId == journeyResponse?.traveler?.id
        } ?: false
        else true
    }

    init {
        viewModelScope.launch {
            photos?.run {
                // An out-of-range starting position leaves attachment unset.
                if (currentPosition in indices)
                    _currentAttachment.value = this[currentPosition]
            }
        }
    }

    fun removePicture() {
        // Does nothing without a journey or a current attachment.
        journeyResponse?.let {
            if (attachmentValue != null) {
                // Captured before the request so the success branch removes the position that was
                // shown when the delete started.
                val removedAttachment = attachmentValue
                val removedPosition = currentPosition
                viewModelScope.launch {
                    repository.removePhoto(
                        it.id,
                        it.workspaceId,
                        attachmentValue?.id
                    ) { result ->
                        when (result.status) {
                            RequestStatus.SUCCESS -> {
                                // If removedPosition is out of range, removeAt throws and
                                // runCatching falls back to the unchanged list.
                                val dataPhotos = runCatching {
                                    photos?.toMutableList()?.apply { removeAt(removedPosition) }
                                }.getOrNull() ?: photos
                                photos = dataPhotos
                                removedAttachment?.id?.let{ id->
                                    _removeAttachmentIds.add(id)
                                }
                                // Steps back one place and clamps at zero: removing index 3 of 5
                                // shows index 2 of the four left, while removing index 0 stays at
                                // 0, now the former second photo.
                                currentPosition--
                                if (currentPosition <= 0) currentPosition = 0
                                if (currentPosition in photos!!.indices)
                                    _currentAttachment.value = photos?.get(currentPosition)
                                else if (photos!!.isEmpty())
                                    _currentAttachment.value = null
                                _isLoading.value = false
                            }
                            RequestStatus.ERROR -> {
                                _isLoading.value = false
                                _message.value = Event(result.requestMessage)
                            }
                            RequestStatus.LOADING -> {
                                _isLoading.value = true
                            }
                        }
                    }
                }
            }
        }
    }

    fun updateCurrentAttachment(attachment: Attachment) {
        _currentAttachment.value = attachment
    }

    fun showNextPhoto() {
        val photos = photos ?: emptyList()
        val lastIndex = photos.size - 1
        // The last index is excluded so the move stops at the final photo; an empty list gives
        // lastIndex -1 and an empty range.
        if (currentPosition in 0..<lastIndex) {
            currentPosition++
            _currentAttachment.value = photos?.get(currentPosition)
        }
    }

    fun showPreviousPhoto() {
        val photos = photos ?: emptyList()
        val lastItem = photos.size
        // With 4 photos only positions 1 to 3 can step back.
        if (currentPosition in 1..<lastItem) {
            currentPosition--
            _currentAttachment.value = photos?.get(currentPosition)
        }
    }

    fun shouldReload(): Boolean {
        // Only a successful removePicture shrinks the list, so any success makes this true.
        return _originalPhotoSize != (photos?.size ?: 0)
    }
}
