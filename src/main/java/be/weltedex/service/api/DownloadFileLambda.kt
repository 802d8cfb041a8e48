package be.weltedex.service.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the file name from the last path segment of [url] and runs the download on the IO
 * dispatcher. Does nothing when the url is null or empty.
 */
class DownloadFileLambda(
    private val url: String?,
    private val repository: CachingRepository,
    private val parentFolderPath: String?,
    private val folderName: String?,
) {

    suspend operator fun invoke(collector: FlowCollector<Unit?>) {
        // split always yields at least one element, so this returns only for a null url; a
        // trailing "/" gives an empty name.
        val fileName = url?.split("/")?.lastOrNull() ?: return
        if (url.isNullOrEmpty()) return

        withContext(Dispatchers.IO) {
            repository.downloadFileContent(
                url,
                parentFolderPath,
                folderName,
                fileName,
                collector
            )
        }
    }
}
