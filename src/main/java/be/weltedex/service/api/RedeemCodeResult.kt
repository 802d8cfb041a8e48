/*
 * Posts the code and traveler parameters through safeApiResult and returns the journey wrapped in
 * a Resource.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse

internal suspend fun ApiRepository.redeemCodeResult(code: String, requestParams: HashMap<String, String> ): Resource<JourneyResponse?> =
    safeApiResult(call = { redeemCodeRequest(code, requestParams)})
