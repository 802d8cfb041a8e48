/*
 * Passes calls whose Retrofit response wraps an ApiResponseBound straight to safeApiResult.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import retrofit2.Response

suspend fun <T> ApiRepository.safeApiCallResult(call: suspend () -> Response<ApiResponseBound<T>>) = safeApiResult(call)
