/*
 * Fetches one page of documents; loadDocumentsPage passes a copy of its parameters with "page"
 * already set.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.document.DocumentResponse
import retrofit2.Response

suspend fun CachingRepository.requestDocumentsPage(
    requestParams:LinkedHashMap<String, Any>
): Response<ApiResponseBound<DataResponsePaging<DocumentResponse>>> {
    // Same endpoint as requestDocumentsDetail; only the parameters differ.
    return apiService.getDocumentsAsync(requestParams).await()
}
