/*
 * Covers the QR labels module: an agent's label list with its counters; one label's participants
 * with scanning, check-out, manual status, filter, search and reset; and the traveller's own QR
 * code image. The helpers build on each other. labels logs in as the agent and opens the journey
 * and its QR entry. bus then opens one label and waits until its participant list has stopped
 * changing. A scan is simulated by taking the intent the label screen started for the scanner and
 * answering it with a ZXing scan result. Statuses are read back from the portal stub per label and
 * traveller code.
 */
package be.weltedex.ui.qrcode

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.AppTest
import be.weltedex.R
import be.weltedex.stubs.AppHost
import be.weltedex.stubs.AppHost.dialogText
import be.weltedex.stubs.AppHost.screenText
import be.weltedex.stubs.AppHost.tap
import be.weltedex.stubs.AppHost.type
import be.weltedex.stubs.AppHost.waitFor
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.qrcode.scan.QRCodeScannerActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.client.android.Intents
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs R: the agent's QR labels, a label's participants and scans, the traveller's own QR code; from the launcher. */
@Config(qualifiers = "w400dp-h900dp")
class QRModuleTest : AppTest() {
    /**
     * The label's three participants in list order; waits compare against this list exactly.
     */
    private val everyone = listOf("Eva Wouters", "Jonas Claes", "Lotte Maes")

    /** Taps the row of a list that shows [text] (or the view [id] inside it). */
    private fun tapRow(list: RecyclerView, text: String, id: Int? = null) {
        // first() throws when no laid-out row contains the text, so a missing row fails at once.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
        (if (id == null) row else row.findViewById<View>(id)!!).performClick()
        waitFor(1) { false }
    }

    /**
     * Collects texts depth-first in child order; the order matters because participants compares
     * lists.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The journey's QR entry in the drawer, opened as a person does. */
    private fun openQrEntry(main: MainActivity) {
        main.findViewById<BottomNavigationView>(R.id.main_bottomBar)!!.selectedItemId = R.id.menu_main_profile
        // The whole window is drawn into an offscreen 400x900 bitmap on each poll before the text
        // is read; the size matches the screen qualifier.
        val frame = Canvas(Bitmap.createBitmap(400, 900, Bitmap.Config.ARGB_8888))
        assertTrue(waitFor { main.window.decorView.draw(frame); "QR codes" in screenText(main) })
        tapRow(main.findViewById(R.id.main_rv_drawerMenuItem)!!, "QR codes")
    }

    /** The agent logs in, opens Tuscany Discovery and its QR codes: the label list. */
    private fun labels(): MainActivity {
        val main = AppHost.agent() as MainActivity
        assertTrue(waitFor { "Tuscany Discovery" in screenText(main) })
        // The drag layout inside the row is the clickable part of a journey row.
        tapRow(main.findViewById(R.id.myJourney_rv)!!, "Tuscany Discovery", R.id.myJourneyItem_dragLayout)
        // Waits for the home destination, so the drawer's QR entry belongs to this journey.
        assertTrue(waitFor { main.findNavController(R.id.main_fragmentContainerView).currentDestination?.id == R.id.homeFragment })
        openQrEntry(main)
        assertTrue(waitFor { "Uffizi entrance" in screenText(main) })
        return main
    }

    /**
     * The label "Bus to Siena" opened from the list: its participants, once the screen has settled (it asks for
     * them twice when it opens, and a later answer would replace what a quicker tap asked for).
     */
    private fun bus(): MainActivity = labels().also {
        tapRow(it.findViewById(R.id.qrCodeLabels)!!, "Bus to Siena")
        // Counts member requests for this journey; the screen sends at least two when it opens.
        val asked = { portal.requests().count { r -> r == "GET /api/v1/workspaces/265/excursions/101/qr_module/members" } }
        assertTrue(waitFor { participants(it) == everyone && asked() >= 2 })
        waitFor(1) { false }
    }

