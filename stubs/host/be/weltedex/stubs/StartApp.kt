// The README's start command: runs the app as Android starts it, under Robolectric (its host here), against the
// portal stand-in, and prints what the screen shows. Not a test (its name keeps it out of `mvn test`).
package be.weltedex.stubs

import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        @JvmStatic
        @BeforeClass
        fun host() = AppHost.installKeyStore()
    }

    @Test
    fun start() {
        AppHost.prepare()
        AppHost.startWorkManager(RuntimeEnvironment.getApplication())
        val activity = AppHost.launch()
        println("== ${activity.javaClass.simpleName}")
        AppHost.screenText(activity).forEach { println("  $it") }
    }

    @After
    fun finish() = AppHost.finish()
}
