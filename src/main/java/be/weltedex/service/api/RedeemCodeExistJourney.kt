/*
 * Looks up the journey already stored locally for a redeem code, or null.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.journey.JourneyResponse

internal suspend fun ApiRepository.redeemCodeExistJourney(code:String): JourneyResponse? {
    return journeyDAO.getExistJourneyByCode(code)
}
