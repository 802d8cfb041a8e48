package be.weltedex.ui.home

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.AppTest
import be.weltedex.R
import be.weltedex.stubs.AppHost
import be.weltedex.stubs.AppHost.screenText
import be.weltedex.stubs.AppHost.tap
import be.weltedex.stubs.AppHost.waitFor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs E, F, N: destinations, accommodation and ships, places of interest, opened from the journey menu. */
@Config(qualifiers = "h1200dp") // a tall screen: a detail's map and lists are laid out below its slider
class DestinationsTest : AppTest() {

    /** A traveller redeems the code, opens the journey home and taps a tile of its menu. */
    private fun open(code: String, tile: String): Activity {
        val main = AppHost.traveller(code)
        tap(main, R.id.menu_main_home)
        openRow(main, R.id.journeyHome_rv_menu, tile)
        return main
    }

    /** The row of a list that shows [text]. */
    private fun row(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits for the list to show [text] and taps that row. */
    private fun openRow(main: Activity, listId: Int, text: String) {
        assertTrue(waitFor { main.findViewById<RecyclerView>(listId)?.let { row(it, text) } != null })
        row(main.findViewById(listId)!!, text)!!.performClick()
    }

    private fun map(main: Activity) = main.findViewById<MapView>(R.id.mapView)!!

    /** The detail shows its texts and, once the map is ready, one marker at [at]. */
    private fun showsDetail(main: Activity, at: LatLng, vararg text: String) {
        assertTrue(waitFor { screenText(main).containsAll(text.toList()) && map(main).map.markers.isNotEmpty() })
        assertEquals(listOf(at), map(main).map.markers.map { it.position })
    }

    /** A tap on the map away from its marker opens the item's place in a maps app. */
    private fun tapMapOpens(main: Activity, query: String) {
        val view = map(main)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("geo:0,0?q=$query", intent.data.toString())
    }

    @Test
    fun aDestinationOpensItsDetail() {
        val main = open("TUSCANY27", "Destinations")
        openRow(main, R.id.journeyList_rv, "Siena")
        showsDetail(main, LatLng(43.3183, 11.3314),
            "Medieval brick and the Palio.", "Piazza del Campo, Siena", "Walking tour of Siena", "The Palio horse race", "Ad")
        tapMapOpens(main, "43.3183,11.3314(Piazza%20del%20Campo%2C%20Siena)")
    }

    @Test
    fun anAccommodationOpensItsDetail() {
        val main = open("TUSCANY27", "Accommodation")
        openRow(main, R.id.accommodation_rv, "Hotel Brunelleschi")
        showsDetail(main, LatLng(43.7722, 11.2551), "Four-star hotel in a Byzantine tower.",
            "https://hotel.example/brunelleschi", "+39 055 27370", "House rules", "Book the spa")
        tapMapOpens(main, "43.7722,11.2551(Piazza%20Sant'Elisabetta%203%2C%20Florence)")
    }

    @Test
    fun aShipOpensItsDetail() {
        val main = open("FJORDS27", "Our ship")
        openRow(main, R.id.accommodation_rv, "MS Nordlys")
        // the ship gives only the day it leaves the journey: its detail opens all the same
        showsDetail(main, LatLng(60.3913, 5.3221), "Coastal Lines", "Your home on the water for seven nights.")
    }

    @Test
    fun aPlaceOfInterestOpensItsDetail() {
        val main = open("TUSCANY27", "Places of interest")
        assertTrue(waitFor { screenText(main).containsAll(listOf("Museum", "Restaurant")) })
        row(main.findViewById(R.id.placesOfInterest_rv)!!, "Museum")!!.findViewById<View>(R.id.placeOfInterest_root_parent).performClick()
        openRow(main, R.id.placeOfInterest_rv, "Uffizi Gallery")
        showsDetail(main, LatLng(43.7678, 11.2553), "Botticelli and more.", "+39 055 294883",
            "https://museum.example/uffizi", "Floor plan", "Tickets online")
        // the place's contact person is for agents only
        assertFalse(screenText(main).contains("Giulia Bianchi"))
    }

    @Test
    fun thePlacesFilterKeepsTheChosenCategories() {
        val main = open("TUSCANY27", "Places of interest")
        assertTrue(waitFor { screenText(main).containsAll(listOf("Museum", "Restaurant")) })
        // the list keeps following the filter after a place's detail and back
        row(main.findViewById(R.id.placesOfInterest_rv)!!, "Museum")!!.findViewById<View>(R.id.placeOfInterest_root_parent).performClick()
        openRow(main, R.id.placeOfInterest_rv, "Uffizi Gallery")
        assertTrue(waitFor { screenText(main).contains("Botticelli and more.") })
        main.onBackPressed()
        assertTrue(waitFor { screenText(main).containsAll(listOf("Museum", "Restaurant")) })
        val untickRestaurant = {
            tap(main, R.id.highLightFilter)
            val options = AppHost.dialogView(R.id.menuRv) as RecyclerView
            row(options, "Restaurant")!!.findViewById<View>(R.id.itemFilter_img_checked).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // a cancelled change is not kept: the filter accepted as it opens next keeps every place
        untickRestaurant()
        AppHost.dialogView(R.id.mapFilter_tv_cancel).performClick()
        tap(main, R.id.highLightFilter)
        AppHost.dialogView(R.id.mapFilter_tv_accept).performClick()
        assertTrue(waitFor { screenText(main).containsAll(listOf("Museum", "Restaurant")) })
        assertEquals(R.drawable.ic_filter, shadowOf(main.findViewById<ImageView>(R.id.highLightFilter)!!.drawable).createdFromResId)
        untickRestaurant()
        AppHost.dialogView(R.id.mapFilter_tv_accept).performClick()
        assertTrue(waitFor { !screenText(main).contains("Restaurant") })
        assertTrue(screenText(main).contains("Museum"))
        assertEquals(R.drawable.ic_filtered, shadowOf(main.findViewById<ImageView>(R.id.highLightFilter)!!.drawable).createdFromResId)
    }

    @Test
    fun aFailedListShowsTheErrorState() {
        val main = open("TUSCANY27", "Destinations")
        assertTrue(waitFor { screenText(main).contains("Siena") })
        portal.stop()
        main.onBackPressed()
        openRow(main, R.id.journeyHome_rv_menu, "Places of interest")
        val adapter = { main.findViewById<RecyclerView>(R.id.placesOfInterest_rv)?.adapter as BaseQuickAdapter<*, *>? }
        assertTrue(waitFor { adapter()?.hasEmptyView() == true })
        val state = adapter()!!.emptyLayout!!.getChildAt(0) as ViewGroup
        assertEquals(android.R.drawable.ic_dialog_alert, shadowOf((state.getChildAt(0) as ImageView).drawable).createdFromResId)
        assertFalse(screenText(main).contains("Museum"))
    }
}
