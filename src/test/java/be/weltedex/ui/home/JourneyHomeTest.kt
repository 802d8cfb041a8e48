/*
 * Checks the journey home of a redeemed traveller: the tiles of its menu, in their order, what a
 * tile opens, and the offline download. home() waits until the tiles equal the expected list, so
 * each test starts from a fully laid-out menu. A tile is clicked by its index among the row names.
 * One test adds a second journey and opens it, then checks that the home tab takes on that
 * journey's menu.
 */
package be.weltedex.ui.home

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.AppTest
import be.weltedex.R
import be.weltedex.stubs.AppHost
import be.weltedex.stubs.AppHost.screenText
import be.weltedex.stubs.AppHost.tap
import be.weltedex.stubs.AppHost.waitFor
import be.weltedex.widget.customview.OfflineView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs D: the journey home of a traveller who redeemed TUSCANY27, its menu routing, its offline download. */
@Config(qualifiers = "h1200dp") // a tall screen: every row of a list is laid out below the ads
class JourneyHomeTest : AppTest() {
    /**
     * The exact menu of TUSCANY27, in the order its rows are laid out.
     */
    private val tiles = listOf("Destinations", "Accommodation", "Programme", "Places of interest", "Members",
        "Contacts", "Documents", "Travel information", "Organisations", "Flights")

    /** A traveller redeems the code; the main screen's home tab shows the current journey. */
    private fun home(): Activity {
        // Redeems the default code.
        val main = AppHost.traveller()
        tap(main, R.id.menu_main_home)
        // Equality checks both order and that every tile is laid out; a short screen would leave
        // rows unbound.
        assertTrue(waitFor { tileNames(main) == tiles })
        return main
    }

    private fun menu(main: Activity) = main.findViewById<RecyclerView>(R.id.journeyHome_rv_menu)!!

    /**
     * The non-null assertion fails the test if a row lacks its name view.
     */
    private fun tileNames(main: Activity): List<String> = main.findViewById<RecyclerView>(R.id.journeyHome_rv_menu)?.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.homeMenu_name)!!.text.toString() }
    } ?: emptyList()

    /**
     * The name's index equals the row's child index, since every row gives one name.
     */
    private fun openTile(main: Activity, name: String) = menu(main).getChildAt(tileNames(main).indexOf(name)).performClick()

    /**
     * A contact and the emergency line together show the contacts screen has loaded.
     */
    private fun showsContacts(main: Activity) = waitFor { screenText(main).containsAll(listOf("Bert Janssens", "Emergency line")) }

    @Test
    fun homeShowsTheJourneyAndItsTiles() {
        val text = screenText(home())
        // The journey's name, date range and summary must all show.
        listOf("Tuscany Discovery", "10/05/2027 - 17/05/2027", "Eight days of art, food and hills.").forEach {
            assertTrue(it, text.contains(it))
        }
    }

    @Test
    fun aTileOpensItsScreen() {
        val main = home()
        openTile(main, "Contacts")
        assertTrue(showsContacts(main))
        // The screen's data came from the portal, not from somewhere else.
        assertTrue(portal.requests().contains("GET /api/v1/contacts"))
    }

    @Test
    fun anotherJourneysOwnMenuNamesEachTileAndKeepsOneSpacing() {
        val main = home()
        // A second journey is added from the journeys tab by typing its code in the dialog.
        tap(main, R.id.menu_main_my_journey)
        tap(main, R.id.main_tv_addNew)
        (AppHost.dialogView(R.id.confirmLogout_edt_code) as TextView).text = "FJORDS27"
        AppHost.dialogView(R.id.confirmAddJourney_tv_accept).performClick()
        val journeys = { main.findViewById<RecyclerView>(R.id.myJourney_rv)!! }
        val fjords = { (0 until journeys().childCount).map { journeys().getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.myJourneyItem_tv_name)?.text == "Norwegian Fjords Cruise" } }
        // The new journey shows in the list only after its redemption answer arrives.
        assertTrue(waitFor { fjords() != null })
        fjords()!!.performClick()
        // the home tab follows the opened journey: its own menu, named as the journey or the app names each tab
        tap(main, R.id.menu_main_home)
        assertTrue(waitFor { tileNames(main) == listOf("Our ship", "Programme", "Destinations", "Contacts", "Documents", "Flights") })
        // Switching journeys must not stack a second spacing decoration on the menu.
        assertEquals(1, menu(main).itemDecorationCount)
    }

    @Test
    fun downloadedJourneyOpensWithoutTheNetwork() {
        val main = home()
        tap(main, R.id.offlineView)
        // the worker succeeded: the view shows "complete" (3) and the app says so
        assertTrue(waitFor(30) { main.findViewById<OfflineView>(R.id.offlineView)!!.downloadStatus == 3 })
        assertTrue(ShadowToast.showedToast(main.getString(R.string.view_offline_available)))
        // The download fetched the screens' data and the documents' files.
        assertTrue(portal.requests().containsAll(listOf("GET /api/v1/contacts", "GET /files/programme.txt")))

        // With the portal stopped and no active network, only the downloaded data can fill the
        // screen.
        portal.stop()
        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        openTile(main, "Contacts")
        assertTrue(showsContacts(main))
    }
}
