/*
 * Fetches splash advertisements from the API service and returns the awaited Retrofit response as
 * is, so failures propagate to the caller.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.advertisement.Advertisement

import retrofit2.Response

suspend fun loadSplashAdvertisements(apiRepository: ApiRepository): Response<ApiResponseBound<DataResponsePaging<Advertisement>>> {
    return apiRepository.apiService.getAdvertisementsAsync().await()
}
