/*
 * Runs shipDetailAsyncResponse inside safeApiResult, so callers get a Resource with the paged
 * accommodation data instead of the raw Retrofit response.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.accommodation.AccommodationResponse

suspend fun CachingRepository.shipDetailAsyncResult(
    requestParams: LinkedHashMap<String, Any>
): Resource<DataResponsePaging<AccommodationResponse>?> = safeApiResult {
    shipDetailAsyncResponse(requestParams)
}
