/*
 * Performs the raw network call for one accommodation's detail and returns the Retrofit Response
 * as is. Only the id of the given response is used.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import retrofit2.Response

internal class AccommodationDetailRequest(private val repository: CachingRepository,
                                          private val response: AccommodationResponse) {
    suspend operator fun invoke(): Response<ApiResponseBound<AccommodationResponse>> {
        // await suspends until the deferred call completes. The second argument is passed as true
        // on every detail request.
        return repository.apiService.getAccommodationDetailAsync(response.id, true).await()
    }
}
