/*
 * Suspending extension that fetches one journey's details through the repository's apiService and
 * returns the raw Retrofit response.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.journey.JourneyResponse
import retrofit2.Response

suspend fun CachingRepository.journeyDetailRequest(excursionId: Int): Response<ApiResponseBound<JourneyResponse>> {
    // The response is returned unchanged, so callers must check its success status and body
    // themselves.
    return apiService.getMyJourneyDetailAsync(excursionId, true).await()
}
