/*
 * Drives the app's global map as a traveller of FJORDS27, and every test starts from map(), which
 * opens it from the drawer under the profile tab and waits for all four markers. The GoogleMap is
 * reached through the first SupportMapFragment found by walking every nested fragment manager.
 * Taps are synthetic down and up events sent to the MapWrapperLayout, followed by draining the
 * main looper. The tests cover the pins' titles and snippets, an info window's "view more" opening
 * the right detail, the filter dialog's cancel and accept, and turning on my location once the
 * permission is granted.
 */
package be.weltedex.ui.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.AppTest
import be.weltedex.R
import be.weltedex.stubs.AppHost
import be.weltedex.stubs.AppHost.screenText
import be.weltedex.stubs.AppHost.tap
import be.weltedex.stubs.AppHost.type
import be.weltedex.stubs.AppHost.waitFor
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.utils.map.MapWrapperLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job N: the global map of FJORDS27 from the drawer's "Map": its pins, their info windows, the filter, my location. */
@Config(qualifiers = "w400dp-h900dp")
class GlobalMapTest : AppTest() {
    /**
     * The expected pins, title to snippet: the snippet is type and id, so the hotel and Geiranger
     * both end in 3 and differ only by their type.
     */
    private val pins = mapOf("Geiranger" to "destination/3", "North Cape Hall" to "places/4",
        "Arctic Hotel Tromso" to "accommodation/3", "MS Nordlys" to "ship/1")

