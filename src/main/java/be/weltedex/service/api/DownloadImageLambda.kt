package be.weltedex.service.api

import com.blankj.utilcode.util.PathUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Downloads [url] into the "APP-IT" folder under the external downloads path.
 * Does nothing for an empty url.
 */
class DownloadImageLambda(
    private val url: String,
    private val repository: CachingRepository
) {
    /**
     * The scope argument is not used here; only the empty check guards the call.
     */
    suspend operator fun invoke(scope: CoroutineScope) {

        if (url.isEmpty()) return

        // collect() with no action just drives the flow, so this suspends until the download flow
        // completes.
        repository.downloadFile(
            parentFolderPath = PathUtils.getExternalDownloadsPath(),
            folderName = "APP-IT",
            url = url,
        ).collect()
    }

}
