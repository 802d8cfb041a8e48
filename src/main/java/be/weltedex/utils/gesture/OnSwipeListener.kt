/*
 * A fling ends in onFling, which picks a direction from the start and end points and passes it to
 * onSwipe. Subclasses return true there to consume the fling.
 */
package be.weltedex.utils.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Turns a fling into a swipe [Direction]; subclasses override [onSwipe]. The axis with the longer
 * travel decides, so a slightly slanted horizontal swipe is still left or right.
 */
open class OnSwipeListener : GestureDetector.SimpleOnGestureListener() {

    /**
     * The constants are lower case and are used as they stand.
     */
    enum class Direction {
        up, down, left, right
    }

    /**
     * Velocity is not used; only the distance between the two points decides.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // The detector may not have the down event (e.g. it started on another view).
        val start = e1 ?: return false
        // Returns false for a fling that ends where it began.
        val direction = getDirection(start.x, start.y, e2.x, e2.y) ?: return false
        // The subclass's answer tells the detector whether the fling was consumed.
        return onSwipe(direction)
    }

    /**
     * Returns true when the swipe was handled.
     */
    open fun onSwipe(direction: Direction?): Boolean = false

    /**
     * Example: from (100,300) to (220,260) gives dx 120 and dy -40; since 120 is at least 40, the
     * result is right. A tie goes to the horizontal axis. Screen y grows downward, so a positive
     * dy means down.
     */
    private fun getDirection(x1: Float, y1: Float, x2: Float, y2: Float): Direction? {
        val dx = x2 - x1
        val dy = y2 - y1
        return when {
            dx == 0f && dy == 0f -> null
            abs(dx) >= abs(dy) -> if (dx > 0) Direction.right else Direction.left
            else -> if (dy > 0) Direction.down else Direction.up
        }
    }
}
