/*
 * Wraps the member-details fetch in safeApiResult for callers such as cacheMembers.
 */
package be.weltedex.service.api

suspend fun CachingRepository.membersDetailAsync(requestWithLimit: LinkedHashMap<String, Any>) = safeApiResult {
    fetchMemberDetails(requestWithLimit)
}
