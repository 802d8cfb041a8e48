package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.document.DocumentResponse

/**
 * Requests documents with the given parameters and returns the whole resource.
 */
suspend fun CachingRepository.loadDocumentsDetail(
    requestParams:LinkedHashMap<String, Any>
): Resource<DataResponsePaging<DocumentResponse>?> {

    // Returns the whole resource so the caller can tell a failure apart from missing data.
    return safeApiResult {
        requestDocumentsDetail(requestParams)
    }
}
