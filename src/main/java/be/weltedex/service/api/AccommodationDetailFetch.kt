/*
 * Fetches the detail of one accommodation and returns whatever Resource the repository's
 * safeApiResult builds from an AccommodationDetailRequest.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.accommodation.AccommodationResponse

internal class AccommodationDetailFetch(private val repository: CachingRepository,
                                 private val response: AccommodationResponse) {
    suspend operator fun invoke(): Resource<AccommodationResponse?> {
        // The request goes in as an unexecuted function reference, so the network call happens
        // only when safeApiResult invokes it.
        return repository.safeApiResult(AccommodationDetailRequest(repository, response)::invoke)
    }
}
