/*
 * Defines the values of a push message's action field, one for messages and one for notifications.
 */
package be.weltedex.utils.config

@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseActions {
    companion object {
        const val ACTION_MESSAGE = "message"
        const val ACTION_NOTIFICATION = "notification"
    }
}
