/*
 * Requests the gallery attachments of one excursion, awaits the deferred call and returns the raw
 * Retrofit response.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.Attachment
import retrofit2.Response

suspend fun CachingRepository.fetchFlightGallery(excursionId: Int): Response<ApiResponseBound<List<Attachment>>> {
    return apiService.getFlightGalleryAsync(excursionId).await()
}
