package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse

/**
 * Fetches the journey detail of the given excursion, wrapped in a Resource
 */

internal suspend fun ApiRepository.workSpaceDetail(
    excursionsId: Int,
    ads: Boolean
): Resource<JourneyResponse?> =
    safeApiResult {
        // Failures of the raw call become a Resource instead of being thrown to the caller.
        fetchWorkSpaceDetail(excursionsId, ads)
    }

/**
 * Wraps the journey detail call in safeApiResult, turning the raw response into a Resource for
 * callers.
 */
suspend fun CachingRepository.workSpaceDetail(excursionId: Int): Resource<JourneyResponse?> {
    return safeApiResult { journeyDetailRequest(excursionId) }
}
