/*
 * Loads the list and the detail of destinations from ApiRepository, choosing between the
 * accommodation and ship endpoints by the type string given at construction. Each repository
 * callback posts its Resource into a LiveData that the UI observes, and a successful list result
 * also posts whether ads exist. Any type other than "accommodation" or "ship", null included,
 * makes both loaders do nothing, so nothing is posted.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.service.model.state.RequestStatus

class AccommodationViewModel(
    private val type: String? = null,
    private val apiRepository: ApiRepository
) : BaseViewModel() {

    val mAccommodationResponse =
        MutableLiveData<Resource<DataResponsePaging<AccommodationResponse>?>>()
    val mAccommodationDetailResponse =
        MutableLiveData<Resource<AccommodationResponse?>>()
    val mExistAdvertisement = MutableLiveData<Boolean>()

    fun getListDestinations(excursionId: Int) {
        if (type == "accommodation") {
            // postValue can be called from any thread, but values posted in quick succession may
            // be merged, so observers might see only the latest one.
            apiRepository.getAccommodation(excursionId, true) {
                @Suppress("UNCHECKED_CAST") // nullable items in the repository's type; a no-op when erased
                mAccommodationResponse.postValue(it as Resource<DataResponsePaging<AccommodationResponse>?>)
                // The ads flag is only updated on SUCCESS, so other statuses leave the previous
                // value in place.
                if (it.status == RequestStatus.SUCCESS) {
                    mExistAdvertisement.postValue(it.data?.isExistAds())
                }
            }
        } else if (type == "ship") {
            apiRepository.getShips(excursionId, true) {
                @Suppress("UNCHECKED_CAST") // nullable items in the repository's type; a no-op when erased
                mAccommodationResponse.postValue(it as Resource<DataResponsePaging<AccommodationResponse>?>)
                if (it.status == RequestStatus.SUCCESS) {
                    mExistAdvertisement.postValue(it.data?.isExistAds())
                }
            }
        }
    }

    /**
     * Uses the same dispatch on type as the list, and posts the detail Resource as it is
     * delivered, with no status check.
     */
    fun getDestinationDetail(id: Int) {
        if (type == "accommodation") {
            apiRepository.getAccommodationDetail(id, true) {
                mAccommodationDetailResponse.postValue(it)
            }
        } else if (type == "ship") {
            apiRepository.getShipDetail(id, true) {
                mAccommodationDetailResponse.postValue(it)
            }
        }
    }

    /**
     * True only for exactly "accommodation"; "ship" and null both give false.
     */
    fun isTypeAccommodation() = type == "accommodation"

}
