/*
 * Asks the API for the global maps of one workspace and excursion, passing both ids as named
 * arguments, and suspends until the paged Retrofit response arrives.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.globalMaps.GlobalMapsResponse
import retrofit2.Response

suspend fun CachingRepository.globalMapRequest(workspaceId: Int, excursionId: Int) : Response<ApiResponseBound<DataResponsePaging<GlobalMapsResponse>>> {
    return apiService.getGlobalMapAsync(
        workSpaceId = workspaceId,
        excursionsId = excursionId
    ).await()
}
