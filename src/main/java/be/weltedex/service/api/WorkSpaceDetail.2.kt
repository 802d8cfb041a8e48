package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse

/**
 * Wraps the journey detail call in safeApiResult, turning the raw response into a Resource for
 * callers.
 */
suspend fun CachingRepository.workSpaceDetail(excursionId: Int): Resource<JourneyResponse> {
    return safeApiResult { journeyDetailRequest(excursionId) }
}
