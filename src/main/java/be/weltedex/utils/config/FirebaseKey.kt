/*
 * Defines the field names read from push message data, including action, conversation and message
 * identifiers, sender, details, raw content and excursion.
 */
package be.weltedex.utils.config

@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseKey {
    companion object {
        const val ACTION = "action"
        const val CONVERSATION_ID = "conversation_id"
        /**
         * Has the same text as FirebaseActions.ACTION_MESSAGE, but this constant names a field,
         * not an action value.
         */
        const val MESSAGE = "message"
        const val MESSAGE_ID = "message_id"
        const val SENDER = "sender"
        const val MESSAGE_DETAIL = "message_detail"
        const val RAW = "raw"
        const val EXCURSION = "excursion"
    }
}
