/*
 * Fetches one page of places of interest and returns only the data of the wrapped result, so the
 * Resource itself, with anything else it carries, is dropped here.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse

internal class PlacesOfInterestPage(private val requestParams: LinkedHashMap<String, Any>,
                                    private val repository: CachingRepository) {
    suspend operator fun invoke(page: Int): DataResponsePaging<PlacesOfInterestResponse>? {
        // Copy the shared params so each page request gets its own "page" value
        val map = LinkedHashMap(requestParams)
        // For example, params {q=x} and page 3 send {q=x, page=3}. An existing page key is
        // overwritten in place, and the shared map stays unchanged.
        map["page"] = page

        return repository.safeApiResult {
            PlacesOfInterestPageRequest(repository, map).invoke()
        }.data
    }
}
