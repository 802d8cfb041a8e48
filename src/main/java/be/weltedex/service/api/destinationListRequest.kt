/*
 * Sends the paged parameter map, built by destinationListPage with its page entry, to
 * getDestinationsAsync and suspends until the Retrofit response arrives.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.destination.DestinationResponse
import retrofit2.Response

suspend fun CachingRepository.destinationListRequest(newRequestParams: LinkedHashMap<String, Any>) : Response<ApiResponseBound<DataResponsePaging<DestinationResponse>>>{
    return apiService.getDestinationsAsync(
        requestParams = newRequestParams
    ).await()
}