    /** A traveller redeems the code, opens the drawer and taps "Map"; the map shows the pins. */
    private fun map(): MainActivity {
        val main = AppHost.traveller("FJORDS27") as MainActivity
        // The journey's name shows once the main screen has loaded its data; the bottom bar is
        // switched only after that.
        assertTrue(waitFor { "Norwegian Fjords Cruise" in screenText(main) })
        // Setting the selected id runs the bottom bar's listener as a user's tap would, which
        // brings up the drawer list read below.
        main.findViewById<BottomNavigationView>(R.id.main_bottomBar)!!.selectedItemId = R.id.menu_main_profile
        val drawer = main.findViewById<RecyclerView>(R.id.main_rv_drawerMenuItem)!!
        // A lambda, so the rows are read again on each poll: the adapter may bind them only after
        // the wait starts.
        val row = { (0 until drawer.childCount).map { drawer.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.menu_name)?.text == "Map" } }
        assertTrue(waitFor { row() != null })
        row()!!.performClick()
        // The map counts as ready only when all four items have become markers; fewer means the
        // answer or the map callback is still pending.
        assertTrue(waitFor { mapView(main)?.map?.markers?.size == 4 })
        return main
    }

    /**
     * Depth-first: each fragment comes before its children, so a map fragment nested in a child
     * manager is found too; an empty list ends the recursion.
     */
    private fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /**
     * Null while no map fragment exists or its view is not created yet, so waitFor can poll on it.
     */
    private fun mapView(main: MainActivity) = fragments(main.supportFragmentManager.fragments)
        .filterIsInstance<SupportMapFragment>().firstOrNull()?.view as MapView?

    private fun googleMap(main: MainActivity): GoogleMap = mapView(main)!!.map

    /**
     * single fails the test when no marker, or more than one, carries the title.
     */
    private fun marker(main: MainActivity, title: String): Marker = googleMap(main).markers.single { it.title == title }

    /** A finger's tap at (x, y) of [view]. */
    private fun touch(view: View, x: Float, y: Float) {
        // Down and up share one timestamp, so the pair reads as an instant tap and not as a long
        // press.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Each event is recycled after dispatch, since obtain takes it from a shared pool.
            MotionEvent.obtain(time, time, it, x, y, 0).apply { view.dispatchTouchEvent(this) }.recycle()
        }
        // Idling runs the click handlers and whatever they post before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun mapShowsAPinForEachItem() {
        val main = map()
        // each pin names its item, and its snippet the item's type and id (ids repeat across types)
        assertEquals(pins, googleMap(main).markers.associate { it.title to it.snippet })
    }

    @Test
    fun infoWindowViewMoreOpensTheItemsDetail() {
        val main = map()
        val root = main.findViewById<MapWrapperLayout>(R.id.rootGoogleMap)!!
        // the hotel and the destination Geiranger share id 3: the hotel's pin must open the hotel
        val hotel = marker(main, "Arctic Hotel Tromso")
        // The marker's position is projected to screen pixels, the frame the wrapper layout's
        // touches use.
        val point = googleMap(main).projection.toScreenLocation(hotel.position)
        val pin = hotel.bounds(point.x, point.y, 0)
        // The finger lands in the middle of the rectangle that bounds gives for the pin at that
        // point.
        touch(root, pin.exactCenterX(), pin.exactCenterY())
        assertTrue(hotel.isInfoWindowShown)
        // infoWindow is a private field of the wrapper layout, read by reflection to reach the
        // view it shows.
        val window = MapWrapperLayout::class.java.getDeclaredField("infoWindow").apply { isAccessible = true }.get(root) as ViewGroup
        assertEquals("Arctic Hotel Tromso", window.findViewById<TextView>(R.id.snippetContent).text.toString())
        // the window stands centred over the pin, 55dp above its point: the finger lands on "view more" there
        val more = window.findViewById<View>(R.id.snippetViewMore)
        // Adds up the left and top of the button and of each parent up to the window, giving the
        // button's offset inside the window: a button at left 10 in a row at left 20 lands at 30.
        val at = IntArray(2).also { var v: View = more; while (v !== window) { it[0] += v.left; it[1] += v.top; v = v.parent as View } }
        // 55dp in pixels: at density 2 this is 110.
        val offset = 55 * main.resources.displayMetrics.density
        // The window's left edge is the pin's x less half its width, and its top is the pin's y
        // less its height and the offset; adding the button's offset and half its size gives its
        // centre. With x 200, width 300, offset 180 and button width 40, the finger lands at 250.
        touch(root, point.x - window.width / 2f + at[0] + more.width / 2f, point.y - window.height - offset + at[1] + more.height / 2f)
        assertTrue(waitFor { "A night ashore under the northern sky." in screenText(main) })
        // back on the map, the pins stand on the map it shows now
        main.onBackPressed()
        // After back, the map is shown again and its four pins must be added to it.
        assertTrue(waitFor { mapView(main)?.map?.markers?.size == 4 })
    }

    @Test
    fun filterHidesAType() {
        val main = map()
        // Opens the filter, waits until at least four type rows are bound, then toggles the tick
        // of the one named "Ships".
        val untickShips = {
            tap(main, R.id.mapViewFilter)
            val rows = AppHost.dialogView(R.id.menuRv) as RecyclerView
            assertTrue(waitFor { rows.childCount >= 4 })
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.itemFilter_tv_menu)?.text == "Ships" }
                .findViewById<View>(R.id.itemFilter_img_checked)!!.performClick()
        }
        // a cancelled change is not kept: the filter accepted as it opens next filters nothing
        untickShips()
        // Cancel drops the untick; reopening and accepting at once must leave every type ticked.
        AppHost.dialogView(R.id.mapFilter_tv_cancel).performClick()
        tap(main, R.id.mapViewFilter)
        AppHost.dialogView(R.id.mapFilter_tv_accept).performClick()
        // The plain icon means no type is filtered out.
        assertEquals(R.drawable.ic_filter, shadowOf(main.findViewById<ImageView>(R.id.mapViewFilter)!!.drawable).createdFromResId)
        untickShips()
        AppHost.dialogView(R.id.mapFilter_tv_accept).performClick()
        // Accepting with ships unticked leaves three of the four pins.
        assertTrue(waitFor { googleMap(main).markers.size == 3 })
        assertFalse(googleMap(main).markers.any { it.title == "MS Nordlys" })
    }

    @Test
    fun myLocationIsShownOnceThePermissionIsGranted() {
        val main = map()
        // map() made the app ask for the permission; the shadow keeps the last request with its
        // code.
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // Until the permission is granted the map does not show my location.
        assertFalse(googleMap(main).isMyLocationEnabled)
        // Granting on the application makes later permission checks pass; no dialog is shown under
        // Robolectric, so the result is delivered by hand with the same request code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertTrue(waitFor { googleMap(main).isMyLocationEnabled })
    }
}
