/*
 * Loads one page of accommodations. It copies the base parameters, adds the page number, sends
 * them through safeApiResult with an AccommodationListRequest, and returns only the Resource's
 * data, which may be null.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.accommodation.AccommodationResponse

internal class AccommodationListFetch(private val repository: CachingRepository,
                                      private val requestParams: LinkedHashMap<String, Any>) {
    suspend operator fun invoke(page: Int): DataResponsePaging<AccommodationResponse>? {
        // Each page request works on its own copy of the base parameters.
        val newRequestParams = LinkedHashMap(requestParams)
        // On the LinkedHashMap copy, an existing page key is overwritten in place and a missing
        // one is appended. For example, {city=X} with page 2 sends {city=X, page=2}.
        newRequestParams["page"] = page
        return repository.safeApiResult(
            AccommodationListRequest(
                repository,
                newRequestParams
            )::invoke
        ).data
    }
}
