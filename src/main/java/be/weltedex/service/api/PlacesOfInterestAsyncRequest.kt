/*
 * Issues the raw list call for places of interest. The parameter map goes unchanged to
 * getPlacesOfInterestAsync, whose result is awaited, and the Retrofit Response is returned without
 * wrapping for PlacesOfInterestAsync to handle.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import retrofit2.Response

internal class PlacesOfInterestAsyncRequest(private val repository: CachingRepository,
                                            private val requestParams: LinkedHashMap<String, Any>
) {
    suspend operator fun invoke(): Response<ApiResponseBound<DataResponsePaging<PlacesOfInterestResponse>>> = repository.apiService.getPlacesOfInterestAsync(requestParams).await()
}
