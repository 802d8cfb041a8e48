/*
 * Awaits the same apiService call as organisationDetailResponse, here used for list pages.
 */
package be.weltedex.service.api

suspend fun CachingRepository.organisationListResponse(params: LinkedHashMap<String, Any>) = apiService.getOrganisationAsync(params).await()
