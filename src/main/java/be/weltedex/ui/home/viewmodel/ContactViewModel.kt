/*
 * Fetches the contacts of an excursion from ApiRepository and posts each Resource to
 * contactResponse. On success it also posts to mExistAdvertisement whether the response has ads.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.state.RequestStatus

class ContactViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {

    val contactResponse =
        MutableLiveData<Resource<DataResponsePaging<UserResponse>?>>()
    val mExistAdvertisement = MutableLiveData<Boolean>()

    fun getListTravel(excursion: Int) {
        apiRepository.getContacts(excursion, true) {
            contactResponse.postValue(it)
            // Loading and error results leave the ads flag unchanged.
            if (it.status == RequestStatus.SUCCESS) {
                mExistAdvertisement.postValue(it.data?.isExistAds())
            }
        }
    }
}
