/*
 * Exercises the main activity as a traveller and as an agent: bottom tabs, drawer, the My journeys
 * list, adding, defaulting and removing journeys, deep links and push intents. Each test starts
 * from an AppHost login, then checks both the screen text and the JourneyDAO taken from Koin, so
 * the UI and storage are compared. Dialogs are driven through AppHost.dialogView, and the stubbed
 * portal records requests and redemptions for server-side checks. Tests that build a second
 * MainActivity from an intent first log in through traveller().
 */
package be.weltedex.ui.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.AppTest
import be.weltedex.R
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.stubs.AppHost
import be.weltedex.stubs.AppHost.dialogText
import be.weltedex.stubs.AppHost.screenText
import be.weltedex.stubs.AppHost.tap
import be.weltedex.stubs.AppHost.type
import be.weltedex.stubs.AppHost.waitFor
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.profile.activity.ProfileActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs C: the main screen's tabs and drawer, My journeys, links and pushes; from the launcher. */
@Config(qualifiers = "w400dp-h900dp") // a phone's screen: journey rows are 160dp high
class MainScreenTest : AppTest() {
    /**
     * Waits until the redeemed journey's title is on screen, so callers get a loaded list.
     */
    private fun traveller(): MainActivity = shows(AppHost.traveller() as MainActivity, "Tuscany Discovery")

    private fun shows(main: MainActivity, text: String) = main.also { assertTrue(waitFor { text in screenText(it) }) }
    /**
     * Reads storage synchronously with runBlocking; the order of the list is whatever
     * getAllJourneys returns.
     */
    private fun stored() = runBlocking { get<JourneyDAO>(JourneyDAO::class.java).getAllJourneys() }
    private fun dialogTap(id: Int) {
        AppHost.dialogView(id).performClick()
        // A predicate that is never true makes waitFor use its whole limit, so this line is only a
        // pause.
        waitFor(1) { false } // the list lays its rows out again: taps need their positions
    }
    private fun row(main: MainActivity, i: Int, id: Int) =
        main.findViewById<RecyclerView>(R.id.myJourney_rv)!!.getChildAt(i).findViewById<View>(id)!!.performClick()

    private fun addFjords(main: MainActivity) {
        tap(main, R.id.main_tv_addNew)
        assertTrue(dialogText().containsAll(listOf("Ann Traveller", "ann@example.org")))
        (AppHost.dialogView(R.id.confirmLogout_edt_code) as TextView).text = "FJORDS27"
        dialogTap(R.id.confirmAddJourney_tv_accept)
        shows(main, "Norwegian Fjords Cruise")
    }

