/*
 * Makes the same member request as fetchMemberDetails, with an inferred return type.
 */
package be.weltedex.service.api

suspend fun CachingRepository.fetchMemberPage(requestWithLimit: LinkedHashMap<String, Any>) =
        apiService.getMemberAsync(requestWithLimit)
