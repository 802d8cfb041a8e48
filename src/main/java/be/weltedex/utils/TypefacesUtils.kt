/*
 * Keeps one Typeface per asset path in a map for the life of the process. Lookup and creation both
 * run under a lock on that map, so two threads asking for the same new path create it only once.
 */
package be.weltedex.utils

import android.content.Context
import android.graphics.Typeface
import com.blankj.utilcode.util.LogUtils

/**
 * Loads fonts from assets once per path: creating a Typeface from an asset is slow and each call
 * would give a new copy.
 */
object TypefacesUtils {

    private const val TAG = "TypefacesUtils"

    /**
     * Keyed by the exact asset path string, so "fonts/a.ttf" and "./fonts/a.ttf" are cached
     * separately.
     */
    private val cache = HashMap<String, Typeface>()

    /**
     * A font that can't be read falls back to the default typeface, which is not cached, so a
     * later call tries the asset again.
     */
    fun get(context: Context, assetPath: String): Typeface = synchronized(cache) {
        // The second thread to ask for a path waits on the lock, then finds the font the first
        // thread stored.
        cache[assetPath] ?: try {
            Typeface.createFromAsset(context.assets, assetPath).also { cache[assetPath] = it }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Could not get typeface '$assetPath'", e)
            // Any exception is caught here, and the caller gets a usable typeface instead of a
            // crash.
            Typeface.DEFAULT
        }
    }
}
