/*
 * Requests an excursion's journey defaults list, suspending until the deferred response completes.
 */
package be.weltedex.service.api

suspend fun fetchJourneyDefaults(repository: ApiRepository, excursionsId: String) =
    repository.apiService.getJourneyDefaultsListAsync(excursionsId)
        .await()