    /**
     * Empty when the list is not on screen, so waitFor can keep polling.
     */
    private fun participants(main: Activity): List<String> = main.findViewById<RecyclerView>(R.id.rvParticipants)?.let { list ->
        (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    } ?: emptyList()

    private fun pickInSheet(choice: String) {
        // The status sheet's list is found in the latest dialog.
        tapRow(AppHost.dialogView(R.id.rcvStatus) as RecyclerView, choice)
    }

    /** What the scanner hands back to the label screen when it read [code]. */
    private fun scanned(main: MainActivity, code: String, scanner: Intent = scanNow(main)) {
        // The result goes to main, which started the scan, with the code in ZXing's scan-result
        // extra.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code))
    }

    /** "Scan now" starts the app's scanner for a result. */
    private fun scanNow(main: MainActivity): Intent {
        tap(main, R.id.btnScanNow)
        // peek leaves the intent in the queue; the check is that the app's own scanner class was
        // started.
        val started = shadowOf(main).peekNextStartedActivityForResult().intent
        assertEquals(QRCodeScannerActivity::class.java.name, started.component!!.className)
        return started
    }

    /**
     * Clicks the positive button of the latest dialog; the cast fails if that dialog is not a
     * MaterialDialog.
     */
    private fun agree() = (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

    @Test
    fun agentSeesTheJourneysLabelsWithTheirCounters() {
        val text = screenText(labels())
        // Counters read checked-in over total: one of three for the bus label, none for the other.
        assertTrue(text.containsAll(listOf("Bus to Siena", "1/3", "Uffizi entrance", "0/3")))
        assertTrue(portal.requests().contains("GET /api/v1/workspaces/265/excursions/101/qr_module/labels"))
    }

    @Test
    fun labelShowsItsParticipantsAndCheckedInCount() {
        val main = bus()
        assertTrue(waitFor { "Status: 1/3" in screenText(main) })
    }

    @Test
    fun scanResultChecksTheTravellerInAtThePortal() {
        val main = bus()
        scanned(main, "303")
        // The portal holds the status the test expects after a check-in for that code under this
        // label.
        assertTrue(waitFor { portal.qrStatusOf(81, 303) == 1 })
        // The screen counter rises from 1/3 to 2/3.
        assertTrue(waitFor { "Status: 2/3" in screenText(main) })
        // back on the labels (the toolbar's back), the label counts the scan
        main.findNavController(R.id.main_fragmentContainerView).popBackStack()
        assertTrue(waitFor { "2/3" in screenText(main) && "Bus to Siena" in screenText(main) })
    }

    @Test
    fun scannerSwitchedToCheckOutChecksTheTravellerOut() {
        val main = bus()
        val started = scanNow(main)
        val scanner = Robolectric.buildActivity(QRCodeScannerActivity::class.java, started).setup().get()
        tap(scanner, R.id.btnCheckOut)
        // Confirms the switch, which the next line checks as false under the Hawk key checkin.
        agree()
        assertEquals(false, Hawk.get("checkin", true))
        // The scanner is closed by hand and its intent reused, so the result goes back to the
        // request main started.
        scanner.finish()
        scanned(main, "301", started)
        assertTrue(waitFor { portal.qrStatusOf(81, 301) == 2 })
        // Checking out the one checked-in traveller brings the counter from 1/3 to 0/3.
        assertTrue(waitFor { "Status: 0/3" in screenText(main) })
    }

    @Test
    fun codeOfSomeoneElseShowsThePortalsMessage() {
        val main = bus()
        scanned(main, "999")
        assertTrue(waitFor { "This QR code is not one of this journey's travellers." in dialogText() })
    }

    @Test
    fun statusChangedByHandHoldsAtThePortal() {
        val main = bus()
        // icEnd on that traveller's row opens the status sheet.
        tapRow(main.findViewById(R.id.rvParticipants)!!, "Lotte Maes", R.id.icEnd)
        pickInSheet("No show")
        assertTrue(waitFor { portal.qrStatusOf(81, 303) == 4 })
    }

    @Test
    fun participantSheetShowsTheTravellersDetails() {
        val main = bus()
        tapRow(main.findViewById(R.id.rvParticipants)!!, "Eva Wouters")
        // The sheet shows the traveller's name, email and phone.
        assertTrue(waitFor { dialogText().containsAll(listOf("Eva Wouters", "eva@example.test", "+32 470 77 88 99")) })
    }

    @Test
    fun filterAndSearchNarrowTheList() {
        val main = bus()
        tap(main, R.id.tvStatusFilter)
        pickInSheet("Checked out")
        // Only one traveller is checked out in this data.
        assertTrue(waitFor { participants(main) == listOf("Jonas Claes") })
        tap(main, R.id.tvStatusFilter)
        // None clears the filter, so all three return in order.
        pickInSheet("None")
        assertTrue(waitFor { participants(main) == everyone })
        type(main, R.id.edtSearchName, "lot")
        // The search is submitted with the IME search action; the lower-case fragment still
        // matches one name, so matching ignores case.
        main.findViewById<TextView>(R.id.edtSearchName)!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitFor { participants(main) == listOf("Lotte Maes") })
    }

    @Test
    fun resetClearsEveryStatusOfTheLabel() {
        val main = bus()
        tap(main, R.id.qrCodeReset)
        agree()
        // Every traveller of the label ends at the same status, whatever each held before.
        assertTrue(waitFor { listOf(301, 302, 303).all { portal.qrStatusOf(81, it) == 3 } })
        assertTrue(waitFor { "Status: 0/3" in screenText(main) })
    }

    @Test
    fun travellersQrCodeDecodesToTheirId() {
        val main = AppHost.traveller() as MainActivity
        assertTrue(waitFor { "Tuscany Discovery" in screenText(main) })
        openQrEntry(main)
        // Waits until the image holds a BitmapDrawable, the only type whose pixels are read next.
        assertTrue(waitFor { main.findViewById<ImageView>(R.id.qrCodeImage)?.drawable is BitmapDrawable })
        val bitmap = (main.findViewById<ImageView>(R.id.qrCodeImage)!!.drawable as BitmapDrawable).bitmap
        // The pixels are copied with a row stride equal to the width and decoded with ZXing's QR
        // reader; decode throws if no code is found.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        // The decoded text is the redeemed traveller's id as a string.
        assertEquals(portal.redeemedTravellers().single()["id"].asString, code.text)
    }
}
