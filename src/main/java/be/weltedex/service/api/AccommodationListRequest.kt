/*
 * Sends one accommodation list query with the given parameter map and returns the Retrofit
 * Response unchanged. When AccommodationListFetch builds it, the map already carries the page
 * number.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import retrofit2.Response

internal class AccommodationListRequest(private val repository: CachingRepository,
                                        private val requestParams: LinkedHashMap<String, Any>) {
    suspend operator fun invoke(): Response<ApiResponseBound<DataResponsePaging<AccommodationResponse>>> {
        // This calls the same service method as AccommodationsRequest, and the map is passed as it
        // stands, so every entry in it reaches the call.
        return repository.apiService.getAccommodationAsync(requestParams).await()
    }
}
