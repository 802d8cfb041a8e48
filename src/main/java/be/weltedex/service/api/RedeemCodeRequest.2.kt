package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.journey.JourneyResponse
import retrofit2.Response

/**
 * Performs the redeem call and suspends until the raw response arrives, without error mapping.
 */
internal suspend fun ApiRepository.redeemCodeRequest(code: String, requestParams: HashMap<String, String>): Response<ApiResponseBound<JourneyResponse>> =
    apiService.redeemCodeAsync(code, requestParams).await()
