/*
 * Sends email and password as a two-entry map to the login endpoint, returning the awaited
 * Retrofit response without checking its status.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.UserResponse
import retrofit2.Response

suspend fun ApiRepository.agentLoginCall(email: String, password: String): Response<ApiResponseBound<UserResponse>> {
    return apiService.agentLoginAsync(hashMapOf(Pair("email", email), Pair("password", password))).await()
}
