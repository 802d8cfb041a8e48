/*
 * Copies the caller's request parameters, forces the first page of 15 results, and runs
 * cacheFlightsAttachments with that copy on the Default dispatcher.
 */
package be.weltedex.service.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CachingRepository.cacheFlights(
        requestParams: LinkedHashMap<String, Any>,
        travelerId: Int?,
        excursionId: Int,
        imageUrlsCallback: (List<String>) -> Unit
) {
    // Copying leaves the caller's map unchanged, and any existing limit or page values are
    // overwritten.
    val requestWithLimit: LinkedHashMap<String, Any> =
            LinkedHashMap(requestParams).apply {
                this["limit"] = 15
                this["page"] = 1
            }

    withContext(Dispatchers.Default) {
        cacheFlightsAttachments(travelerId, requestWithLimit, excursionId, imageUrlsCallback)
    }
}
