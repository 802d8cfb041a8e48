/*
 * Drives the profile activity, reached from the main screen's drawer footer, for a logged-in
 * traveller and for an agent, checking the screen text, the Hawk store and what the portal stub
 * received. Dialog helpers write into and click views of the latest dialog, then let time pass so
 * the dialog's action and any reply can run. Agent tests chain login, profile, a change, logout
 * and a new login from the resulting login activity, so each step needs the activity the previous
 * one returned. The language test lets the app try to exit the JVM, which withoutExit refuses with
 * a security manager.
 */
package be.weltedex.ui.profile

import android.app.Activity
import android.view.View
import android.widget.TextView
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
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.profile.activity.ProfileActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.security.Permission

/** Jobs P: the profile screen from the drawer's footer, as a traveller and as an agent. */
class ProfileTest : AppTest() {
    private fun traveller(): MainActivity = AppHost.traveller() as MainActivity

    /** Logs in as the agent from the login screen; the main screen when it worked. */
    private fun agent(login: Activity, password: String): Activity = AppHost.agent(login, password, 5)

    /** The drawer's footer, reached through the menu tab, opens the profile. */
    private fun profile(main: Activity): ProfileActivity {
        main.findViewById<BottomNavigationView>(R.id.main_bottomBar)!!.selectedItemId = R.id.menu_main_profile
        tap(main, R.id.main_drawerBlockBottom)
        return (AppHost.follow(main) { it is ProfileActivity } as ProfileActivity).also { p ->
            assertTrue(waitFor { p.findViewById<TextView>(R.id.profileTvCurrentLanguage)!!.text.isNotEmpty() })
        }
    }

    private fun dialogView(id: Int): View = AppHost.dialogView(id)

    private fun dialogType(id: Int, text: String) {
        (dialogView(id) as TextView).text = text
    }

    private fun dialogTap(id: Int) {
        dialogView(id).performClick()
        // A condition that never holds, so the full wait passes and the click's work, including a
        // portal reply, can finish before the next step.
        waitFor(1) { false }
    }

    /**
     * All three fields are always filled, empty ones included, so each case controls every field.
     */
    private fun changePassword(profile: ProfileActivity, current: String, new: String, retype: String) {
        tap(profile, R.id.profile_tv_agentAdminChangePassword)
        dialogType(R.id.nameOrEmail_edt_currentPassWord, current)
        dialogType(R.id.nameOrEmail_edt_newPassword, new)
        dialogType(R.id.nameOrEmail_edt_reTypeNewPassword, retype)
        dialogTap(R.id.changePassword_tv_accept)
    }

    private fun logOut(profile: ProfileActivity): Activity {
        tap(profile, R.id.profile_tv_agentAdminLogout)
        assertTrue(dialogText().contains(profile.getString(R.string.profile_confirm_logout)))
        dialogTap(R.id.confirmLogout_tv_accept)
        // Logout must end on the login activity; follow returns whatever activity matched.
        return AppHost.follow(profile) { it is LoginManagerActivity }
    }

    @Test
    fun travellerChangesNameAndEmailWhichTheNextJourneyCodeUses() {
        val main = traveller()
        val profile = profile(main)
        assertTrue(screenText(profile).containsAll(listOf("Ann Traveller", "ann@example.org")))
        // A traveller's profile has no change-password entry.
        assertFalse(screenText(profile).contains(profile.getString(R.string.profile_change_password)))

        tap(profile, R.id.profile_tv_changeName)
        dialogType(R.id.nameOrEmail_edt_input, "Ann Smith")
        dialogTap(R.id.changeNameOrEmail_tv_accept)
        tap(profile, R.id.profile_tv_changeEmail)
        dialogType(R.id.nameOrEmail_edt_input, "ann.smith@example.org")
        dialogTap(R.id.changeNameOrEmail_tv_accept)
        assertTrue(waitFor { screenText(profile).containsAll(listOf("Ann Smith", "ann.smith@example.org")) })

        profile.finish()
        tap(main, R.id.main_tv_addNew)
        // The add-journey dialog on main is prefilled with the new name and email, so the change
        // was stored and not only shown.
        assertTrue(dialogText().containsAll(listOf("Ann Smith", "ann.smith@example.org")))
    }

    @Test
    fun emptyNameAndInvalidEmailAreRefusedAndTheDialogStaysOpen() {
        val profile = profile(traveller())
        tap(profile, R.id.profile_tv_changeName)
        dialogType(R.id.nameOrEmail_edt_input, "")
        dialogTap(R.id.changeNameOrEmail_tv_accept)
        // A refused empty name leaves the dialog open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        tap(profile, R.id.profile_tv_changeEmail)
        // No at sign, so the email must be refused.
        dialogType(R.id.nameOrEmail_edt_input, "ann.example.org")
        dialogTap(R.id.changeNameOrEmail_tv_accept)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Neither refused edit reached the Hawk keys: both still hold the original values.
        assertEquals("Ann Traveller", Hawk.get<String>("travel_name"))
        assertEquals("ann@example.org", Hawk.get<String>("travel_email"))
    }

