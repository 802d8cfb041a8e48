/*
 * Fetches one ship-list page through shipListResponse and returns only the Resource's data, which
 * may be null.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.accommodation.AccommodationResponse

suspend fun CachingRepository.shipListPage(
    page: Int,
    requestParams: LinkedHashMap<String, Any>
): DataResponsePaging<AccommodationResponse>? {
    // Copy so the caller's parameters are left untouched
    val newRequestParams = LinkedHashMap(requestParams)
    // Any page key already in the copy is replaced, so page 3 overrides a page of 1 passed in.
    newRequestParams["page"] = page
    val result = safeApiResult { shipListResponse(newRequestParams) }
    return result.data
}
