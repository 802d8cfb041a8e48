/*
 * Awaits the detail request for the organisation's id; the organisation's other fields are unused.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.organisation.OrganisationResponse

suspend fun CachingRepository.organisationItemResponse(organisation: OrganisationResponse) = apiService.getOrganisationDetailAsync(organisation.id, true).await()
