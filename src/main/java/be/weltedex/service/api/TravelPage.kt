/*
 * Fetches one page of travels the way shipListPage fetches ships, with the page number replacing
 * any page key in the copied query.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.travel.TravelResponse

suspend fun CachingRepository.travelPage(page: Int, requestParams: LinkedHashMap<String, Any>)
        : DataResponsePaging<TravelResponse>? {
    // Copy so the caller's parameters are left untouched
    val newRequestParams = LinkedHashMap(requestParams).apply { this["page"] = page }
    // Only the Resource's data is returned, and it is null when the Resource holds none.
    return safeApiResult { travelPageResponse(newRequestParams) }
        .data
}
