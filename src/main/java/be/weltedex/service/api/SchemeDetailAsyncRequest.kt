/*
 * Issues the raw scheme call by passing the parameter map unchanged to getSchemeAsync and awaiting
 * it. The Retrofit Response, with its ApiResponseBound body, is returned for SchemeDetailAsync to
 * wrap.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.scheme.SchemeResponse
import retrofit2.Response

internal class SchemeDetailAsyncRequest(private val repository: CachingRepository,
                                        private val requestParams: LinkedHashMap<String, Any>
) {
    suspend operator fun invoke(): Response<ApiResponseBound<DataResponsePaging<SchemeResponse>>> = repository.apiService.getSchemeAsync(requestParams).await()
}
