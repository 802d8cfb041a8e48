/*
 * Loads detail for one destination by running destinationItemDetailRequest inside safeApiResult,
 * returning a Resource.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.destination.DestinationResponse

suspend fun CachingRepository.destinationItemDetail(response: DestinationResponse) : Resource<DestinationResponse?>{
    return safeApiResult { destinationItemDetailRequest(response) }
}
