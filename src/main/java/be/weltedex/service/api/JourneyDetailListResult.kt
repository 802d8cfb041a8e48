/*
 * Sends a redeem-code request for a journey code with extra parameters, wrapped in safeApiResult.
 */
package be.weltedex.service.api

suspend fun journeyDetailListResult(
    repository: ApiRepository,
    journeyCode: String,
    requestParams: HashMap<String, String>
) =
    repository.safeApiResult { redeemCodeRequest(repository, journeyCode, requestParams) }
