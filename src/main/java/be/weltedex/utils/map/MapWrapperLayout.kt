/*
 * Lets the buttons in an open Google Maps info window be tapped. A caller first passes the map and
 * the marker height to init. The info window adapter then hands over each marker, with the view it
 * built, through setMarkerWithInfoWindow. From then on dispatchTouchEvent copies every touch,
 * shifts the copy into that view's coordinates and dispatches it there. The normal children, such
 * as the map, get the touch only when the view does not consume it.
 */
package be.weltedex.utils.map

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Root of the global map screen. Google Maps draws an info window as a picture, so its buttons
 * can't be tapped; this layout hands the touches that fall on the open info window to the real
 * view behind that picture, whose children then get their own touch events.
 */
class MapWrapperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Null until init runs. While it, the marker or the window is missing, every touch takes the
     * normal path.
     */
    private var map: GoogleMap? = null

    /**
     * Distance from the bottom edge of the info window to the marker's anchor point (the marker's
     * height), in pixels.
     */
    private var bottomOffsetPixels: Int = 0

    private var marker: Marker? = null

    private var infoWindow: View? = null

    fun init(map: GoogleMap, bottomOffsetPixels: Int) {
        this.map = map
        this.bottomOffsetPixels = bottomOffsetPixels
    }

    /**
     * Called from the info window adapter with the marker and the view it returns.
     */
    fun setMarkerWithInfoWindow(marker: Marker, infoWindow: View) {
        this.marker = marker
        this.infoWindow = infoWindow
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        var handled = false
        val map = this.map
        val marker = this.marker
        val infoWindow = this.infoWindow
        if (map != null && marker != null && infoWindow != null && marker.isInfoWindowShown) {
            // The window is drawn centred above the marker, its bottom edge bottomOffsetPixels
            // above the marker's screen point; move the event into the window's coordinates.
            val point = map.projection.toScreenLocation(marker.position)
            val copy = MotionEvent.obtain(ev)
            // Example: with the marker point at (500, 800), a 300 x 200 window and an offset of
            // 40, the window spans x 350 to 650 and y 560 to 760. A touch at (400, 600) therefore
            // arrives at (50, 40) in the window.
            copy.offsetLocation(
                (-point.x + infoWindow.width / 2).toFloat(),
                (-point.y + infoWindow.height + bottomOffsetPixels).toFloat()
            )
            handled = infoWindow.dispatchTouchEvent(copy)
            copy.recycle()
        }
        // A touch that the window consumes never reaches the map.
        return handled || super.dispatchTouchEvent(ev)
    }
}
