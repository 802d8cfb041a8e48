/*
 * Drives the force-update check through Remote Config's server values and counts the update
 * prompts shown. serverHolds sets the stable version list, and resume replays a pause and resume
 * on the main thread. prompts waits a second and then filters every dialog shown so far by its
 * update button, so its counts are cumulative.
 */
package be.weltedex.ui

import android.app.Activity
import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import be.weltedex.AppTest
import be.weltedex.R
import be.weltedex.stubs.AppHost
import be.weltedex.stubs.AppHost.waitFor
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job A: the force-update prompt on each resume, from what Remote Config's server holds. */
class ForceUpdateTest : AppTest() {
    /**
     * The other app's 900 is higher than both values used, yet 421 gives no prompt, so only the
     * entry for be.weltedex.rafc counts.
     */
    private fun serverHolds(version: Int) = FirebaseRemoteConfig.getInstance().setServerValues(mapOf("stable_versions_android" to
        """{"apps":[{"app_id":"be.weltedex.other","stable_version":900},{"app_id":"be.weltedex.rafc","stable_version":$version}]}"""))

    /** The update prompts shown so far (the message with its "update now" button). */
    private fun prompts(activity: Activity): List<MaterialDialog> {
        // The condition never holds, so this waits the full second for pending work.
        waitFor(1) { false }
        return ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>()
            .filter { it.getActionButton(WhichButton.POSITIVE).text == activity.getString(R.string.push_users_to_store_update_now) }
    }

    private fun resume(activity: Activity) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity)
        }
    }

    @Test
    fun thisBuildsVersionAsksForNoUpdate() {
        serverHolds(421)
        val login = AppHost.launch()
        resume(login)
        assertEquals(emptyList<MaterialDialog>(), prompts(login))
    }

    @Test
    fun higherVersionPromptsOnceAndOpensTheStorePage() {
        serverHolds(422)
        val login = AppHost.launch()
        assertTrue(waitFor { prompts(login).isNotEmpty() })
        resume(login)
        // Two resumes with the prompt still open leave one prompt.
        resume(login)
        val shown = prompts(login)
        assertEquals(1, shown.size)

        // Tapping the update button starts a view intent for the store page.
        shown.single().getActionButton(WhichButton.POSITIVE).performClick()
        val store: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // the app's own package: be.weltedex.rafc on a device; Robolectric names it after the manifest's package
        assertEquals("market://details?id=${login.packageName}", store.dataString)

        // back from the store without updating: asked again
        resume(login)
        // The count includes the first prompt, so 2 means one new prompt.
        assertEquals(2, prompts(login).size)
    }
}
