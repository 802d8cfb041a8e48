/*
 * Downloads a URL with a new OkHttp client, saves the body to a file, and reports the outcome
 * through the given flow collector.
 */
package be.weltedex.service.api

import com.blankj.utilcode.util.PathUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun CachingRepository.downloadFileContent(url: String, parentFolderPath: String? = null, folderName: String? = null, fileName:String, emit: FlowCollector<Unit?>) {
    // execute is blocking, so the calling coroutine's thread waits for the whole response.
    val response =
        OkHttpClient()
            .newCall(Request.Builder().url(url).build())
            .execute()

    if (response.isSuccessful) {
        // null when the response carried no body to save
        val saved = response.body?.byteStream()?.let {
            // Without explicit paths, the file goes to the app cache path under the offline_file
            // folder.
            it.saveToFile(
                parentFolderPath ?: PathUtils.getInternalAppCachePath(),
                folderName ?: "offline_file",
                fileName = fileName
            )
        }


        emit.emit(saved)
    }else{
        // A failed HTTP status emits null, the same value as a successful response without a body.
        emit.emit(null)
    }
}
