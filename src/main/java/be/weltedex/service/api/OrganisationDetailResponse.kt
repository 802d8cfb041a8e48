/*
 * Awaits apiService's organisation request directly; organisationDetailAsync wraps it in
 * safeApiResult.
 */
package be.weltedex.service.api

suspend fun CachingRepository.organisationDetailResponse(requestParams: LinkedHashMap<String, Any>) = apiService.getOrganisationAsync(requestParams).await()
