/*
 * Awaits the deferred ship request built from the given query parameters and returns the raw
 * Retrofit response wrapping a paged accommodation list.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import retrofit2.Response

suspend fun CachingRepository.shipDetailAsyncResponse(
    requestParams: LinkedHashMap<String, Any>
): Response<ApiResponseBound<DataResponsePaging<AccommodationResponse>>> =
    apiService.getShipAsync(requestParams).await()
