package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.UserResponse

/**
 * Requests the given page of contacts and returns the data of the resulting resource.
 */
suspend fun CachingRepository.loadContactsPage(
    requestParams:LinkedHashMap<String, Any>,
    page:Int
):DataResponsePaging<UserResponse>? {
    // Copies the caller's map before adding "page", so the caller's parameters stay unchanged; an
    // existing "page" key is overwritten.
    val requestIntParams= LinkedHashMap(requestParams).apply {
        put("page",page)
    }
    // Only the data is kept, so a failed request and an empty result both come back as null.
    return safeApiResult {
        requestContactsPage(requestIntParams)
    }.data
}
