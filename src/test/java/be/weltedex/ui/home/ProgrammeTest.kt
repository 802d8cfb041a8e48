/*
 * Drives the programme screen reached from the journey home's Programme tile: the tabs naming each
 * day, the pager of day pages, the side list of days and the links inside a day's timeline.
 * programme() waits for menu rows, clicks the one labelled Programme, then waits for three tabs.
 * Day content is read from the resumed child page of the single SchemeFragment, found by walking
 * the whole fragment tree, so only the page on show is checked. Links are tapped by calling the
 * URLSpan's onClick and idling the main looper, and the intents they launch are read from
 * Robolectric's record of started activities.
 */
package be.weltedex.ui.home

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import be.weltedex.AppTest
import be.weltedex.R
import be.weltedex.stubs.AppHost
import be.weltedex.stubs.AppHost.screenText
import be.weltedex.stubs.AppHost.tap
import be.weltedex.stubs.AppHost.waitFor
import be.weltedex.ui.home.activity.BaseWebActivity
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.fragment.scheme.SchemeFragment
import be.weltedex.widget.customview.htmltextview.HtmlTextView
import be.weltedex.widget.customview.tablayout.SchemeTabLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Jobs L: the programme of TUSCANY27 from the journey menu: its days as tabs and a side list, a day's timeline and its links. */
@Config(qualifiers = "h1200dp")
class ProgrammeTest : AppTest() {

