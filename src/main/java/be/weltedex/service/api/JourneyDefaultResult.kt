/*
 * Fetches an excursion's journey defaults, wrapped in the repository's safeApiResult call.
 */
package be.weltedex.service.api

suspend fun journeyDefaultResult(repository: ApiRepository, excursionsId: String) =
    repository.safeApiResult { fetchJourneyDefaults(repository, excursionsId) }
