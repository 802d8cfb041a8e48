/*
 * Limits annotated ints to CACHING (1) or REDEEM (2), and runtime retention keeps the annotation
 * visible to reflection.
 */
package be.weltedex.service.model.response.journey

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(JourneyLocalType.CACHING, JourneyLocalType.REDEEM)
annotation class JourneyLocalType {
    companion object {
        const val CACHING = 1
        const val REDEEM = 2
    }
}
