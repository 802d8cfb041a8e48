/*
 * Opens the journey home's content screens as a traveller and checks what each shows and what its
 * taps start. open() redeems a code, switches to the home tab and clicks a tile by its position
 * among the laid-out tile names. Rows are found by walking the visible views for an exact text and
 * climbing to the list's child, so a test taps the row or one part of it. Links are followed by
 * calling the ClickableSpan over the matching words, and each started activity is taken off the
 * shadow application's queue. A chooser is unwrapped to what it offers, and the web and image
 * viewers are built from the captured intents to check what they load.
 */
package be.weltedex.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.AppTest
import be.weltedex.R
import be.weltedex.stubs.AppHost
import be.weltedex.stubs.AppHost.screenText
import be.weltedex.stubs.AppHost.tap
import be.weltedex.stubs.AppHost.waitFor
import be.weltedex.ui.home.activity.BaseWebActivity
import be.weltedex.ui.home.adapter.JourneyMembersAdapter
import be.weltedex.ui.home.fragment.viewer.FullImageViewActivity
import be.weltedex.widget.viewpager.adapter.CustomImageSlider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs G-K, M, T: the journey's contacts, members, documents, travel information, flights, organisations, web view. */
@Config(qualifiers = "h1200dp") // a tall screen: every row of a list is laid out below the ads
class JourneyContentTest : AppTest() {

    /** A traveller redeems TUSCANY27 and opens a tile of the journey home. */
    private fun open(tile: String, code: String = "TUSCANY27"): Activity {
        // With no code given, the traveller redeems TUSCANY27.
        val main = AppHost.traveller(code)
        tap(main, R.id.menu_main_home)
        // Only rows laid out count, which is why the screen is tall; the wait ends once the tile's
        // row is bound.
        assertTrue(waitFor { names(main, R.id.journeyHome_rv_menu, R.id.homeMenu_name).contains(tile) })
        val menu = main.findViewById<RecyclerView>(R.id.journeyHome_rv_menu)!!
        // mapNotNull drops rows that lack the name view, so the index matches the child only while
        // every row has one.
        menu.getChildAt(names(main, R.id.journeyHome_rv_menu, R.id.homeMenu_name).indexOf(tile)).performClick()
        return main
    }

