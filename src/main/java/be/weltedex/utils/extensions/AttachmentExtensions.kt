/*
 * Opens an attachment's fullPath in a fitting viewer and checks for an offline copy.
 * openFileViaIntent and ifFileDownloaded both map the last path segment to a file under the
 * cache's offline_file folder, so both must keep that naming. isNavigationMenu separately tests
 * whether a URL points at the portal's menu pages.
 */
package be.weltedex.utils.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import be.weltedex.R
import be.weltedex.service.model.response.Attachment
import be.weltedex.ui.home.activity.BaseWebActivity
import be.weltedex.utils.isAppMenu

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils

import java.io.File
import java.util.Locale

fun Attachment.openFileViaIntent(androidContext: Context) {
    // Offline without a cached copy: web links go to the in-app browser
    if (!NetworkUtils.isConnected() && !ifFileDownloaded()
    ) {
        if (fullPath.lowercase(Locale.getDefault())
                .startsWith("http://") || fullPath.lowercase(Locale.getDefault())
                .startsWith("https://")
        ) {
            val webActivityIntent = Intent(androidContext, BaseWebActivity::class.java)
            webActivityIntent.putExtra("webview_url", fullPath)
            androidContext.startActivity(webActivityIntent)
            return
        }
    }
    // YouTube watch links go to the in-app browser whether online or not; other paths go to a
    // system chooser with ACTION_VIEW.
    if (fullPath.lowercase(Locale.getDefault())
            .contains("www.youtube.com/watch")
    ) {
        val webActivityIntent = Intent(androidContext, BaseWebActivity::class.java)
        webActivityIntent.putExtra("webview_url", fullPath)
        androidContext.startActivity(webActivityIntent)
    } else {
        var fileUri: Uri? = null
        val newIntent = Intent(Intent.ACTION_VIEW)
        // Reaching here offline means either a cached copy exists or the path is not http(s); if
        // the cached file is missing, the call ends without opening anything.
        if (!NetworkUtils.isConnected()) {
            val lastUrlPortion = fullPath.split("/").lastOrNull() ?: return
            val internalCacheFolderPath = File(PathUtils.getInternalAppCachePath(), "offline_file")
            val fileToOpen = File(internalCacheFolderPath, lastUrlPortion)
            if (FileUtils.isFileExists(fileToOpen)) {
                // The content URI must use the authority declared for the app's FileProvider, and
                // the read-grant flag lets the chosen viewer read a file in private cache.
                fileUri = FileProvider.getUriForFile(
                    androidContext,
                    "be.weltedex.rafc.provider",
                    fileToOpen
                )
                newIntent.data = fileUri
                newIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            } else {
                return
            }
        } else {
            // Online, the path is passed as-is, so the receiving app fetches it itself.
            fileUri = Uri.parse(fullPath)
            newIntent.data = fileUri
        }
        val appChooserIntentWrapper = Intent.createChooser(
            newIntent,
            androidContext.getString(
                R.string.journey_destination_open_file_thrown_intent
            )
        )
        androidContext.startActivity(appChooserIntentWrapper)
    }
}

fun Attachment.ifFileDownloaded(): Boolean {
    // A path ending in "docs/report.pdf" maps to offline_file/report.pdf in the app cache.
    val lastUrlPortion = fullPath.split("/").lastOrNull() ?: return false
    val internalCacheFolderPath = File(PathUtils.getInternalAppCachePath(), "offline_file")
    val fileToOpen = File(internalCacheFolderPath, lastUrlPortion)
    return FileUtils.isFileExists(fileToOpen)
}

fun String.isNavigationMenu(): Boolean {
    val baseUrl = "https://portal.sample.example/"
    val urlUri = Uri.parse(this)
    val baseUrlUri = Uri.parse(baseUrl)
    // True only when the host matches the base URL's host and the first path segment passes
    // isAppMenu; a URL with no path segments gives null and so false.
    return (urlUri.host == baseUrlUri.host && urlUri.pathSegments?.getOrNull(0)?.isAppMenu() == true)
}
