/*
 * Each public function builds two URIs: one for a map or navigation app, and one for the Google
 * Maps web site. open() tries the app URI first, then the web URI, and only logs when neither can
 * be started. viewIntent adds a new-task flag whenever the context is not an Activity.
 */
package be.weltedex.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.LogUtils

/**
 * Opens a place or a route in the device's map app; without one, in the browser (Google Maps web).
 */
object MapUtils {

    /**
     * Shows the point with the address as its label.
     */
    fun openMap(context: Context, lat: Double, lng: Double, address: String?) {
        // The label goes in brackets after the point: geo:0,0?q=lat,lng(label).
        val label = if (address.isNullOrBlank()) "" else "(${Uri.encode(address.trim())})"
        // The coordinates are written with Double.toString. For example 50.85 and 4.35 with the
        // address "Rue X" give geo:0,0?q=50.85,4.35(Rue%20X), and the web URI gets
        // query=50.85,4.35.
        open(
            context,
            Uri.parse("geo:0,0?q=$lat,$lng$label"),
            Uri.parse("https://www.google.com/maps/search/?api=1&query=$lat,$lng")
        )
    }

    /**
     * Searches the address when there are no coordinates; a blank address does nothing.
     */
    fun openMap(context: Context, address: String?) {
        // Without this check a blank query would open an empty search.
        if (address.isNullOrBlank()) return
        // The trimmed address is encoded once and used in both URIs; for example " Grand Place 1 "
        // becomes Grand%20Place%201.
        val query = Uri.encode(address.trim())
        open(
            context,
            Uri.parse("geo:0,0?q=$query"),
            Uri.parse("https://www.google.com/maps/search/?api=1&query=$query")
        )
    }

    /**
     * Starts a route from the current location to the point.
     */
    fun directions(context: Context, lat: Double, lng: Double) {
        // The google.navigation scheme needs a navigation app; the web directions URI is the
        // fallback.
        open(
            context,
            Uri.parse("google.navigation:q=$lat,$lng"),
            Uri.parse("https://www.google.com/maps/dir/?api=1&destination=$lat,$lng")
        )
    }

    /**
     * Only ActivityNotFoundException is caught; any other exception from startActivity reaches the
     * caller.
     */
    private fun open(context: Context, appUri: Uri, webUri: Uri) {
        try {
            context.startActivity(viewIntent(context, appUri))
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(viewIntent(context, webUri))
            } catch (e: ActivityNotFoundException) {
                // The user gets no message; the failure is only logged.
                LogUtils.e("No app can open $webUri", e)
            }
        }
    }

    private fun viewIntent(context: Context, uri: Uri) = Intent(Intent.ACTION_VIEW, uri).apply {
        // Started from an application context (e.g. a map click listener) it needs its own task.
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
