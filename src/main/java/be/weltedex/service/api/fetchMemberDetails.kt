/*
 * Requests users with the given parameters and returns the Retrofit response, typed as paging data
 * wrapped in ApiResponseBound.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.UserResponse
import retrofit2.Response

suspend fun CachingRepository.fetchMemberDetails(
        requestWithLimit: LinkedHashMap<String, Any>
): Response<ApiResponseBound<DataResponsePaging<UserResponse>>> {
    return apiService.getMemberAsync(requestWithLimit)
}
