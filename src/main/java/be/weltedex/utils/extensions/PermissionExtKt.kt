/*
 * Checks and explains Android runtime permissions for camera and location. The has functions query
 * the current grant state, the shouldShow functions ask the platform whether a rationale should be
 * shown, and openPermissionSetting opens this app's details page in system settings. The Fragment
 * versions delegate through requireActivity, so they throw if the fragment is not attached to an
 * activity.
 */
package be.weltedex.utils.extensions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.PermissionUtils

fun hasLocationPermission(): Boolean {
    return PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
}

fun hasCameraPermission(): Boolean {
    return PermissionUtils.isGranted(Manifest.permission.CAMERA)
}

fun Fragment.shouldShowRequestCameraPermission(): Boolean {
    return ActivityCompat.shouldShowRequestPermissionRationale(
        requireActivity(), Manifest.permission.CAMERA
    )
}

/**
 * True if a rationale is advised for either fine or coarse location.
 */
fun Activity.shouldShowRequestLocationPermission(): Boolean {
    return ActivityCompat.shouldShowRequestPermissionRationale(
        this, Manifest.permission.ACCESS_FINE_LOCATION
    ) || ActivityCompat.shouldShowRequestPermissionRationale(
        this, Manifest.permission.ACCESS_COARSE_LOCATION
    )
}

fun Fragment.shouldShowRequestLocationPermission(): Boolean {
    return requireActivity().shouldShowRequestLocationPermission()
}

fun Activity.openPermissionSetting() {
    startActivity(Intent().apply {
        action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The "package" scheme URI carrying this app's package name selects which app's details
        // page opens.
        val uri = Uri.fromParts("package", packageName, null)
        data = uri
    })
}

fun Fragment.openPermissionSetting() {
    requireActivity().openPermissionSetting()
}
