/*
 * Calls the redeem-code endpoint and awaits its response, either as a top-level function taking
 * the repository or as an ApiRepository extension.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.journey.JourneyResponse
import retrofit2.Response

suspend fun redeemCodeRequest(
    repository: ApiRepository, journeyCode: String, requestParams: HashMap<String, String>
) = repository.apiService.redeemCodeAsync(journeyCode, requestParams)
    .await()

/**
 * Both suspend functions would otherwise compile to the same JVM signature in one file class, so
 * the extension gets its own JVM name.
 */
@JvmName("redeemCodeRequestOf")
internal suspend fun ApiRepository.redeemCodeRequest(code: String, requestParams: HashMap<String, String>): Response<ApiResponseBound<JourneyResponse>> =
    apiService.redeemCodeAsync(code, requestParams).await()
