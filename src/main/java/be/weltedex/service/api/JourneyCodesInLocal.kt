/*
 * Returns the code of each locally stored journey, or null when the DAO returns null.
 */
package be.weltedex.service.api

suspend fun journeyCodesInLocal(repository: ApiRepository): List<String>? =
    repository.journeyDAO.getAllJourneys()?.map { it.code }
