/*
 * Each step stores one value on the helper and returns it, so the calls chain. tint() then applies
 * the stored color to the stored drawable with SRC_IN. withDrawable must come before tint, and
 * withColor should too, or the default color is used.
 */
package be.weltedex.utils

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Fluent helper that tints a drawable:
 * `DrawableHelper.withContext(context).withDrawable(drawable).withColor(color).tint()`.
 * Callers pass a drawable they already wrapped and mutated, so the tint changes only their copy.
 */
class DrawableHelper private constructor(private val context: Context) {

    /**
     * Stays null until withDrawable; tint throws IllegalStateException while it is null.
     */
    private var drawable: Drawable? = null

    /**
     * Used as it stands when withColor is never called.
     */
    @ColorInt
    private var color: Int = 0

    fun withDrawable(drawable: Drawable): DrawableHelper {
        this.drawable = drawable
        return this
    }

    /**
     * A color value (not a resource id), e.g. from Color.parseColor.
     */
    fun withColor(@ColorInt color: Int): DrawableHelper {
        this.color = color
        return this
    }

    /**
     * Works on the drawable object itself; the helper makes no copy.
     */
    fun tint(): DrawableHelper {
        val target = checkNotNull(drawable) { "withDrawable must be called before tint" }
        DrawableCompat.setTint(target, color)
        // SRC_IN keeps the drawable's shape and replaces its colors with the tint.
        DrawableCompat.setTintMode(target, PorterDuff.Mode.SRC_IN)
        return this
    }

    companion object {
        /**
         * Each call creates a new helper, so two chains never share a drawable or a color.
         */
        fun withContext(context: Context): DrawableHelper = DrawableHelper(context)
    }
}
