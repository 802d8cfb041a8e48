/*
 * Registers a Firebase token for a journey and its traveler together with the device UUID.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.utils.extensions.getUUID
import kotlinx.coroutines.flow.collect

internal suspend fun ApiRepository.redeemCodeFirebaseUpdate(firebaseToken:String, journeyToSave: JourneyResponse) {
    val uuid = getUUID()
    // collect() runs the flow to completion and discards whatever it emits.
    updateFirebaseToken(uuid, firebaseToken, journeyToSave.id, journeyToSave.traveler?.id).collect()
}
