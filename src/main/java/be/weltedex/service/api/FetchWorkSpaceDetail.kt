/*
 * Asks apiService for one journey's detail by excursion id and ads flag, then suspends until the
 * deferred Retrofit response completes.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.journey.JourneyResponse
import retrofit2.Response

internal suspend fun ApiRepository.fetchWorkSpaceDetail(
    excursionsId: Int,
    ads: Boolean
): Response<ApiResponseBound<JourneyResponse>> =
    apiService.getMyJourneyDetailAsync(
        excursionsId,
        ads
    ).await()
