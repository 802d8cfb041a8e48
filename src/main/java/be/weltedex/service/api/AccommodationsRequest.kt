/*
 * Makes the accommodation call that AccommodationsFetch wraps and returns the Retrofit Response as
 * is, leaving its interpretation to the caller.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import retrofit2.Response

internal class AccommodationsRequest(private val repository: CachingRepository,
                                     private val requestParams: LinkedHashMap<String, Any>) {
    suspend operator fun invoke(): Response<ApiResponseBound<DataResponsePaging<AccommodationResponse>>> {
        // The caller's map is sent without a copy, so any change made to it before this runs shows
        // up in the call.
        return repository.apiService.getAccommodationAsync(requestParams).await()
    }
}
