/*
 * Streams a file as an OkHttp request body, taking its media type from the file extension and its
 * length from the file size.
 */
package be.weltedex.service.factory

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(private val mFile: File) : RequestBody() {
    override fun contentType(): MediaType? {
        // Matching uses the lowercased extension, so PNG maps to image/jpeg, but the fallback
        // keeps the original case, so a.GIF gives image/GIF.
        val typeStr = when (mFile.extension.lowercase()) {
            "" -> "image/*"
            "jpeg", "jpg", "png" -> "image/jpeg"
            "mp4", "mov" -> "video/mp4"
            else -> "image/${mFile.extension}"
        }
        return typeStr.toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return mFile.length()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = mFile.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        // A new stream is opened on each call, so OkHttp can write the body again on a retry; the
        // finally block closes it even if the sink throws.
        val `in` = FileInputStream(mFile)
        var read = 0
        try {
            while ({read = `in`.read(buffer); read}() != -1) {
                sink.write(buffer, 0, read)
            }
        } finally {
            `in`.close()
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}