    /** The texts of one view in each row of a list. */
    private fun names(main: Activity, list: Int, name: Int): List<String> = main.findViewById<RecyclerView>(list)?.let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(name)?.text?.toString() }
    } ?: emptyList()

    /** The visible text view that shows [text]. */
    private fun find(view: View, text: String): TextView? = when {
        // Hidden views and everything inside them are skipped, so a folded row's text is not
        // found.
        view.visibility != View.VISIBLE -> null
        // The whole text must match, not a part of it.
        view is TextView && view.text.toString() == text -> view
        // Depth-first: the first match in child order wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the list row that shows [text], or its part [part]. */
    private fun tapRow(main: Activity, text: String, part: Int? = null) {
        // The text doubles as the failure message, so a failure names the missing row.
        assertTrue(text, waitFor { find(main.window.decorView, text) != null })
        var v: View = find(main.window.decorView, text)!!
        // Climbs until the direct child of a RecyclerView, which is the row; a text outside any
        // list ends in a failed cast at the window's root.
        while (v.parent !is RecyclerView) v = v.parent as View
        (if (part == null) v else v.findViewById(part)).performClick()
        // The condition never holds, so this just waits out its full time to let the click's work
        // settle; its result is dropped.
        waitFor(1) { false }
    }

    /**
     * Returns whether every text showed before the wait gave up; the caller asserts.
     */
    private fun shows(main: Activity, vararg texts: String) = waitFor { screenText(main).containsAll(texts.toList()) }

    /**
     * Each call takes the next started intent off the queue, so two calls see two different
     * starts; null when nothing was started.
     */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** What a chooser that the app started offers to open. */
    private fun chosen(): Intent? = started()?.getParcelableExtra(Intent.EXTRA_INTENT)

    /** Taps the link of a text whose words are [text]. */
    private fun tapLink(view: TextView, text: String) {
        // Fails with a cast error when the view's text carries no spans.
        val spanned = view.text as Spanned
        // Of all clickable spans, the first whose covered characters equal the words is clicked
        // directly, without a touch.
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .first { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == text }.onClick(view)
    }

    /**
     * The words default to the whole text, for a text that is a single link.
     */
    private fun link(main: Activity, text: String, words: String = text) = tapLink(find(main.window.decorView, text)!!, words)

    /**
     * Reads the adapter's data, not the laid-out rows, so members off screen count too.
     */
    private fun members(main: Activity) =
        (main.findViewById<RecyclerView>(R.id.journeyMember_rv)!!.adapter as JourneyMembersAdapter).data.map { it.name }

    @Test
    fun contactDetailCallsMailsAndShowsTheAvatar() {
        val main = open("Contacts")
        tapRow(main, "Bert Janssens")
        assertTrue(shows(main, "+32 470 11 22 33", "bert@example.test", "Tour guide", "Call me any time."))

        tap(main, R.id.memberDetail_tv_phoneNumber)
        val dial = started()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // A dial intent carries the number as the scheme-specific part of its data.
        assertEquals("+32 470 11 22 33", dial.data!!.schemeSpecificPart)

        link(main, "bert@example.test")
        assertEquals("mailto:bert@example.test", started()!!.dataString)

        tap(main, R.id.journeyMemberDetail_img_avatar)
        val image = started()!!
        // The avatar opens the image viewer with the file's full address on the portal.
        assertEquals(portal.baseUrl() + "files/bert.png", image.getStringExtra(FullImageViewActivity.PHOTO_URL))
        // The viewer is built from the captured intent, as the system would start it.
        val viewer = Robolectric.buildActivity(FullImageViewActivity::class.java, image).setup().get()
        assertTrue(viewer.findViewById<View>(R.id.bigImage).isShown)
    }

    @Test
    fun memberDetailCallsAndMails() {
        val main = open("Members")
        tapRow(main, "Clara Peeters")
        assertTrue(shows(main, "clara@example.test", "Traveller"))
        link(main, "clara@example.test")
        assertEquals("mailto:clara@example.test", started()!!.dataString)
        main.onBackPressed()
        tapRow(main, "Arne De Smet")
        assertTrue(shows(main, "+32 470 44 55 66"))
        tap(main, R.id.memberDetail_tv_phoneNumber)
        assertEquals("+32 470 44 55 66", started()!!.data!!.schemeSpecificPart)
    }

    @Test
    fun membersLoadTheNextPageAndSortAsAsked() {
        val main = open("Members")
        // The first page holds fifteen members.
        assertTrue(waitFor { members(main).size == 15 })
        assertEquals(listOf("Bert Janssens", "Clara Peeters", "Arne De Smet"), members(main).take(3))
        // scrolling to the end asks for the second page
        main.findViewById<RecyclerView>(R.id.journeyMember_rv)!!.scrollToPosition(14)
        // The second page adds a single member, placed at the end.
        assertTrue(waitFor { members(main).size == 16 })
        assertEquals("Aaron Vos", members(main).last())

        sortBy(main, R.id.softAlphabetical)
        assertTrue(waitFor { members(main).take(3) == listOf("Aaron Vos", "Arne De Smet", "Bert Janssens") })
        // the list may keep its scrolled place from the second page: its top shows the sorted order
        main.findViewById<RecyclerView>(R.id.journeyMember_rv)!!.scrollToPosition(0)
        assertTrue(waitFor { names(main, R.id.journeyMember_rv, R.id.journeyMemberTvName).firstOrNull() == "Aaron Vos" })
        // the list keeps following the sort after a member's detail and back
        tapRow(main, "Clara Peeters")
        assertTrue(shows(main, "clara@example.test"))
        main.onBackPressed()
        // The sort icon shows again once the list is back from the detail.
        assertTrue(waitFor { main.findViewById<View>(R.id.filterIcon)?.isShown == true })
        sortBy(main, R.id.softOriginal)
        assertTrue(waitFor { members(main).take(3) == listOf("Bert Janssens", "Clara Peeters", "Arne De Smet") })
    }

    /** Picks an order in the members' sort dialog, which then closes. */
    private fun sortBy(main: Activity, option: Int) {
        tap(main, R.id.filterIcon)
        val choice = AppHost.dialogView(option)
        // The dialog's options get their listeners only after it is shown, so a click before that
        // does nothing.
        assertTrue(waitFor { choice.hasOnClickListeners() })
        choice.performClick()
        // Choosing an order closes the dialog.
        assertTrue(waitFor { !choice.isShown })
    }

    @Test
    fun documentFileOpensInAnAppAndItsLinkInTheWebView() {
        val main = open("Documents")
        tapRow(main, "programme.txt")
        // A file is offered through a chooser, which wraps the intent that opens it.
        assertEquals(portal.baseUrl() + "files/programme.txt", chosen()!!.dataString)

        link(main, "Day-by-day programme, along the route.", "the route")
        val web = started()!!
        // The link stays in the app: it starts the web view, not a browser.
        assertEquals(BaseWebActivity::class.java.name, web.component!!.className)
        val page = Robolectric.buildActivity(BaseWebActivity::class.java, web).setup().get()
        // The web view loads the address passed in its intent.
        assertEquals(portal.baseUrl() + "files/route.html", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // the document's title folds its files away
        tapRow(main, "Travel programme", R.id.document_root_parent)
        // After folding, no visible view shows the file's name.
        assertTrue(waitFor { find(main.window.decorView, "programme.txt") == null })
    }

    @Test
    fun offlineALinkOpensInTheWebView() {
        val main = open("Documents")
        assertTrue(shows(main, "Hotel list"))
        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network means the app reads the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        tapRow(main, "Hotel list")
        // Offline, the link is not handed to a chooser; the web view gets its address as an extra.
        assertEquals(portal.baseUrl() + "files/hotels.html", started()!!.getStringExtra(BaseWebActivity.KEY_WEB_URL))
    }

    @Test
    fun webViewWithoutAnAddressCloses() {
        // Without an address in its intent, the web view finishes during setup.
        assertTrue(Robolectric.buildActivity(BaseWebActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun travelInformationExpandsToItsContentLinksAndFiles() {
        val main = open("Travel information")
        assertTrue(shows(main, "Passport and visa", "Money"))
        // The row's root toggles the expansion that reveals the content, links and files.
        tapRow(main, "Passport and visa", R.id.travelInformation_root_parent)
        assertTrue(shows(main, "A valid identity card is enough inside the EU.", "Visa rules", "Entry form"))
        tapRow(main, "Visa rules")
        // Each link or file opens through a chooser with its address on the portal.
        assertEquals(portal.baseUrl() + "files/visa-rules.html", chosen()!!.dataString)
        tapRow(main, "Entry form")
        assertEquals(portal.baseUrl() + "files/entry-form.txt", chosen()!!.dataString)
    }

    @Test
    fun travelInformationThatArrivesInTheBackgroundIsShownOnReturn() {
        val main = open("Travel information")
        // the portal answers only after this block: the list arrives while the app is in the background
        synchronized(portal) {
            assertTrue(waitFor { main.findViewById<View>(R.id.travelInformation_rc)?.isShown == true })
            // Pause before stop, the order the lifecycle needs; the lock is still held, so the
            // screen is in the background before any answer.
            AppHost.screen!!.pause().stop()
        }
        // The request was sent while the app was in the background.
        assertTrue(waitFor { portal.requests().any { it.startsWith("GET /api/v1/travels") } })
        // Gives the answer time to arrive while the screen stays stopped.
        waitFor(1) { false }
        AppHost.screen!!.resume()
        assertTrue(shows(main, "Passport and visa", "Money"))
    }

    @Test
    fun travelInformationIsGroupedByCategoryWhereTheJourneySaysSo() {
        // This journey groups its travel information: items stay hidden until their category
        // opens.
        val main = open("Travel information", "ANDALUSIA27")
        assertTrue(shows(main, "Transport"))
        assertTrue(find(main.window.decorView, "Car rental") == null)
        // The category's header is the part that opens it.
        tapRow(main, "Transport", R.id.headerContainer)
        assertTrue(shows(main, "Car rental", "Toll roads"))
        tapRow(main, "Toll roads")
        assertTrue(shows(main, "Most motorways are free."))
    }

    @Test
    fun flightsShowTheGalleryCountAndExpand() {
        val main = open("Flights")
        // The gallery's label counts the slider's photos: one photo, one page.
        assertTrue(shows(main, "1 photo", "BRU", "FLR"))
        assertEquals(1, main.findViewById<CustomImageSlider>(R.id.imageSlider)!!.sliderPager.adapter!!.count)
        // The flight row is found by its duration and opened by its header.
        tapRow(main, "1h 55m", R.id.itemFlightHeader)
        // The flight number shows inside a longer text, so a partial match is used.
        assertTrue(waitFor { screenText(main).any { it.contains("A42") } })
    }

    @Test
    fun organisationRowCallsAndOpensTheMapAndItsDetailLinks() {
        val main = open("Organisations")
        tapRow(main, "Weltedex Travel", R.id.itemOrganisations_tv_phoneCall)
        assertEquals("+32 2 555 01 00", started()!!.data!!.schemeSpecificPart)
        tapRow(main, "Weltedex Travel", R.id.itemOrganisations_tv_placeLocation)
        // An organisation with coordinates is sent to the maps app with those coordinates and its
        // encoded address as the label.
        assertEquals("geo:0,0?q=50.8466,4.3528(Rue%20de%20la%20Loi%201%2C%20Brussels)", started()!!.dataString)
        tapRow(main, "Tuscany Coaches", R.id.itemOrganisations_tv_placeLocation)
        // One with only an address is looked up by that address.
        assertEquals("geo:0,0?q=Via%20Roma%2010%2C%20Florence", started()!!.dataString)

        // A tap on the row itself opens the organisation's detail.
        tapRow(main, "Weltedex Travel")
        assertTrue(shows(main, "BE 0123.456.789", "Anna Agent", "Open Monday to Friday."))
        link(main, "https://weltedex.test")
        assertEquals("https://weltedex.test", started()!!.dataString)
        link(main, "info@weltedex.test")
        assertEquals("mailto:info@weltedex.test", started()!!.dataString)
        tap(main, R.id.organisationsDetail_tv_contactPersonMobile)
        assertEquals("+32 470 00 00 00", started()!!.data!!.schemeSpecificPart)
    }
}
