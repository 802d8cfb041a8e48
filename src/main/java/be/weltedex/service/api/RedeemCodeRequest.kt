package be.weltedex.service.api

/**
 * Awaits the deferred redeem call directly, so any failure is thrown to the caller.
 */
suspend fun redeemCodeRequest(
    repository: ApiRepository, journeyCode: String, requestParams: HashMap<String, String>
) = repository.apiService.redeemCodeAsync(journeyCode, requestParams)
    .await()
