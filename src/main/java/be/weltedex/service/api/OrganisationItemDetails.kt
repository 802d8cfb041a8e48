/*
 * Wraps organisationItemResponse in safeApiResult to fetch the detail of one given organisation.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.organisation.OrganisationResponse

suspend fun CachingRepository.organisationItemDetails(organisation: OrganisationResponse) = safeApiResult {
    organisationItemResponse(organisation)
}
