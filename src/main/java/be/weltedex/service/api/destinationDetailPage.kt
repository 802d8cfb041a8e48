/*
 * Fetches one page of destinations by running destinationDetailPageRequest inside safeApiResult,
 * so callers get a Resource instead of a raw Retrofit response.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.destination.DestinationResponse

suspend fun CachingRepository.destinationDetailPage(requestParams: LinkedHashMap<String, Any> ): Resource<DataResponsePaging<DestinationResponse>?> {
    return safeApiResult { destinationDetailPageRequest(requestParams)}
}
