/*
 * Fetches paged travel results for the given parameters. It wraps a TravelsRequest in
 * safeApiResult and returns the whole Resource, so callers get more than the data.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.travel.TravelResponse

internal class TravelsFetch(private val repository: CachingRepository,
                            private val requestParams: LinkedHashMap<String, Any>) {
    suspend operator fun invoke(): Resource<DataResponsePaging<TravelResponse>?> {
        // Each call builds a new TravelsRequest around the same repository and parameter map.
        return repository.safeApiResult(TravelsRequest(repository, requestParams)::invoke)
    }
}
