/*
 * Awaits the deferred travels request for the given query and returns the raw Retrofit response;
 * travelPage supplies the page number.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.travel.TravelResponse
import retrofit2.Response

suspend fun CachingRepository.travelPageResponse(
    requestParams: LinkedHashMap<String, Any>
): Response<ApiResponseBound<DataResponsePaging<TravelResponse>>> =
    apiService.getTravelsAsync(requestParams).await()
