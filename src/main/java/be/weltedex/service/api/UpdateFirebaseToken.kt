/*
 * Registers this device's Firebase token with the backend for a journey's excursion and traveler.
 * The extension builds the request parameters and emits one wrapped result from a cold flow. The
 * top-level function supplies the device ID and token and then collects the flow, because the
 * request only runs once the flow is collected.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID
import kotlinx.coroutines.flow.collect
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun updateFirebaseToken(repository: ApiRepository, localJourney: JourneyResponse) {
    repository.updateFirebaseToken(
        getUUID(),
        getFireBaseToken(),
        localJourney.id,
        localJourney.traveler?.id
    ).collect()
}

suspend fun ApiRepository.updateFirebaseToken(
    deviceId: String,
    token: String,
    excursionId: Int?,
    travellerId: Int?
): Flow<Resource<NotificationFirebaseSetting?>> = flow {
    val requestParams = hashMapOf<String, String>()
    requestParams["device_id"] = deviceId
    requestParams["token"] = token
    requestParams["type"] = "3"
    // Excursion and traveler IDs are sent only when known, so a journey with no traveler sends no
    // traveler_id key.
    if (excursionId != null)
        requestParams["excursion_id"] = excursionId.toString()
    if (travellerId != null)
        requestParams["traveler_id"] = travellerId.toString()
    emit(safeApiResult { updateFirebaseTokenRequest(requestParams) })
}
