/*
 * Sends the getUUID value as device_id, the getFireBaseToken value as token and a fixed type to
 * the update endpoint, returning the raw awaited Retrofit response.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID
import retrofit2.Response

suspend fun ApiRepository.updateFirebaseTokenCall(): Response<ApiResponseBound<NotificationFirebaseSetting>> {
    val requestParams = hashMapOf(Pair("device_id", getUUID()), Pair("token", getFireBaseToken()), Pair("type", "3"))
    return apiService.updateFirebaseTokenAsync(requestParams).await()
}
