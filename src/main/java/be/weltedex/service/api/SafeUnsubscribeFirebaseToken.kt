/*
 * Passes the caller's parameter map unchanged to unsubscribeFirebaseTokenCall and returns the
 * result wrapped by safeApiResult as a Resource with a nullable body.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.notification.NotificationFirebaseSetting

suspend fun ApiRepository.safeUnsubscribeFirebaseToken(requestParams: HashMap<String, String>): Resource<NotificationFirebaseSetting?> {
    return safeApiResult {
        unsubscribeFirebaseTokenCall(requestParams)
    }
}
