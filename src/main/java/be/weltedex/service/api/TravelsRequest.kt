/*
 * Performs the travels network call with the caller's parameter map and returns the Retrofit
 * Response unchanged for TravelsFetch to pass on.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.travel.TravelResponse
import retrofit2.Response

internal class TravelsRequest(private val repository: CachingRepository,
                             private val requestParams: LinkedHashMap<String, Any>) {
    suspend operator fun invoke(): Response<ApiResponseBound<DataResponsePaging<TravelResponse>>> {
        // await suspends the coroutine until the deferred result arrives, so this can only run
        // inside a coroutine.
        return repository.apiService.getTravelsAsync(requestParams).await()
    }
}
