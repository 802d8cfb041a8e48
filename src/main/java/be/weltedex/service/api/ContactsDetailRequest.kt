/*
 * Fetches contacts for the given query parameters and returns the raw Retrofit response, which
 * loadContactsDetail wraps through safeApiResult.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.UserResponse
import retrofit2.Response

suspend fun CachingRepository.requestContactsDetail(
    requestParams:LinkedHashMap<String, Any>
): Response<ApiResponseBound<DataResponsePaging<UserResponse>>> {
    // Suspends until the asynchronous call finishes.
    return apiService.getContactsAsync(requestParams).await()
}
