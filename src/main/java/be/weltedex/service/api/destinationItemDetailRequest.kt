/*
 * Requests detail for a destination using only its id from the given object, with ads always true,
 * then waits for the Retrofit response.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.destination.DestinationResponse
import retrofit2.Response

suspend fun CachingRepository.destinationItemDetailRequest(response: DestinationResponse) :Response<ApiResponseBound<DestinationResponse>>{
    return apiService.getDestinationsDetailAsync(
        response.id,
        ads = true
    ).await()
}
