/*
 * Locks the slider against swipes while still passing taps through. onInterceptTouchEvent claims a
 * gesture once it moves further than the touch slop from where it went down. onTouchEvent then
 * consumes every event without calling SliderView, so the pages never scroll. With swipeLocked
 * false, both methods defer to SliderView.
 */
package be.weltedex.widget.viewpager.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import com.smarteist.autoimageslider.SliderView

import kotlin.math.abs

/**
 * The app's image slider. With [swipeLocked] (set by stopSwipeSlide for a single image) the user
 * can no longer swipe the slides; taps still reach them.
 */
class CustomImageSlider : SliderView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var swipeLocked: Boolean = false

    /**
     * Example with a slop of 24 px: a move from x 100 to 130 is claimed, while one to 110 is not.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downX = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (swipeLocked) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> downX = ev.x
                // A horizontal drag is taken away from the pager; a tap is left to the slide.
                MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While locked the taken drag is swallowed here, so the slides don't move.
        return swipeLocked || super.onTouchEvent(event)
    }
}
