/*
 * Fetches the detail of one place of interest that was already loaded as a list entry, by running
 * PlacesOfInterestDetailRequest inside the repository's safeApiResult and returning the Resource
 * that call produces.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse

internal class CachePlacesOfInterestDetail(private val repository: CachingRepository,
                                           private val response: PlacesOfInterestResponse,
                                           private val detailRequestParams: LinkedHashMap<String, String>) {
    suspend operator fun invoke(): Resource<PlacesOfInterestResponse?> = repository.safeApiResult {
        PlacesOfInterestDetailRequest(repository, response, detailRequestParams).invoke()
    }
}