    /** A traveller redeems the code and opens the "Programme" tile; the days arrive as tabs. */
    private fun programme(): MainActivity {
        val main = AppHost.traveller() as MainActivity
        tap(main, R.id.menu_main_home)
        val menu = { main.findViewById<RecyclerView>(R.id.journeyHome_rv_menu) }
        // Waits for more than two menu children; the Programme row must then be among the attached
        // ones, or first() throws.
        assertTrue(waitFor { (menu()?.childCount ?: 0) > 2 })
        (0 until menu()!!.childCount).map { menu()!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.homeMenu_name)?.text == "Programme" }.performClick()
        // Three tabs show that the days have arrived.
        assertTrue(waitFor { tabs(main).size == 3 })
        return main
    }

    /**
     * Gives the tab texts as shown; with no tab layout it returns an empty list, so the wait can
     * poll.
     */
    private fun tabs(main: Activity): List<String> = main.findViewById<SchemeTabLayout>(R.id.scheme_tabLayout)?.let { tabs ->
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    } ?: emptyList()

    private fun pager(main: Activity) = main.findViewById<ViewPager>(R.id.scheme_viewPager)!!

    /** The texts of the day page on show. */
    private fun dayText(main: FragmentActivity): List<String> {
        // single() requires exactly one SchemeFragment anywhere in the tree; none or two would
        // throw.
        val schemes = fragments(main.supportFragmentManager.fragments).filterIsInstance<SchemeFragment>().single()
        // Of the day pages that have been created, the resumed one is taken as the page on show.
        val page = schemes.childFragmentManager.fragments.first { it.isResumed }
        return mutableListOf<String>().also { collect(page.requireView(), it) }
    }

    /**
     * Depth-first: each fragment comes before its own children, at every level.
     */
    private fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    private fun collect(view: View, out: MutableList<String>) {
        // Hidden views and all their children are skipped; blank texts are left out.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** Taps the link of the day page on show whose target is [href], as a finger on the text does. */
    private fun tapLink(main: FragmentActivity, href: String) {
        val schemes = fragments(main.supportFragmentManager.fragments).filterIsInstance<SchemeFragment>().single()
        val page = schemes.childFragmentManager.fragments.first { it.isResumed }.requireView()
        val rows = page.findViewById<RecyclerView>(R.id.schemeDayItem_rv)!!
        // Pairs each content view in the attached rows with each of its URL spans and takes the
        // first whose url equals href exactly; no match throws.
        val (view, span) = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<HtmlTextView>(R.id.itemScheme_tv_content)!! }
            .flatMap { tv -> (tv.text as Spanned).let { t -> t.getSpans(0, t.length, URLSpan::class.java).map { tv to it } } }
            .first { it.second.url == href }
        // onClick runs the app's link handling as a real tap would; idling the looper then lets
        // any posted navigation or activity start happen.
        span.onClick(view)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Each call takes the next recorded activity start, so the calls must follow the taps in
     * order.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun anotherDaysTabShowsThatDaysItems() {
        val main = programme()
        // Tab texts are raw day keys; the third tab joins two days with a bar.
        assertEquals(listOf("2027-05-10", "2027-05-11", "2027-05-13|2027-05-16"), tabs(main))
        // the journey starts later: the first day is on show
        assertEquals(0, pager(main).currentItem)
        assertTrue(waitFor { "At Trattoria Mario." in dayText(main) })
        main.findViewById<SchemeTabLayout>(R.id.scheme_tabLayout)!!.getTabAt(1)!!.select()
        assertTrue(waitFor { dayText(main).any { it.startsWith("Meet at the Uffizi entrance.") } })
        assertTrue(dayText(main).any { it.startsWith("From the hotel to the Duomo") })
        assertTrue("At Trattoria Mario." !in dayText(main))
    }

    @Test
    fun opensOnTodaysDayWhenTheJourneyRunsToday() {
        // Moving the programme to start yesterday makes today its second day, so the pager must
        // open at index 1.
        portal.moveProgramme(101, LocalDate.now().minusDays(1))
        val main = programme()
        assertEquals(1, pager(main).currentItem)
        assertTrue(waitFor { dayText(main).any { it.startsWith("Meet at the Uffizi entrance.") } })
    }

    @Test
    fun sideListOpensThePickedDay() {
        val main = programme()
        tap(main, R.id.schemeRightMenuIcon)
        val side = main.findViewById<RecyclerView>(R.id.schemeRightMenu)!!
        assertTrue(waitFor { side.childCount == 3 })
        // The side list formats days for reading, unlike the tab keys, and the grouped entry shows
        // its title.
        assertEquals("10 May 2027", side.getChildAt(0).findViewById<TextView>(R.id.menuDay)!!.text.toString())
        assertEquals("Free days", side.getChildAt(2).findViewById<TextView>(R.id.menuTitle)!!.text.toString())
        side.getChildAt(2).performClick()
        // Picking the third side entry moves the pager to index 2.
        assertTrue(waitFor { pager(main).currentItem == 2 && "Free days" in dayText(main) })
    }

    /** The programme's second day, chosen by its tab. */
    private fun secondDay(): MainActivity = programme().also { main ->
        main.findViewById<SchemeTabLayout>(R.id.scheme_tabLayout)!!.getTabAt(1)!!.select()
        assertTrue(waitFor { dayText(main).any { it.startsWith("Meet at the Uffizi entrance.") } })
    }

    @Test
    fun inAppLinkOpensItsDetail() {
        val main = secondDay()
        // A link to the portal's places path opens inside the app and shows the place's detail
        // text.
        tapLink(main, "https://portal.sample.example/places/1")
        assertTrue(waitFor { "Botticelli and more." in screenText(main) })
    }

    @Test
    fun phoneMailAndWebLinksOpenTheirApps() {
        val main = secondDay()

        // A tel link becomes a dial intent that carries the number.
        tapLink(main, "tel:+32470112233")
        started().let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("+32470112233", it.data!!.schemeSpecificPart)
        }

        tapLink(main, "mailto:bert@weltedex.example?subject=Uffizi&body=Running%20late")
        @Suppress("DEPRECATION")
        val mail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("bert@weltedex.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Uffizi", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Running late", mail.getStringExtra(Intent.EXTRA_TEXT))

        // the web view gets the address as written: its path may be case-sensitive
        tapLink(main, "https://guide.example/Florence")
        started().let {
            // Other web links open BaseWebActivity with the address in the webview_url extra.
            assertEquals(BaseWebActivity::class.java.name, it.component!!.className)
            assertEquals("https://guide.example/Florence", it.getStringExtra("webview_url"))
        }
    }
}
