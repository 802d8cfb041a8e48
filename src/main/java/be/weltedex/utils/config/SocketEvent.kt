/*
 * Defines the socket event names for a posted message and for a created conversation.
 */
package be.weltedex.utils.config

@Retention(AnnotationRetention.RUNTIME)
annotation class SocketEvent {
    companion object {
        const val EVENT_MESSAGE_COMING = "MessagePosted"
        const val EVENT_CONVERSATION_CREATED = "ConversationCreated"
    }
}
