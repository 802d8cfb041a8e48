package be.weltedex.service.api

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID

import kotlinx.coroutines.flow.collect

/**
 * The flow returned by updateFirebaseToken is cold, so nothing is sent until collect() runs;
 * emitted values are discarded.
 */
suspend fun updateFirebaseToken(repository: ApiRepository, localJourney: JourneyResponse) {
    repository.updateFirebaseToken(
        getUUID(),
        getFireBaseToken(),
        localJourney.id,
        localJourney.traveler?.id
    ).collect()
}
