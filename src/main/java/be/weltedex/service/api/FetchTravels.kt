package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.travel.TravelResponse
import retrofit2.Response

/**
 * Fetches the travels matching the given request parameters
 */

internal suspend fun ApiRepository.fetchTravels(
    requestParams: LinkedHashMap<String, Any>
): Response<ApiResponseBound<DataResponsePaging<TravelResponse>>> =
    apiService.getTravelsAsync(
        requestParams
    ).await()
