/*
 * Emits a loading state to the collector, then whatever safeApiResult returns for the travels
 * request filtered by excursion and ads.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.travel.TravelResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<DataResponsePaging<TravelResponse>?>>.emitTravels(
        excursion: Int,
        ads: Boolean,
        apiRepository: ApiRepository
) {
    emit(Resource.loading())

    // Both values go into the request map as strings, so excursion 3 and ads false become "3" and
    // "false".
    val arguments = hashMapOf<String, Any>().apply {
        put("excursion", excursion.toString())
        put("ads", ads.toString())
    }

    emit(apiRepository.safeApiResult { apiRepository.apiService.getTravelsAsync(arguments).await() })
}
