package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse

/**
 * Requests contacts with the given parameters and returns the whole resource.
 */
suspend fun CachingRepository.loadContactsDetail(
    requestParams:LinkedHashMap<String, Any>
): Resource<DataResponsePaging<UserResponse>?> {

    // Returns the whole resource so the caller can tell a failure apart from missing data.
    return safeApiResult {
        requestContactsDetail(requestParams)
    }
}
