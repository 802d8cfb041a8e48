/*
 * Loads a paged list of places of interest by handing PlacesOfInterestAsyncRequest, built from the
 * caller's parameter map, to the repository's safeApiResult, which turns the raw Retrofit response
 * into a Resource.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse

internal class PlacesOfInterestAsync(private val repository: CachingRepository,
                                     private val requestParams: LinkedHashMap<String, Any>) {
    suspend operator fun invoke(): Resource<DataResponsePaging<PlacesOfInterestResponse>?> = repository.safeApiResult {
        PlacesOfInterestAsyncRequest(repository, requestParams).invoke()
    }
}
