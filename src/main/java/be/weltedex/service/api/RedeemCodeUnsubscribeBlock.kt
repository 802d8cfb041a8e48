/*
 * Unsubscribes notifications for the given journey, passing a value from getUUID and the traveler
 * id, which is null when the journey has no traveler.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.utils.extensions.getUUID

suspend fun redeemCodeUnsubscribe(apiRepository: ApiRepository, existJourney: JourneyResponse) {
    apiRepository.unsubscribeNotification(
            getUUID(),
            existJourney.id,
            existJourney.traveler?.id
    )
}
