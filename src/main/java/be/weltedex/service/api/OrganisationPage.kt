/*
 * Fetches one organisation page through safeApiResult and returns its data, which may be null.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.organisation.OrganisationResponse

suspend fun CachingRepository.organisationList(requestParams: LinkedHashMap<String, Any>, page: Int): DataResponsePaging<OrganisationResponse>? {
    // Copying keeps the caller's map unchanged.
    val request = LinkedHashMap(requestParams)
    request["page"] = page
    return safeApiResult {
        organisationListResponse(request)
    }.data
}
