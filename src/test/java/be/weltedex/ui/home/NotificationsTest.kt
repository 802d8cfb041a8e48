/*
 * Checks notifications for both roles: a traveller reads and deletes them from the inbox, and an
 * agent lists, creates, edits and deletes them from a journey's settings. Helpers find rows by the
 * joined visible texts of each list child and click the first that contains a text, and at() waits
 * for a navigation destination. compose() fills the create screen, with a fixed date and time
 * unless sent at once, and confirm() presses the positive button of the latest dialog. The last
 * tests check the device token the portal records when a traveller redeems, removes a journey or
 * an agent logs in.
 */
package be.weltedex.ui.home

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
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
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs O: the notifications inbox and detail, the agent's notification settings, create and edit, the device token. */
@Config(qualifiers = "w400dp-h900dp")
class NotificationsTest : AppTest() {
    /**
     * Waits for the journey's name, so the main screen has loaded before the test goes on.
     */
    private fun traveller(): MainActivity = shows(AppHost.traveller() as MainActivity, "Tuscany Discovery")

    private fun agent(): MainActivity = shows(AppHost.agent() as MainActivity, "Tuscany Discovery")

    /** The agent opens Tuscany Discovery from the journey list, then its notification settings. */
    private fun agentSettings(): MainActivity {
        val main = agent()
        openRow(main, R.id.myJourney_rv, "Tuscany Discovery")
        assertTrue(waitFor { main.findViewById<View>(R.id.journeyHome_tv_setting)?.isShown == true })
        tap(main, R.id.journeyHome_tv_setting)
        // The settings are ready once the history list shows a sent notification.
        assertTrue(waitFor { "Documents online" in rows(main, R.id.notificationHistory_rv).joinToString() })
        return main
    }

    /**
     * Returns the activity for chaining; the text is the failure message.
     */
    private fun shows(main: MainActivity, text: String) = main.also { assertTrue(text, waitFor { text in screenText(it) }) }
    /**
     * Polls the navigation controller until its current destination has the given id; returns
     * whether it got there.
     */
    private fun at(main: MainActivity, destination: Int) =
        waitFor { main.findNavController(R.id.main_fragmentContainerView).currentDestination?.id == destination }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped, so empty fields add nothing to a row's joined text.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each row's visible texts joined by spaces, one string per laid-out row.
     */
    private fun rows(main: MainActivity, list: Int): List<String> = main.findViewById<RecyclerView>(list)?.let { rv ->
        (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString(" ") }
    } ?: emptyList()

    private fun openRow(main: MainActivity, list: Int, text: String) {
        assertTrue(text, waitFor { rows(main, list).any { text in it } })
        val rv = main.findViewById<RecyclerView>(list)!!
        // The row index matches the child index, since rows gives one string per child.
        rv.getChildAt(rows(main, list).indexOfFirst { text in it }).performClick()
    }

