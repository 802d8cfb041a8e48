/*
 * Turns the fragment arguments into observable state for the upload screen: the journey's
 * traveller and the photo URI, parsed once in init. Both are held in MutableStateFlow and exposed
 * through getters that call asLiveData, so each access creates a new LiveData.
 */
package be.weltedex.ui.photo.upload

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.JourneyTraveller
import be.weltedex.ui.home.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class UploadImagesViewModel(
    private val journeyResponse: JourneyResponse?,
    private val photoUriString: String?,
    private val apiRepository: ApiRepository
) : BaseViewModel() {

    private val _imageDisplay = MutableStateFlow<Uri?>(null)
    /**
     * Set only from the constructor argument. It is null when the journey is null or has no
     * traveler.
     */
    private val _travellerInfo = MutableStateFlow<JourneyTraveller?>(journeyResponse?.traveler)

    val travellerInfo: LiveData<JourneyTraveller?>
        get() = _travellerInfo.asLiveData()
    val imageDisplay: LiveData<Uri?>
        get() = _imageDisplay.asLiveData()

    init {
        _imageDisplay.value = photoUriString?.let {
            // Any exception thrown while parsing becomes null, and the fragment then shows no
            // image.
            runCatching {
                Uri.parse(it)
            }.getOrNull()
        }
    }

    fun doUpload() {

    }

}
