/*
 * Issues the raw detail call for one place of interest, returning the Retrofit Response as
 * received.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import retrofit2.Response

internal class PlacesOfInterestDetailRequest(private val repository: CachingRepository,
                                             private val response: PlacesOfInterestResponse,
                                             private val detailRequestParams: LinkedHashMap<String, String>
) {
    /**
     * Only the id of the given response is sent, together with the string parameters. Unlike the
     * list requests there is no await, so the service method returns the Response directly.
     */
    suspend operator fun invoke(): Response<ApiResponseBound<PlacesOfInterestResponse>> = repository.apiService.getPlacesOfInterestDetail(response.id, detailRequestParams)
}
