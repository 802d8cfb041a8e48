/*
 * Sends a caller-built parameter map to the unsubscribe endpoint as is; agentAdminLoginAll
 * supplies the device, excursion, traveler and type entries.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting
import retrofit2.Response

suspend fun ApiRepository.unsubscribeFirebaseTokenCall(requestParams: HashMap<String, String>): Response<ApiResponseBound<NotificationFirebaseSetting>> {
    return apiService.unsubscribeFirebaseTokenAsync(requestParams).await()
}
