/*
 * Maps stored journeys to traveller ids; absent travellers and lists give null.
 */
package be.weltedex.service.api

suspend fun ApiRepository.journeysTravellerIds(): List<Int?>? {
    return journeyDAO.getAllJourneys()
        ?.map { response ->
            response.traveler?.id
        }
}
