/*
 * Sends the parameters to the token unsubscribe endpoint, awaiting the asynchronous reply; the raw
 * Retrofit response is returned uninterpreted.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting
import java.util.HashMap
import retrofit2.Response

suspend fun ApiRepository.unsubscribeNotificationRequest(requestParams: HashMap<String, String>): Response<ApiResponseBound<NotificationFirebaseSetting>> {
    return apiService.unsubscribeFirebaseTokenAsync(requestParams).await()
}
