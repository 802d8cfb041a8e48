/*
 * Runs a repository download of one url by collecting its flow to completion.
 */
package be.weltedex.service.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class GetAllDetailDownloadLambda(
    private val repository: CachingRepository,
    private val url: String
) {
    /**
     * Emitted values are discarded; the call suspends until the flow ends.
     */
    suspend operator fun invoke(scope: CoroutineScope) = repository
        .downloadFile(url = url)
        .collect()
}
