/*
 * Holds one exported document's id, its path and its full path, each filled by Gson from a
 * snake_case JSON key.
 */
package be.weltedex.service.model.response.document

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DocumentExportResponse(
        @SerializedName("full_path") val fullPath: String,
        @SerializedName("id") val id: Int,
        @SerializedName("path") val path: String
):Serializable
