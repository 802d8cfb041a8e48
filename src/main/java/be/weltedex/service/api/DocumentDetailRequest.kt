/*
 * Fetches documents for the given query parameters and returns the raw Retrofit response, which
 * loadDocumentsDetail wraps through safeApiResult.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.document.DocumentResponse
import retrofit2.Response

suspend fun CachingRepository.requestDocumentsDetail(
    requestParams:LinkedHashMap<String, Any>
): Response<ApiResponseBound<DataResponsePaging<DocumentResponse>>> {
    // Suspends until the asynchronous call finishes.
    return apiService.getDocumentsAsync(requestParams).await()
}
