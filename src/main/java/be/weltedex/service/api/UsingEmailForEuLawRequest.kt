/*
 * Calls the endpoint with ids and parameters, awaiting the raw response that usingEmailForEuLaw
 * wraps into a Resource.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import java.util.HashMap
import retrofit2.Response

suspend fun ApiRepository.usingEmailForEuLawRequest(
    ids: String,
    requestParams: HashMap<String, String>
): Response<ApiResponseBound<Int>> {
    return apiService.usingEmailForEuLawAsync(ids, requestParams).await()
}
