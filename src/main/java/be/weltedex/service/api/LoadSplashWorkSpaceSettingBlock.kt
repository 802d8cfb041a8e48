/*
 * Fetches the settings for the named workspace and returns the awaited Retrofit response
 * unchanged, leaving any error handling to the caller.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.workspace.WorkSpaceSetting

import retrofit2.Response

suspend fun loadSplashWorkSpaceSetting(
        apiRepository: ApiRepository,
        workSpace: String
): Response<ApiResponseBound<WorkSpaceSetting>> {
    return apiRepository.apiService.getWorkSpaceSetting(workSpace).await()
}
