/*
 * Posts the parameters to the token update endpoint and awaits the reply; status and body checks
 * are left to callers.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting
import java.util.HashMap
import retrofit2.Response

suspend fun ApiRepository.updateFirebaseTokenRequest(requestParams: HashMap<String, String>): Response<ApiResponseBound<NotificationFirebaseSetting>> {
    return apiService.updateFirebaseTokenAsync(requestParams).await()
}