    @Test
    fun travellersOptInAndEmailNotificationsReachThePortal() {
        val profile = profile(traveller())
        tap(profile, R.id.profile_sw_usingEmail)
        // The opt-in switch sets opt_in on the redeemed traveller at the portal.
        assertTrue(waitFor { portal.redeemedTravellers().single().get("opt_in").asBoolean })

        tap(profile, R.id.profile_sw_receiverEmail)
        assertTrue(waitFor { portal.emailDevices().any { it.get("active").asString == "1" } })
        // single() also proves only one email device was registered.
        val device = portal.emailDevices().single()
        assertEquals("ann@example.org", device.get("email").asString)
        assertEquals("Ann Traveller", device.get("name").asString)
    }

    @Test
    fun travellerSwitchesToTravellerLogin() {
        val profile = profile(traveller())
        tap(profile, R.id.profile_tv_travelerLogin)
        val login = AppHost.follow(profile) { it is LoginManagerActivity }
        assertTrue(login is LoginManagerActivity)
        // The profile finishes when it hands over to the login screen.
        assertTrue(profile.isFinishing)
    }

    @Test
    fun agentChangesPasswordThenOnlyTheNewOneLogsIn() {
        val profile = profile(agent(AppHost.launch(), "secret123"))
        assertTrue(screenText(profile).containsAll(listOf("Anna Agent", "agent@weltedex.test")))
        changePassword(profile, "secret123", "fresh456", "fresh456")
        assertTrue(waitFor { dialogText().contains(profile.getString(R.string.profile_change_password_success)) })
        ShadowDialog.getLatestDialog().dismiss()

        val login = logOut(profile)
        assertTrue(login is LoginManagerActivity)
        // With the old password the login does not reach main.
        assertFalse(agent(login, "secret123") is MainActivity)
        assertTrue(waitFor { dialogText().contains(login.getString(R.string.agent_login_failed)) })
        ShadowDialog.getLatestDialog().dismiss()
        // Only the password is retyped; the email stays from the failed try.
        type(login, R.id.agentLogin_edt_password, "fresh456")
        tap(login, R.id.agentLogin_tv_loginGo)
        assertTrue(AppHost.follow(login) { it is MainActivity } is MainActivity)
    }

    @Test
    fun emptyOrMismatchedPasswordShowsThePortalsRefusal() {
        val profile = profile(agent(AppHost.launch(), "secret123"))
        changePassword(profile, "", "", "")
        // Each message is the portal's own text, and the dialog is dismissed between cases so
        // dialogText reads the new one.
        assertTrue(waitFor { dialogText().contains("The current password and new password fields are required.") })
        ShadowDialog.getLatestDialog().dismiss()
        changePassword(profile, "secret123", "fresh456", "fresh789")
        assertTrue(waitFor { dialogText().contains("The new password confirmation does not match.") })
        ShadowDialog.getLatestDialog().dismiss()
        changePassword(profile, "wrong", "fresh456", "fresh456")
        assertTrue(waitFor { dialogText().contains("The current password is incorrect.") })
    }

    @Test
    fun agentLogsOutAtThePortalAndReturnsToLogin() {
        val profile = profile(agent(AppHost.launch(), "secret123"))
        val login = logOut(profile)
        assertTrue(login is LoginManagerActivity)
        // Both the unsubscribe and the logout calls were made; containsAll does not check their
        // order.
        assertTrue(portal.requests().containsAll(listOf("POST /api/v1/notifications/device/unsubscribe", "POST /api/v1/logout")))
        // No device registration is left at the portal.
        assertTrue(portal.deviceRegistrations().isEmpty())
        // a new start from the launcher opens the login screen
        assertTrue(AppHost.launch() is LoginManagerActivity)
    }

    @Test
    fun languageChangeRestartsTheAppInThatLanguage() {
        val main = traveller()
        val profile = profile(main)
        assertEquals(profile.getString(R.string.dialog_change_language_english),
            profile.findViewById<TextView>(R.id.profileTvCurrentLanguage)!!.text.toString())
        tap(profile, R.id.profile_tv_changeLanguage)
        val rows = dialogView(R.id.changeLanguage_rv) as RecyclerView
        rows.getChildAt(1).performClick() // Nederlands
        // the app ends its process after starting the splash; a device then starts it afresh
        val exit = withoutExit {
            dialogView(R.id.changeLanguage_tv_accept).performClick()
            // The wait stays inside the guarded block, so the exit call comes while the security
            // manager still refuses it.
            waitFor(2) { false }
        }
        // The exit was attempted and refused.
        assertTrue(exit is SecurityException)
        val restarted = AppHost.follow(profile) { it is MainActivity }
        assertTrue(restarted is MainActivity)
        // The restarted activity's configuration locale is Dutch.
        assertEquals("nl", restarted.resources.configuration.locales[0].language)
        assertEquals(restarted.getString(R.string.dialog_change_language_dutch),
            profile(restarted).findViewById<TextView>(R.id.profileTvCurrentLanguage)!!.text.toString())
    }

    /** Runs [block] with the JVM's exit refused (the app's process exit would end the test run); what it threw. */
    private fun withoutExit(block: () -> Unit): Throwable? {
        // Kept so finally can put it back even when the block throws.
        val before = System.getSecurityManager()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission is allowed, so only exit is refused; the default check would
            // test each call against the security policy.
            override fun checkPermission(perm: Permission) {}
            // System.exit throws instead, carrying the status in the message.
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        return try {
            // runCatching returns what the block threw, or null when it finished normally.
            runCatching(block).exceptionOrNull()
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(before)
        }
    }
}
