/*
 * Brackets every test with AppHost. The key store is installed once per class; before each test
 * the host is prepared and WorkManager is started on the Robolectric application, and finish runs
 * after it.
 */
package be.weltedex

import be.weltedex.stubs.AppHost
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A test of a job run from the app's start: the real MainApplication, its Koin graph, the portal stand-in. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun host() = AppHost.installKeyStore()
    }

    /**
     * Throws if AppHost has not set a portal.
     */
    val portal get() = AppHost.portal!!

    @Before
    fun startHost() {
        AppHost.prepare()
        AppHost.startWorkManager(RuntimeEnvironment.getApplication())
    }

    @After
    fun finishHost() = AppHost.finish()
}
