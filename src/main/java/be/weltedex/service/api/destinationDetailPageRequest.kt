/*
 * Passes the caller's query map unchanged to getDestinationsAsync and suspends until the Retrofit
 * response arrives.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.destination.DestinationResponse
import retrofit2.Response

suspend fun CachingRepository.destinationDetailPageRequest(requestParams: LinkedHashMap<String, Any>): Response<ApiResponseBound<DataResponsePaging<DestinationResponse>>>{
    // If the deferred call fails, await throws to the caller, such as safeApiResult.
    return apiService.getDestinationsAsync(
        requestParams
    ).await()
}
