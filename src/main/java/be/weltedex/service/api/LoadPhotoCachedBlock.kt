/*
 * Builds a successful Retrofit response that pages through files in a cache subdirectory without
 * any network call. The files are listed and turned into Attachment entries numbered by listing
 * position, then sliced into pages of 15. When the directory is missing, the empty response built
 * first is returned unchanged.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.Attachment

import com.blankj.utilcode.util.PathUtils

import java.io.File

import retrofit2.Response

fun loadPhotoCachedBlock(page: Int): Response<ApiResponseBound<DataResponsePaging<Attachment>>> {

    val responsePaging = DataResponsePaging<Attachment>(data = emptyList())

    val boundAttachments = ApiResponseBound<DataResponsePaging<Attachment>>(
            data = responsePaging,
            message = "",
            success = true
    )

    val path: File = File(PathUtils.getInternalAppCachePath(), "APP-IT")
    if (path.exists() && path.isDirectory) {

        // Any failure while listing the cache directory is treated as "no files"
        val attachmentFiles = runCatching {
            val cachedImageFiles = path.listFiles()
            // If listFiles returns null, the whole list stays null. The ids are positions in a
            // listing whose order is not guaranteed, so they can differ between calls.
            cachedImageFiles?.mapIndexed { index, file ->
                Attachment(
                        fullPath = file.absolutePath,
                        id = index,
                        mimeType = "image/*",
                        size = 0,
                        title = file.nameWithoutExtension,
                        attachmentType = 97
                )
            }
        }.getOrNull()

        // This is the page size, and it also fixes lastPage: 31 files give (31+14)/15 = 3, and
        // zero files give 0, which is raised to 1.
        val displays = 15
        // Keep only the files that belong to the requested page
        val from = (page - 1) * displays
        // Pages are 1-based, so page 2 keeps indices 15 to 29. Page 0 or below, or a page past the
        // end, yields an empty list.
        val attachmentsDisplay = attachmentFiles?.filterIndexed { index, _ -> from <= index && index < from + displays }
        // A null listing counts as zero files.
        val totalResults = attachmentFiles?.size ?: 0

        // The response reports the requested page and the last page that holds cached files.
        return Response.success(
                boundAttachments.copy(
                        data = responsePaging.copy(
                                lastPage = ((totalResults + displays - 1) / displays).coerceAtLeast(1),
                                data = attachmentsDisplay,
                                currentPage = page,
                                perPage = displays,
                                total = totalResults
                        )
                )
        )
    }

    // This is reached only when the path is absent or not a directory; the paging fields other
    // than the empty data keep DataResponsePaging's defaults.
    return Response.success(boundAttachments)
}
