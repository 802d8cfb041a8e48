/*
 * Int constants 0 to 3 for OfflineView's states. The IntDef lets lint flag any other Int passed to
 * a parameter annotated with it.
 */
package be.weltedex.widget.customview

import androidx.annotation.IntDef

@IntDef(
    OfflineViewStatus.INITIAL,
    OfflineViewStatus.DOWNLOAD,
    OfflineViewStatus.CHANGE,
    OfflineViewStatus.COMPLETE
)
@Retention(AnnotationRetention.RUNTIME)
annotation class OfflineViewStatus {
    companion object {
        const val INITIAL = 0
        const val DOWNLOAD = 1
        const val CHANGE = 2
        const val COMPLETE = 3
    }
}
