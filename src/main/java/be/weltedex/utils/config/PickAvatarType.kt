/*
 * Defines codes for choosing an avatar source: gallery is 1, camera is 2.
 */
package be.weltedex.utils.config

@Retention(AnnotationRetention.RUNTIME)
annotation class PickAvatarType {
    companion object {
        const val PICK_FROM_GALLERY = 1
        const val PICK_FROM_CAMERA = 2
    }
}
