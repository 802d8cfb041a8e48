/*
 * Installs click listeners on a GoogleMap that hand off to MapUtils to open a location or
 * directions.
 */
package be.weltedex.utils.extensions

import android.content.Context
import be.weltedex.utils.MapUtils
import com.google.android.gms.maps.GoogleMap

/**
 * Opens the fixed lat/lng given here, whatever point on the map is tapped.
 */
fun GoogleMap.clickToOpenMap(androidContext: Context, lat: Double, lng: Double, address: String? = null) {
    setOnMapClickListener { MapUtils.openMap(androidContext, lat, lng, address) }
}

/**
 * Uses the tapped point's coordinates; calling any of these replaces the map's previous click
 * listener.
 */
fun GoogleMap.clickToOpenMap(androidContext: Context, address: String? = null) {
    setOnMapClickListener { MapUtils.openMap(androidContext, it.latitude, it.longitude, address) }
}

fun GoogleMap.setOnClickToOpenMapDirections(androidContext: Context) {
    setOnMapClickListener { MapUtils.directions(androidContext, it.latitude, it.longitude) }
}
