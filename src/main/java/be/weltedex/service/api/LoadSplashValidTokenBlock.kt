/*
 * Asks the API service to validate a workspace token and returns the awaited response unchanged;
 * errors are not caught here.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.workspace.Workspace

import retrofit2.Response

suspend fun loadSplashValidToken(apiRepository: ApiRepository, token: String): Response<ApiResponseBound<Workspace>> {
    return apiRepository.apiService.validateWorkSpaceToken(token).await()
}
