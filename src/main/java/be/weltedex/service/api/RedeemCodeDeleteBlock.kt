/*
 * Deletes the stored journey whose id matches the given journey through the repository's journey
 * DAO.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.journey.JourneyResponse

suspend fun redeemCodeDelete(apiRepository: ApiRepository, existJourney: JourneyResponse) {
    apiRepository.journeyDAO.deleteJourneyById(existJourney.id)
}
