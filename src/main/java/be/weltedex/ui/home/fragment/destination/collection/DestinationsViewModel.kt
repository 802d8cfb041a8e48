/*
 * Fetches the destinations for one excursion through the repository and republishes each result as
 * LiveData. The whole result, including its status, goes to mDestinationResponse. A successful
 * result also updates mExistAdvertisement with whether the page carries advertisements.
 */
package be.weltedex.ui.home.fragment.destination.collection

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel

class DestinationsViewModel (private val apiRepository: ApiRepository)  : BaseViewModel() {

    val mDestinationResponse = MutableLiveData<Resource<DataResponsePaging<DestinationResponse>>>()
    val mDestinationDetailResponse = MutableLiveData<Resource<DestinationResponse>>()
    val mExistAdvertisement = MutableLiveData<Boolean>()

    fun getListDestinations(excursionId : Int) {
        apiRepository.getDestinations(excursionId, true){
           // The repository types the page as nullable; erased generics make the cast a no-op.
           @Suppress("UNCHECKED_CAST")
           mDestinationResponse.postValue(it as Resource<DataResponsePaging<DestinationResponse>>)
           if(it.status == RequestStatus.SUCCESS) {
               // This is posted only on SUCCESS. A missing page posts null, not false, so
               // observers must handle a null flag.
               mExistAdvertisement.postValue(it.data?.isExistAds())
           }
        }
    }

}
