/*
 * Wraps shipItemDetailResponse in safeApiResult so the detail call yields a Resource rather than a
 * raw response.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.accommodation.AccommodationResponse

suspend fun CachingRepository.shipItemDetailResult(
    response: AccommodationResponse
): Resource<AccommodationResponse?> = safeApiResult { shipItemDetailResponse(response) }
