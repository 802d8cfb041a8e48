/*
 * Saves journey responses locally by handing them to the journey DAO as an array.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.journey.JourneyResponse

suspend fun insertJourneyDetails(repository: ApiRepository, journeyDetailList: List<JourneyResponse>) {
    repository.journeyDAO.insertAllJourneys(journeyDetailList.toTypedArray())
}
