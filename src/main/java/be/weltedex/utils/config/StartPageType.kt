/*
 * Defines start page modes: none is 0, config is 1 and edit is 2.
 */
package be.weltedex.utils.config

annotation class StartPageType {
    companion object {
        const val NONE = 0
        const val CONFIG = 1
        const val EDIT = 2
    }
}
