/*
 * Awaits getShipAsync, the same call shipDetailAsyncResponse makes, for the given query and
 * returns the raw Retrofit response; shipListPage supplies the page number.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import retrofit2.Response

suspend fun CachingRepository.shipListResponse(
    requestParams: LinkedHashMap<String, Any>
): Response<ApiResponseBound<DataResponsePaging<AccommodationResponse>>> =
    apiService.getShipAsync(requestParams).await()