    /**
     * Presses the positive button of the latest dialog, which must be a MaterialDialog.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
    }

    /** The agent fills the create screen; a date and time in 2030 when not sent at once. */
    private fun compose(main: MainActivity, title: String, message: String, sendNow: Boolean = false) {
        tap(main, R.id.notificationSetting_fab)
        assertTrue(at(main, R.id.createNotifications))
        type(main, R.id.createNotificationEdtTitle, title)
        type(main, R.id.createNotificationEdtMessage, message)
        // Sending at once needs no date or time, so the pickers are skipped.
        if (sendNow) {
            tap(main, R.id.createNotificationCbSendNow)
            return
        }
        tap(main, R.id.createNotificationTvDate)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // The month is zero-based: 0 here shows as 01 in the form checked below.
            updateDate(2030, 0, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        tap(main, R.id.createNotificationTvTime)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(9, 45)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The form shows the date and time that the pickers set.
        assertTrue(waitFor { listOf("15/01/2030", "09:45").all { it in screenText(main) } })
    }

    /** The traveller's inbox tab, and the notification [title] opened there showing its [message]. */
    private fun inboxDetail(title: String, message: String): MainActivity = traveller().also { main ->
        main.findViewById<BottomNavigationView>(R.id.main_bottomBar)!!.selectedItemId = R.id.menu_main_notifications
        // The inbox tab is chosen through the bottom bar, as a tap would.
        openRow(main, R.id.notification_rv, title)
        shows(main, message)
    }

    @Test
    fun travellerReadsNotificationAndDeletesIt() {
        val main = inboxDetail("Welcome aboard", "Your Tuscany journey is ready in the app.")
        tap(main, R.id.notificationDetail_tv_delete)
        // Deleting asks first; nothing is removed before confirm.
        assertTrue(main.getString(R.string.notification_confirm_delete) in dialogText())
        confirm()
        // back on the inbox, which the portal no longer gives it
        assertTrue(waitFor { rows(main, R.id.notification_rv).joinToString().let { "Documents online" in it && "Welcome aboard" !in it } })
    }

    @Test
    fun notificationLinksToItsJourneyHome() {
        val main = inboxDetail("Documents online", "The travel programme is now under Documents.")
        tap(main, R.id.notificationDetail_root_journey)
        // The notification's journey link leads to the home destination.
        assertTrue(at(main, R.id.homeFragment))
        shows(main, "Eight days of art, food and hills.")
    }

    @Test
    fun agentSeesPendingAndSentNotifications() {
        val main = agentSettings()
        // Two sent notifications in the history and one pending.
        assertTrue(waitFor { rows(main, R.id.notificationHistory_rv).size == 2 })
        assertTrue(rows(main, R.id.notificationHistory_rv).joinToString().contains("Welcome aboard"))
        assertTrue(waitFor { rows(main, R.id.notificationPending_rv).joinToString().contains("Meet at the bus") })
        assertEquals(1, rows(main, R.id.notificationPending_rv).size)
    }

    @Test
    fun agentCreatesEditsAndDeletesNotification() {
        val main = agentSettings()
        compose(main, "Wine tasting", "Meet in the lobby for the wine tasting.")
        tap(main, R.id.createNotificationLabel)
        assertTrue(at(main, R.id.notificationLabelFragment))
        openRow(main, R.id.notificationLabelRv, "Vegetarians")
        tap(main, R.id.completeButton)
        // The label chosen in the picker shows on the create screen once the picker closes.
        assertTrue(waitFor { main.findViewById<TextView>(R.id.createNotificationLabel)?.text?.toString() == "Vegetarians" })
        tap(main, R.id.createNotificationTvCreate)
        // saved: the settings show the Pending tab with the new notification
        assertTrue(waitFor { at(main, R.id.notificationSetting) && "Wine tasting" in rows(main, R.id.notificationPending_rv).joinToString() })

        // The new notification opens from the Pending tab.
        openRow(main, R.id.notificationPending_rv, "Wine tasting")
        shows(main, "Meet in the lobby for the wine tasting.")
        // The edit action exists only once the detail's menu is inflated.
        assertTrue(waitFor { main.findViewById<View>(R.id.menu_edit) != null })
        main.findViewById<View>(R.id.menu_edit)!!.performClick()
        assertTrue(at(main, R.id.createNotifications))
        // Editing refills the form with the notification's title, label, date and time.
        assertTrue(waitFor { screenText(main).containsAll(listOf("Wine tasting", "Vegetarians", "15/01/2030", "09:45")) })
        type(main, R.id.createNotificationEdtMessage, "The wine tasting starts at ten.")
        tap(main, R.id.createNotificationTvCreate)
        // back on the detail, which shows the edited notification
        assertTrue(waitFor { at(main, R.id.notificationDetailFragment) && "The wine tasting starts at ten." in screenText(main) })

        // Counts the reloads of the Pending tab seen so far.
        val reloads = { portal.requests().count { it == "GET /api/v1/notifications/pending" } }
        val before = reloads()
        tap(main, R.id.notificationDetail_tv_delete)
        confirm()
        assertTrue(waitFor { rows(main, R.id.notificationPending_rv).joinToString().let { "Meet at the bus" in it && "Wine tasting" !in it } })
        // the edit and the delete each reload the tab; the later answer replaces the list too
        assertTrue(waitFor { reloads() >= before + 2 })
        // Gives the later answer time to arrive and replace the list.
        waitFor(1) { false }
        // Two answers must not add the same notification twice.
        assertEquals(1, rows(main, R.id.notificationPending_rv).count { "Meet at the bus" in it })
    }

    @Test
    fun aLabelOnAPageNotYetLoadedStaysChosen() {
        val main = agentSettings()
        openRow(main, R.id.notificationPending_rv, "Meet at the bus")
        assertTrue(waitFor { main.findViewById<View>(R.id.menu_edit) != null })
        main.findViewById<View>(R.id.menu_edit)!!.performClick()
        // The notification being edited carries the label Hikers.
        assertTrue(waitFor { "Hikers" in screenText(main) })
        // Hikers is the 31st label, on the third page, which the picker does not reach here
        tap(main, R.id.createNotificationLabel)
        // The picker has loaded its first page, which ends before Hikers.
        assertTrue(waitFor { "Vegetarians" in rows(main, R.id.notificationLabelRv).joinToString() })
        tap(main, R.id.completeButton)
        // Completing without a pick keeps the label the notification already had, though the
        // picker never loaded it.
        assertTrue(waitFor { main.findViewById<TextView>(R.id.createNotificationLabel)?.text?.toString() == "Hikers" })
    }

    @Test
    fun notificationSentNowIsListedInHistory() {
        val main = agentSettings()
        compose(main, "Bus delayed", "The bus leaves at nine instead.", sendNow = true)
        // Sending at once hides the date field.
        assertFalse(main.findViewById<View>(R.id.createNotificationTvDate)!!.isShown)
        tap(main, R.id.createNotificationTvCreate)
        assertTrue(waitFor { at(main, R.id.notificationSetting) && "Bus delayed" in rows(main, R.id.notificationHistory_rv).joinToString() })
        // Sent at once, it goes to history and not to Pending.
        assertFalse("Bus delayed" in rows(main, R.id.notificationPending_rv).joinToString())
    }

    @Test
    fun emptyTitleOrMessageIsRefused() {
        val main = agentSettings()
        compose(main, "", "The bus leaves at nine.", sendNow = true)
        tap(main, R.id.createNotificationTvCreate)
        assertTrue(main.getString(R.string.notification_empty_title) in dialogText())
        confirm()
        type(main, R.id.createNotificationEdtTitle, "Bus")
        // Blank spaces count as an empty message.
        type(main, R.id.createNotificationEdtMessage, "  ")
        tap(main, R.id.createNotificationTvCreate)
        assertTrue(main.getString(R.string.notification_empty_message) in dialogText())
        // Neither refused form sent anything to the portal.
        assertFalse(portal.requests().contains("POST /api/v1/notifications"))
    }

    @Test
    fun deviceTokenIsRegisteredOnRedeemAndWithdrawnOnRemoval() {
        val main = traveller()
        // The token the messaging library gives this device, which the app sends on redeem.
        val token = FirebaseMessaging.getInstance().token.result
        // The portal holds the token under the redeemed journey's excursion_id.
        assertTrue(waitFor { portal.deviceRegistrations().any { it["excursion_id"].asString == "101" && it["token"].asString == token } })
        // The delete icon of the first journey row removes that journey.
        main.findViewById<RecyclerView>(R.id.myJourney_rv)!!.getChildAt(0).findViewById<View>(R.id.myJourneyItem_img_deleteIcon)!!.performClick()
        // Removing the journey withdraws every registration for it.
        assertTrue(waitFor { portal.deviceRegistrations().none { it["excursion_id"].asString == "101" } })
    }

    @Test
    fun agentLoginRegistersDeviceTokenForTheAgent() {
        agent()
        val token = FirebaseMessaging.getInstance().token.result
        // The agent's registration carries user_id 1, an empty excursion_id and the same token.
        assertTrue(waitFor { portal.deviceRegistrations().any {
            it["user_id"].asInt == 1 && it["excursion_id"].asString.isEmpty() && it["token"].asString == token
        } })
    }
}
