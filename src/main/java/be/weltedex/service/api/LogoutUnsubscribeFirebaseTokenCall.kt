/*
 * Unsubscribes using only device_id and type, with no excursion or traveler ids, unlike the
 * per-journey requests built in agentAdminLoginAll.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting
import be.weltedex.utils.extensions.getUUID
import retrofit2.Response

suspend fun ApiRepository.logoutUnsubscribeFirebaseTokenCall(): Response<ApiResponseBound<NotificationFirebaseSetting>> {
    val requestParams = hashMapOf(Pair("device_id", getUUID()), Pair("type", "3"))
    return apiService.unsubscribeFirebaseTokenAsync(requestParams).await()
}
