/*
 * Loads the scheme of one journey and exposes it along with whether any ad is present in it.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.scheme.SchemeResponse
import be.weltedex.service.model.state.RequestStatus

class JourneySchemeViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {

    val schemeResponse = MutableLiveData<Resource<DataResponsePaging<SchemeResponse>>>()

    val mExistAdvertisement = MutableLiveData<Boolean>()

    /**
     * Every result, including loading and error, is posted to schemeResponse, so the screen sees
     * the whole request cycle.
     */
    fun getJourneyScheme(excursionId: Int) {
        apiRepository.getScheme(excursionId, true) {
            // The repository types the items as nullable; the server never sends null days, and
            // the erased generic makes this cast a no-op at runtime.
            @Suppress("UNCHECKED_CAST")
            schemeResponse.postValue(it as Resource<DataResponsePaging<SchemeResponse>>)

            // Like the other list screens, the ads flag only follows successful loads.
            if (it.status == RequestStatus.SUCCESS) {
                // A success without data counts as no ads.
                mExistAdvertisement.postValue(it.data?.isExistAds() == true)
            }
        }
    }
}
