/*
 * Visibility helpers and height animations for views. show and gone write visibility only when it
 * would change. collapse and expand animate layoutParams.height between zero and a full height,
 * requesting a layout on every frame. Each animation lasts one millisecond per density-independent
 * pixel of height. expand measures the view itself before showing it at height zero, while
 * collapse relies on the view's last measured height.
 */
package be.weltedex.utils.extensions

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

fun View.show() {
    if (this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    if (this.visibility != View.GONE) {
        this.visibility = View.GONE
    }
}

fun View.collapse() {
    if (this.visibility == View.GONE) {
        return
    }
    // Starts from the height of the last measure pass. A view that is already gone is left
    // untouched.
    val initialHeight = measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // On the last frame the view is hidden rather than set to height zero.
            // layoutParams.height keeps the last interpolated value.
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // Duration in milliseconds equals the height in dp. For example, 300 px at density 2.0 gives
    // 150 ms.
    animation.duration = (initialHeight / context.resources.displayMetrics.density).toLong()
    startAnimation(animation)
}

fun View.expand()  {
    if (this.visibility == View.VISIBLE) {
        return
    }
    // Measuring at the parent's width with an unbounded height gives the natural height to grow
    // to before the view is shown at height zero.
    val parentView = parent as? View
    val widthSpec = if (parentView != null) {
        View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY)
    } else {
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
    this.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetHeight = measuredHeight

    // The height is set to zero before the view becomes visible, so it appears empty and grows
    // from there.
    layoutParams.height = 0
    visibility = View.VISIBLE
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Uses the same dp-to-milliseconds rule as collapse, applied to the target height.
    animation.duration = (targetHeight / context.resources.displayMetrics.density).toLong()
    startAnimation(animation)
}
