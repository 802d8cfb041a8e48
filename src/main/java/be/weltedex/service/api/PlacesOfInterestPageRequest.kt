/*
 * Issues the raw page call through the same getPlacesOfInterestAsync endpoint as
 * PlacesOfInterestAsyncRequest. Pages therefore differ only by the page entry that
 * PlacesOfInterestPage puts into the parameter map.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import retrofit2.Response

internal class PlacesOfInterestPageRequest(private val repository: CachingRepository,
                                           private val requestParams: LinkedHashMap<String, Any>
) {
    suspend operator fun invoke(): Response<ApiResponseBound<DataResponsePaging<PlacesOfInterestResponse>>> = repository.apiService.getPlacesOfInterestAsync(requestParams).await()
}
