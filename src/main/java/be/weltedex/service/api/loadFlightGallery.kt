/*
 * Wraps fetchFlightGallery in safeApiResult, and cacheFlightsAttachments reads the data of the
 * result.
 */
package be.weltedex.service.api

suspend fun CachingRepository.loadFlightGallery(excursionId: Int) =
        safeApiResult { fetchFlightGallery(excursionId) }
