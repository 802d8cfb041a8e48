// Stands in for what a device gives the app and Robolectric lacks (the AndroidKeyStore provider, WorkManager's
// start-up initialisation) and runs the portal stand-in, pointing the app at it through its setting.
package be.weltedex.stubs

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import android.content.Intent
import android.os.Looper
import java.time.Duration
import be.weltedex.R
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.splash.SplashActivity
import com.google.firebase.remoteconfig.RemoteConfigInitProvider
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

object AppHost {
    var portal: PortalStandIn? = null
        private set

    /** The lifecycle of the screen that [follow] last opened, for a test that sends it to the background. */
    var screen: ActivityController<out Activity>? = null
        private set

    /** Before the application is created (a JUnit @BeforeClass runs then under Robolectric). */
    fun installKeyStore() = AndroidKeyStoreStandIn.install()

    /**
     * Before the app's first request: what a device starts with the application (the manifest's Firebase
     * init provider, which Robolectric does not create) and a fresh portal stand-in the app is pointed at.
     */
    fun prepare(): PortalStandIn {
        Robolectric.setupContentProvider(RemoteConfigInitProvider::class.java, "be.weltedex.rafc.remoteconfiginit")
        portal?.stop()
        return PortalStandIn().also {
            it.start()
            portal = it
            System.setProperty("weltedex.portal.url", it.baseUrl())
            System.setProperty("weltedex.socket.url", it.socketUrl())
        }
    }

    /** What the androidx.startup provider does on a device (no manifest merger here). */
    fun startWorkManager(context: Context) {
        // one WorkManager per JVM class loader: clear the one a previous test made
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { name ->
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(context, Configuration.Builder().build())
    }

    /**
     * Starts the launcher activity as Android does and follows the activities it opens, letting the main looper and
     * the app's background requests run, until [done] holds for the current activity or [seconds] pass.
     */
    fun launch(seconds: Int = 15, done: (Activity) -> Boolean = { it !is SplashActivity }): Activity {
        var current: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return follow(current, seconds, done)
    }

    fun follow(start: Activity, seconds: Int = 15, done: (Activity) -> Boolean): Activity {
        var current = start
        val app = RuntimeEnvironment.getApplication()
        val until = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < until) {
            // the app's clock moves with the real one, so its delayed steps run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val next: Intent? = shadowOf(app).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                screen = Robolectric.buildActivity(type, next).setup()
                current = screen!!.get()
                continue
            }
            if (done(current)) break
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return current
    }

    /** A traveller's way in from the launcher: name and e-mail, then the journey's code; the screen it leads to. */
    fun traveller(code: String = "TUSCANY27", name: String = "Ann Traveller", email: String = "ann@example.org"): Activity {
        val login = launch()
        type(login, R.id.userLogin_edt_userName, name)
        type(login, R.id.userLogin_edt_userEmail, email)
        tap(login, R.id.userLogin_tv_loginGo)
        waitFor { login.findViewById<View>(R.id.journeyCode_edt_code)?.isShown == true }
        type(login, R.id.journeyCode_edt_code, code)
        tap(login, R.id.journeyCode_tv_go)
        return follow(login) { it is MainActivity }
    }

    /** The agent's way in from the login screen: e-mail and password; the screen it leads to within [seconds]. */
    fun agent(login: Activity = launch(), password: String = "secret123", seconds: Int = 15): Activity {
        tap(login, R.id.userLogin_tv_loginHere)
        waitFor { login.findViewById<View>(R.id.agentLogin_edt_email)?.isShown == true }
        type(login, R.id.agentLogin_edt_email, "agent@weltedex.test")
        type(login, R.id.agentLogin_edt_password, password)
        tap(login, R.id.agentLogin_tv_loginGo)
        return follow(login, seconds) { it is MainActivity }
    }

    /** After each run: Koin is started again by the next application. */
    fun finish() {
        stopKoin()
        portal?.stop()
        portal = null
        screen = null
    }

    /** The texts of the visible views of an activity, in layout order. */
    fun screenText(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

    /** The texts of the dialog on top (a message the app shows), empty when none is showing. */
    fun dialogText(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { dialog -> mutableListOf<String>().also { collect(dialog.window!!.decorView, it) } } ?: emptyList()

    /**
     * The view [id] as a person sees it in a dialog, waiting until one shows it: the app's loading dialog may show
     * again after the dialog asked for, so the latest dialog is not always the one holding it.
     */
    fun dialogView(id: Int): View {
        var found: View? = null
        waitFor {
            found = ShadowDialog.getShownDialogs().asReversed().filter { it.isShowing }
                .firstNotNullOfOrNull { dialog -> dialog.findViewById<View>(id)?.takeIf { it.isShown } }
            found != null
        }
        return found ?: throw AssertionError("no dialog shows view ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}")
    }

    /** What a person does on the screen: type into a field, tap a view. */
    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<TextView>(id)!!.text = text
    }

    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main looper and the app's requests run until [condition] holds or [seconds] pass. */
    fun waitFor(seconds: Int = 10, condition: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
