/*
 * Defines navigation targets for push handling, one for the notification list and one for a chat
 * message, and the KEY under which the target is stored.
 */
package be.weltedex.utils.config

@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseNavigation {
    companion object {
        const val TO_NOTIFICATION_LIST = "navigation.notificationList"
        const val TO_CHAT_MESSAGE = "navigation.chat.message"
        const val KEY = "firebase.navigation"
    }
}
