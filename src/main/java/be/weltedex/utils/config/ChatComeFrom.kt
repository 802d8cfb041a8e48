/*
 * Defines string markers that record whether a chat was opened from a notification or from a
 * conversation.
 */
package be.weltedex.utils.config

@Retention(AnnotationRetention.RUNTIME)
annotation class ChatComeFrom {
    companion object {
        const val COME_FROM_NOTIFICATION = "message.comeFrom.notification"
        const val COME_FROM_CONVERSATION = "message.comeFrom.conversation"
    }
}
