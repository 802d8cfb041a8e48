/*
 * Wraps a file as a multipart part named photo with the file's name as filename; a null file
 * yields a part with an empty name and value.
 */
@file:JvmName("ProgressRequestBodyKt")

package be.weltedex.service.factory

import java.io.File
import okhttp3.MultipartBody

fun File?.createFormData(): MultipartBody.Part {
    if (this == null) return MultipartBody.Part.createFormData("", "")
    return MultipartBody.Part.createFormData("photo", this.name, ProgressRequestBody(this))
}
