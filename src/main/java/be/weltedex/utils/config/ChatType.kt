/*
 * Defines integer codes for chat row kinds: none, own text, partner text and a time row.
 */
package be.weltedex.utils.config

@Retention(AnnotationRetention.RUNTIME)
annotation class ChatType {
    companion object {
        const val NONE = 0
        const val TEXT_YOU = 1
        const val TEXT_PARTNER = 2
        const val TEXT_TIME = 3
    }
}
