/*
 * Fans out per-journey unsubscribe requests on the caller's scope, awaits them all, then sends the
 * token update and returns only its wrapped result.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting
import be.weltedex.utils.extensions.getUUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Unsubscribes every stored journey in parallel, then registers the current token.
suspend fun ApiRepository.agentAdminLoginAll(scope: CoroutineScope): Resource<NotificationFirebaseSetting?> {
    // When this is null the unsubscribe phase is skipped, and the unsubscribe outcomes are never
    // inspected.
    val journeys = journeyDAO.getAllJourneys()
    journeys?.let {
        val jobs = ArrayList<Deferred<Resource<NotificationFirebaseSetting?>>>(it.size)
        it.forEach {
            // A journey without a traveler sends the string "null" as traveler_id, because
            // toString runs on the nullable id.
            val requestParamsToken = hashMapOf(Pair("device_id", getUUID()), Pair("excursion_id", it.id.toString()), Pair("traveler_id", it.traveler?.id.toString()), Pair("type", "3"))
            val deferred = scope.async {
                safeUnsubscribeFirebaseToken(requestParamsToken)
            }
            jobs.add(deferred)
        }
        jobs.awaitAll()
    }
    return safeApiResult {
        updateFirebaseTokenCall()
    }
}
