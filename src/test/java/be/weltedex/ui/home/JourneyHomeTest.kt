package be.weltedex.ui.home

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.AppTest
import be.weltedex.R
import be.weltedex.service.model.response.journey.JourneyDownloadStatus
import be.weltedex.stubs.AppHost
import be.weltedex.stubs.AppHost.screenText
import be.weltedex.stubs.AppHost.tap
import be.weltedex.stubs.AppHost.type
import be.weltedex.stubs.AppHost.waitFor
import be.weltedex.ui.home.activity.MainActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs D: the journey home of a traveller who redeemed TUSCANY27, its menu routing, its offline download. */
@Config(qualifiers = "h1200dp") // a tall screen: every row of a list is laid out under the ads
class JourneyHomeTest : AppTest() {
    private val tiles = listOf("Destinations", "Accommodation", "Programme", "Places of interest", "Members",
        "Contacts", "Documents", "Travel information", "Organisations", "Flights")

    /** A traveller redeems the code; the main screen's home tab shows the current journey. */
    private fun home(): Activity {
        val login = AppHost.launch()
        type(login, R.id.userLogin_edt_userName, "Ann Traveller")
        type(login, R.id.userLogin_edt_userEmail, "ann@example.org")
        tap(login, R.id.userLogin_tv_loginGo)
        type(login, R.id.journeyCode_edt_code, "TUSCANY27")
        tap(login, R.id.journeyCode_tv_go)
        val main = AppHost.follow(login) { it is MainActivity }
        tap(main, R.id.menu_main_home)
        assertTrue(waitFor { menuNames(main) == tiles })
        return main
    }

    private fun menu(main: Activity) = main.findViewById<RecyclerView>(R.id.journeyHome_rv_menu)

    private fun menuNames(main: Activity): List<String> = menu(main)?.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.homeMenu_name)!!.text.toString() }
    } ?: emptyList()

    private fun tapTile(main: Activity, name: String) {
        menu(main)!!.getChildAt(menuNames(main).indexOf(name)).performClick()
    }

    @Test
    fun homeShowsTheJourneyAndItsTiles() {
        val main = home()
        val text = screenText(main)
        listOf("Tuscany Discovery", "10/05/2027 - 17/05/2027", "Eight days of art, food and hills.").forEach {
            assertTrue(it, text.contains(it))
        }
    }

    @Test
    fun aTileOpensItsScreen() {
        val main = home()
        tapTile(main, "Contacts")
        waitFor(5) { false }
        println("DBG " + screenText(main) + "\n" + portal.requests())
        assertTrue(waitFor { screenText(main).containsAll(listOf("Bert Janssens", "Emergency line")) })
        assertTrue(portal.requests().any { it.startsWith("GET /api/v1/contacts") })
    }

    @Test
    fun downloadedJourneyOpensWithoutTheNetwork() {
        val main = home()
        tap(main, R.id.offlineView)
        assertTrue(waitFor(30) {
            Hawk.get<List<JourneyDownloadStatus>>("Journey.status", emptyList()).any { it.excursionsId == 101 && it.status == 3 }
        })
        println("DBG2 " + portal.requests())
        assertTrue(portal.requests().containsAll(listOf("GET /api/v1/documents", "GET /files/programme.txt")))

        portal.stop()
        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        tapTile(main, "Contacts")
        assertTrue(waitFor { screenText(main).containsAll(listOf("Bert Janssens", "Emergency line")) })
    }
}
