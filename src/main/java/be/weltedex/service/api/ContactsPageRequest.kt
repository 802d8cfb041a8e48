/*
 * Fetches one page of contacts; loadContactsPage passes a copy of its parameters with "page"
 * already set.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.UserResponse
import retrofit2.Response

suspend fun CachingRepository.requestContactsPage(
    requestParams:LinkedHashMap<String, Any>
): Response<ApiResponseBound<DataResponsePaging<UserResponse>>> {
    // Same endpoint as requestContactsDetail; only the parameters differ.
    return apiService.getContactsAsync(requestParams).await()
}
