/*
 * Launches the app through AppHost and checks which activity is in front. With an empty store it
 * is login, once a traveller name is stored in Hawk it is the main screen, and when the portal
 * holds a different workspace token it is still the splash.
 */
package be.weltedex.ui

import be.weltedex.AppTest
import be.weltedex.stubs.AppHost
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.splash.SplashActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job A: the launcher's splash routes to login or to the main screen, and waits for a valid workspace. */
class AppStartTest : AppTest() {
    @Test
    fun emptyStoreOpensLogin() {
        val screen = AppHost.launch()
        assertTrue(screen is LoginManagerActivity)
    }

    @Test
    fun storedTravellerOpensMainScreen() {
        Hawk.put("travel_name", "Ann Traveller")
        val screen = AppHost.launch()
        assertTrue(screen is MainActivity)
    }

    @Test
    fun refusedWorkspaceTokenKeepsSplash() {
        portal.setWorkspaceToken(265, "ROTATED")
        // Four seconds give the splash time to ask the portal.
        val screen = AppHost.launch(seconds = 4)
        assertTrue(screen is SplashActivity)
        assertTrue(portal.requests().contains("GET /api/v1/workspaces/token/WORKSPACE_TOKEN_PLACEHOLDER"))
    }
}
