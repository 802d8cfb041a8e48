/*
 * Fetches one destination-list page and returns only the Resource's data, dropping its status.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.destination.DestinationResponse

suspend fun CachingRepository.destinationListPage(requestParams: LinkedHashMap<String, Any>, page: Int) : DataResponsePaging<DestinationResponse>?{
    // Copying keeps the caller's map free of the page entry, so it can be reused for other pages.
    val newRequestParams: LinkedHashMap<String, Any> = LinkedHashMap(requestParams)
    newRequestParams["page"] = page
    return safeApiResult { destinationListRequest(newRequestParams) }.data
}
