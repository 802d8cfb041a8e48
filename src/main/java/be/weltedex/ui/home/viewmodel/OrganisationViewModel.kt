/*
 * Fetches the organisation list for an excursion and the detail of a single organisation, posting
 * each Resource to its own LiveData. After a successful list load it also posts whether that page
 * reports advertisements. Both requests pass true as the second repository argument.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.service.model.state.RequestStatus

class OrganisationViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {
    val organisationResponse =
        MutableLiveData<Resource<DataResponsePaging<OrganisationResponse>?>>()
    val organisationDetailResponse =
        MutableLiveData<Resource<OrganisationResponse>>()

    /**
     * Holds null when a successful response carries no data.
     */
    val mExistAdvertisement = MutableLiveData<Boolean>()



    fun getListOrganisation(excursion: Int) {
        apiRepository.getOrganisations(
           excursion,true
        ) {
            organisationResponse.postValue(it)

            // Only a SUCCESS result updates mExistAdvertisement, so loading or error results leave
            // its previous value in place.
            if (it.status == RequestStatus.SUCCESS){
                mExistAdvertisement.postValue(it.data?.isExistAds())
            }
        }
    }

    fun getOrganisationDetail(organisationId: Int) {
        apiRepository.getOrganisationsDetail(
            organisationId,true
        ) {
            @Suppress("UNCHECKED_CAST") // the repository's nullable type argument; a no-op when erased
            organisationDetailResponse.postValue(it as Resource<OrganisationResponse>)
        }
    }


}
