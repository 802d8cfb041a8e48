/*
 * Runs the raw request through safeApiResult, so callers get a Resource rather than Response.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import java.util.HashMap

suspend fun ApiRepository.usingEmailForEuLaw(
    ids: String,
    requestParams: HashMap<String, String>
): Resource<Int?> {
    return safeApiResult {
        usingEmailForEuLawRequest(ids, requestParams)
    }
}
