/*
 * Fetches member details with a limit of 15 from page 1, lets paging load further pages through
 * loadMemberPage, and passes photo URLs to the callback only if a list comes back.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.cacheMembers(service : CachingRepository, requestParams: LinkedHashMap<String, Any>, imageUrlsCallback : (List<String?>) -> Unit) {

    // Copied so that the caller's map stays unchanged.
    val requestWithLimit = LinkedHashMap(requestParams)
    requestWithLimit["limit"] = 15
    requestWithLimit["page"] = 1

    val response = async { service.membersDetailAsync(requestWithLimit) }

    val users = response.await().data?.paging { page -> service.loadMemberPage(requestWithLimit, page) }

    if (users != null) {
        imageUrlsCallback(users.map { it.photo })
    }
}
