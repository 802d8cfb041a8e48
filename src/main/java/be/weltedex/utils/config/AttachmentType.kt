/*
 * Defines integer codes for attachment kinds: none, file and link.
 */
package be.weltedex.utils.config

@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentType {
    companion object {
        const val NONE = 0
        const val FILE = 97
        const val LINK = 98
    }
}
