package be.weltedex.ui

import be.weltedex.stubs.AppHost
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.splash.SplashActivity
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job A: the launcher's splash routes to login or to the main screen, and waits for a valid workspace. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun host() = AppHost.installKeyStore()
    }

    @Before
    fun start() {
        AppHost.prepare()
        AppHost.startWorkManager(RuntimeEnvironment.getApplication())
    }

    @After
    fun finish() = AppHost.finish()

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
        AppHost.portal!!.setWorkspaceToken(265, "ROTATED")
        val screen = AppHost.launch(seconds = 4)
        assertTrue(screen is SplashActivity)
        assertTrue(AppHost.portal!!.requests().contains("GET /api/v1/workspaces/token/WORKSPACE_TOKEN_PLACEHOLDER"))
    }
}
