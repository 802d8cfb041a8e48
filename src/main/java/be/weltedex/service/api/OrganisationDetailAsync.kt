/*
 * Runs organisationDetailResponse inside safeApiResult, passing the request parameters through
 * unchanged.
 */
package be.weltedex.service.api

suspend fun CachingRepository.organisationDetailAsync(requestParams: LinkedHashMap<String, Any>) = safeApiResult {
    organisationDetailResponse(requestParams)
}
