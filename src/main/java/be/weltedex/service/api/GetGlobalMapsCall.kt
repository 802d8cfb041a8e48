/*
 * Fetches a paged list of global maps for one excursion and passes a possibly null workspace id
 * through unchanged, returning the raw awaited response.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.globalMaps.GlobalMapsResponse
import retrofit2.Response

suspend fun ApiRepository.getGlobalMapsCall(workspaceId: Int?, excursionId: Int): Response<ApiResponseBound<DataResponsePaging<GlobalMapsResponse>>> {
    return apiService.getGlobalMapAsync(workspaceId, excursionId).await()
}
