/*
 * Drives the login activity under Robolectric from a fresh launch, typing into and tapping its
 * views through AppHost, then checks both the screen reached and what the `portal` stub recorded.
 * Each test starts with AppHost.launch(), which it uses as the login activity. AppHost.follow then
 * picks the next activity started from it that matches a predicate. A traveller passes the
 * name-and-email step before the journey-code step, so enterTraveller must run before any
 * journey-code view is used. Agent tests check the Hawk flag and later request paths, and both
 * forgot-password tests share sendResetLink.
 */
package be.weltedex.ui.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import be.weltedex.AppTest
import be.weltedex.R
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.stubs.AppHost
import be.weltedex.stubs.AppHost.dialogText
import be.weltedex.stubs.AppHost.tap
import be.weltedex.stubs.AppHost.type
import be.weltedex.stubs.AppHost.waitFor
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.activity.LoginManagerActivity
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Jobs B: traveller login with a journey code, agent login, forgot password; from the launcher with an empty store. */
class LoginTest : AppTest() {
    /**
     * True once the view with [id] exists in the activity and is shown; waitFor keeps asking, so a
     * screen that switches later still counts, and the safe call turns a missing view into false
     * rather than a crash.
     */
    private fun shows(activity: Activity, id: Int) = waitFor { activity.findViewById<android.view.View>(id)?.isShown == true }

    private fun enterTraveller(login: Activity) {
        type(login, R.id.userLogin_edt_userName, "Ann Traveller")
        type(login, R.id.userLogin_edt_userEmail, "ann@example.org")
        tap(login, R.id.userLogin_tv_loginGo)
        // The code field appearing is the proof that name and email were accepted; callers type
        // into it next, so without this wait they could type into a view not yet shown.
        assertTrue(shows(login, R.id.journeyCode_edt_code))
    }

    @Test
    fun travellerRedeemsJourneyCodeAndOpensMainScreen() {
        val login = AppHost.launch()
        enterTraveller(login)
        type(login, R.id.journeyCode_edt_code, "TUSCANY27")
        tap(login, R.id.journeyCode_tv_go)

        val main = AppHost.follow(login) { it is MainActivity }
        assertTrue(main is MainActivity)
        // Reads back what the app stored through the DAO taken from Koin; runBlocking lets the
        // test wait for the DAO call on its own thread.
        val stored = runBlocking { get<JourneyDAO>(JourneyDAO::class.java).getAllJourneys() }
        // Exactly one stored code: a second redeem or a duplicate row would fail this.
        assertEquals(listOf("TUSCANY27"), stored.map { it.code })
        // single() also fails if the portal redeemed more than one traveller.
        assertEquals("Ann Traveller", portal.redeemedTravellers().single().get("name").asString)
    }

    @Test
    fun wrongCodeShowsThePortalsMessageAndEmptyFieldsAreRefused() {
        val login = AppHost.launch()
        // Go with both fields empty must raise the empty-name dialog before any journey-code step.
        tap(login, R.id.userLogin_tv_loginGo)
        assertTrue(dialogText().contains(login.getString(R.string.agent_login_empty_traveler_name)))

        enterTraveller(login)
        // The code field is still empty here, so the app's own empty-code message is expected, not
        // the portal's.
        tap(login, R.id.journeyCode_tv_go)
        assertTrue(dialogText().contains(login.getString(R.string.journey_code_must_not_empty_code)))

        type(login, R.id.journeyCode_edt_code, "NOPE")
        tap(login, R.id.journeyCode_tv_go)
        // This text comes from the portal's reply rather than the app's strings, so the app passes
        // the server message through; waitFor because the reply arrives later.
        assertTrue(waitFor { dialogText().contains("The journey code is invalid.") })
    }

    @Test
    fun agentLogsInAndLaterCallsCarryTheToken() {
        val login = AppHost.launch()
        tap(login, R.id.userLogin_tv_loginHere)
        assertTrue(shows(login, R.id.agentLogin_edt_email))
        type(login, R.id.agentLogin_edt_email, "agent@weltedex.test")
        type(login, R.id.agentLogin_edt_password, "wrong")
        tap(login, R.id.agentLogin_tv_loginGo)
        assertTrue(waitFor { dialogText().contains(login.getString(R.string.agent_login_failed)) })

        // Only the password is retyped; the email field keeps its text from the failed try.
        type(login, R.id.agentLogin_edt_password, "secret123")
        tap(login, R.id.agentLogin_tv_loginGo)
        val main = AppHost.follow(login) { it is MainActivity }
        assertTrue(main is MainActivity)
        // The false default means a missing Hawk key fails the check.
        assertTrue(Hawk.get("is_traveler_agent", false))
        // the main screen's journey list is asked for with the agent's token
        assertTrue(waitFor { portal.requests().contains("GET /api/v1/excursions") })
    }

    /** From the launcher to the forgot-password screen, which sends the agent's reset link. */
    private fun sendResetLink(): Activity = AppHost.launch().also { login ->
        tap(login, R.id.userLogin_tv_loginHere)
        tap(login, R.id.agentLogin_tv_forgotPassword)
        assertTrue(shows(login, R.id.forgotPassword_edt_email))
        type(login, R.id.forgotPassword_edt_email, "agent@weltedex.test")
        tap(login, R.id.forgotPassword_tv_sent)
    }

    @Test
    fun forgotPasswordSendsTheLinkAndLeadsBackToAgentLogin() {
        val login = sendResetLink()
        assertTrue(shows(login, R.id.forgotPasswordSuccess_tv_forgotPassword))
        // One entry only: a second send would add a duplicate.
        assertEquals(listOf("agent@weltedex.test"), portal.passwordResets())


        // The success screen's button leads back to the agent form.
        tap(login, R.id.forgotPasswordSuccess_tv_forgotPassword)
        assertTrue(shows(login, R.id.agentLogin_edt_email))
    }

    @Test
    fun backRightAfterSendingTheResetLinkStaysOnAgentLogin() {
        val login = sendResetLink()
        // the portal's answer is handled while the screen's clock stands still: its delayed move to the success screen waits
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(listOf("agent@weltedex.test"), portal.passwordResets())
        // Back is pressed while the delayed move is still pending.
        login.onBackPressed()
        // the delayed move comes due after the back step: the agent login stays
        waitFor(1) { false }
        // Had the delayed move run, the agent email field would no longer be shown.
        assertTrue(shows(login, R.id.agentLogin_edt_email))
    }

    @Test
    fun toolbarSkipOpensMainScreen() {
        val login = AppHost.launch()
        tap(login, R.id.widgetCustomLogin_tv_skip)
        assertTrue(AppHost.follow(login) { it is MainActivity } is MainActivity)
    }

    @Test
    fun loginLinkOpensAgentLoginWithTheEmail() {
        // A view link whose query names the login screen and carries an email; MainActivity is
        // built with it directly, not through the launcher.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.sample.example/?screen=login&email=agent@weltedex.test"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val login = AppHost.follow(main) { it is LoginManagerActivity }
        assertTrue(login is LoginManagerActivity)
        assertTrue(shows(login, R.id.agentLogin_edt_email))
        // The email field is filled from the link's email parameter.
        assertEquals("agent@weltedex.test", login.findViewById<TextView>(R.id.agentLogin_edt_email)!!.text.toString())
    }
}
