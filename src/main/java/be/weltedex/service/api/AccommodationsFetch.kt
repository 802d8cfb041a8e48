/*
 * Fetches accommodations in one call with the caller's parameters. It wraps an
 * AccommodationsRequest in safeApiResult and returns the full Resource rather than only its data.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.accommodation.AccommodationResponse

internal class AccommodationsFetch(private val repository: CachingRepository,
                            private val requestParams: LinkedHashMap<String, Any>) {
    suspend operator fun invoke(): Resource<DataResponsePaging<AccommodationResponse>?> {
        // Unlike AccommodationListFetch, this adds no page key, and the caller's map is handed to
        // the request without a copy.
        return repository.safeApiResult(AccommodationsRequest(repository, requestParams)::invoke)
    }
}
