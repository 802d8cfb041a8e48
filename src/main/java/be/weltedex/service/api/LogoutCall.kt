/*
 * Awaits the logout endpoint and returns its raw response with an untyped body.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import retrofit2.Response

suspend fun ApiRepository.logoutCall(): Response<ApiResponseBound<Any>> {
    return apiService.logoutAsync().await()
}
