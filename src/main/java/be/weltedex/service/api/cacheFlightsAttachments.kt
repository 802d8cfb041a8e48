/*
 * Sends the flight request through safeApiResult, then loads the excursion's gallery on the IO
 * dispatcher and passes every attachment's fullPath to the callback.
 */
package be.weltedex.service.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CachingRepository.cacheFlightsAttachments(
        travelerId: Int?,
        requestWithLimit: LinkedHashMap<String, Any>,
        excursionId: Int,
        imageUrlsCallback: (List<String>) -> Unit
) {
    // The flight result itself is not used here; only the request is made.
    safeApiResult {
        fetchFlights(
                requestWithLimit = requestWithLimit,
                travelerId = travelerId
        )
    }

    val attachmentsDeferred = withContext(Dispatchers.IO) {
        loadFlightGallery(excursionId)
    }

    // When the gallery result has no data, the callback is never invoked.
    attachmentsDeferred.data?.apply {
        imageUrlsCallback(this.map { it.fullPath })
    }
}
