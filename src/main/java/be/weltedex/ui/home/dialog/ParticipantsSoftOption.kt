/*
 * Int constants for the two participant sort orders, checked by IntDef as the only allowed values.
 */
package be.weltedex.ui.home.dialog

import androidx.annotation.IntDef

@IntDef(
    ParticipantsSoftOption.ORIGINAL,
    ParticipantsSoftOption.ALPHABETICAL
)
@Retention(AnnotationRetention.RUNTIME)
annotation class ParticipantsSoftOption {
    companion object {
        const val ORIGINAL = 1
        const val ALPHABETICAL = 2
    }
}
