/*
 * Awaits the flight request for an optional traveler with the given parameters.
 */
package be.weltedex.service.api

suspend fun CachingRepository.fetchFlights(
        travelerId: Int?,
        requestWithLimit: LinkedHashMap<String, Any>
) =
        apiService.getFlightAsync(travelerId, requestWithLimit).await()
