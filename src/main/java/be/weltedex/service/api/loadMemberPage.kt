/*
 * Fetches one member page from a copy of the parameters with page replaced, and returns only the
 * data of the result.
 */
package be.weltedex.service.api

suspend fun CachingRepository.loadMemberPage(
        requestWithLimit: LinkedHashMap<String, Any>,
        page: Int
) =
        LinkedHashMap<String, Any>(requestWithLimit).apply {
                    // For example, page 3 turns {limit=15, page=1} into {limit=15, page=3}.
                    this["page"] = page
                }.let {
                    safeApiResult { fetchMemberPage(it) }
                }.data