    private fun mainFrom(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun travellerSeesTabsAndOpensDrawerWithUnreadChatAndProfile() {
        // The unread count of 4 set here is the number the drawer is expected to show next to
        // Chat.
        portal.setTotalUnread(101, 4)
        val main = traveller()
        val bar = main.findViewById<BottomNavigationView>(R.id.main_bottomBar)!!
        // the workspace names the first two tabs
        assertEquals(listOf("Journey", "Our trips", "Notifications", "Menu"), (0..3).map { bar.menu.getItem(it).title.toString() })
        assertEquals(R.id.menu_main_my_journey, bar.selectedItemId)
        bar.selectedItemId = R.id.menu_main_profile
        // the drawer slides in as frames are drawn
        val frame = Canvas(Bitmap.createBitmap(400, 900, Bitmap.Config.ARGB_8888))
        val drawer = listOf("10/05/2027 - 17/05/2027", "Destinations", "Chat", "4")
        // Each poll draws one frame into the bitmap before reading the text.
        assertTrue(waitFor { main.window.decorView.draw(frame); screenText(main).containsAll(drawer) })
        tap(main, R.id.main_drawerBlockBottom)
        // Robolectric records the ProfileActivity start from the drawer's bottom block instead of
        // running it, so nextStartedActivity names its class.
        assertEquals(ProfileActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun agentListsWorkspaceJourneysAndSearchesThem() {
        val main = shows(AppHost.agent() as MainActivity, "Andalusia Road Trip")
        assertFalse("Add journey" in screenText(main))
        // The lowercase query must keep the Fjords row and hide the Tuscany row.
        type(main, R.id.appSearchView_edt_search, "fjord")
        assertTrue(waitFor { "Tuscany Discovery" !in screenText(main) })
        assertTrue("Norwegian Fjords Cruise" in screenText(main))
    }

    @Test
    fun travellerAddsJourneyByCode() {
        val main = traveller()
        addFjords(main)
        // Storage must list the first redeemed code before the added one, and the portal must have
        // counted two redemptions.
        assertEquals(listOf("TUSCANY27", "FJORDS27"), stored().map { it.code })
        assertEquals(2, portal.redeemedTravellers().size)
    }

    @Test
    fun travellerSetsDefaultAndRemovesThroughSettings() {
        val main = traveller()
        addFjords(main)
        tap(main, R.id.main_img_setting)
        dialogTap(R.id.dialogJourneySetting_tv_setAsDefault)
        // In default mode, tapping the second row's drag layout picks it; Done then saves the
        // choice.
        row(main, 1, R.id.myJourneyItem_dragLayout)
        tap(main, R.id.main_toolBar_done)
        // Only FJORDS27 may have isHomeDefault, so choosing a new default clears the old one.
        assertTrue(waitFor { stored().filter { it.isHomeDefault }.map { it.code } == listOf("FJORDS27") })

        tap(main, R.id.main_img_setting)
        dialogTap(R.id.dialogJourneySetting_tv_removeJourney)
        row(main, 0, R.id.myJourneyItem_tv_remove)
        tap(main, R.id.main_toolBar_done)
        assertTrue(waitFor { "Tuscany Discovery" !in screenText(main) })
        assertEquals(listOf("FJORDS27"), stored().map { it.code })
    }

    @Test
    fun travellerSwipesJourneyAwayAndPortalWithdrawalsDropOnRefresh() {
        addFjords(traveller())
        // Withdraws the second journey on the portal; a fresh launch refreshes the list and drops
        // it from local storage too.
        portal.removeJourney(102)
        val main = shows(AppHost.launch() as MainActivity, "Tuscany Discovery")
        assertTrue(waitFor { stored().map { it.code } == listOf("TUSCANY27") })
        // Deleting the last journey also unsubscribes the device from pushes on the portal.
        row(main, 0, R.id.myJourneyItem_img_deleteIcon)
        assertTrue(waitFor { stored().isEmpty() && "Tuscany Discovery" !in screenText(main) })
        assertTrue(portal.requests().contains("POST /api/v1/notifications/device/unsubscribe"))
    }

    @Test
    fun travellerOpensJourneyHome() {
        val main = traveller()
        row(main, 0, R.id.myJourneyItem_dragLayout)
        // Tapping a row outside edit mode navigates to that journey's home fragment.
        assertTrue(waitFor { main.findNavController(R.id.main_fragmentContainerView).currentDestination?.id == R.id.homeFragment })
        shows(main, "Eight days of art, food and hills.")
    }

    @Test
    fun redeemLinkOffersTheCodeToAdd() {
        traveller()
        // A view intent with a code and screen=redeem in its query opens the add-journey dialog
        // filled in with that code.
        val main = mainFrom(Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.sample.example/?code=FJORDS27&screen=redeem")))
        assertTrue(waitFor { "FJORDS27" in dialogText() })
        dialogTap(R.id.confirmAddJourney_tv_accept)
        shows(main, "Norwegian Fjords Cruise")
    }

    @Test
    fun notificationPushOpensNotificationsTab() {
        traveller()
        // The firebase.navigation extra picks the target; notificationList selects the
        // Notifications tab.
        val push = Intent("notification").putExtra("firebase.navigation", "navigation.notificationList")
        val main = shows(mainFrom(push), "Welcome aboard")
        assertEquals(R.id.menu_main_notifications, main.findViewById<BottomNavigationView>(R.id.main_bottomBar)!!.selectedItemId)
    }

    @Test
    fun chatPushOpensConversationWithItsMessages() {
        traveller()
        // The chat route also needs conversation_id; opening it loads the messages and marks them
        // read through the portal.
        val push = Intent("message").putExtra("firebase.navigation", "navigation.chat.message").putExtra("conversation_id", 7)
        val main = shows(mainFrom(push), "Does anyone know a good trattoria in Siena?")
        assertTrue(waitFor { screenText(main).containsAll(listOf("Group chat", "I will bring the map of Florence.")) })
        assertTrue(waitFor { "POST /api/v1/workspaces/265/excursions/101/chats/messages/mark_as_read" in portal.requests() })
    }
}
