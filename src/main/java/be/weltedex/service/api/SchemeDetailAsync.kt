/*
 * Loads a paged list of schemes by running SchemeDetailAsyncRequest inside the repository's
 * safeApiResult, which hands back a Resource around the page data instead of the raw Retrofit
 * response.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.scheme.SchemeResponse

internal class SchemeDetailAsync(private val repository: CachingRepository,
                                 private val requestParams: LinkedHashMap<String, Any>) {
    suspend operator fun invoke(): Resource<DataResponsePaging<SchemeResponse>?> = repository.safeApiResult {
        SchemeDetailAsyncRequest(repository, requestParams).invoke()
    }
}
