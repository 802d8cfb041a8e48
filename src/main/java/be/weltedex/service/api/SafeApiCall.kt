package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Emits loading first, then exactly one result; the loading callback runs before the request
 * starts.
 */
suspend fun <T> ApiRepository.safeApiCall(
    call: suspend () -> Response<ApiResponseBound<T>>,
    callback: (Resource<T?>) -> Unit
) {
    coroutineScope {
        callback.invoke(Resource.loading())
        // The request runs on the IO dispatcher; both callbacks stay on the caller's context
        val result = withContext(Dispatchers.IO) {
            safeApiResult(call)
        }
        callback.invoke(result)
    }
}
