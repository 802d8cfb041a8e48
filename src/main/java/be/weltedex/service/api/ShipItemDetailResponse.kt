/*
 * Requests one accommodation's detail by id, suspending until the deferred call completes, and
 * returns the raw Retrofit response.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response

suspend fun CachingRepository.shipItemDetailResponse(
    response: AccommodationResponse
): Response<ApiResponseBound<AccommodationResponse>> {
    // Only the id of the passed accommodation is sent; its other fields play no part in the
    // request.
    val deferred: Deferred<Response<ApiResponseBound<AccommodationResponse>>> =
        apiService.getShipDetailAsync(response.id, true)
    return deferred.await()
}
