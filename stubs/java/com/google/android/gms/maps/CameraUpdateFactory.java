// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps, left out: see GoogleMap.java).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, view) -> position);
    }

    /**
     * Centres the bounds in a width x height box and takes the largest zoom at which they fit inside it, less
     * padding on each side.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((current, view) -> {
            double west = Projection.worldX(bounds.southwest.longitude);
            double east = Projection.worldX(bounds.northeast.longitude);
            double north = Projection.worldY(bounds.northeast.latitude);
            double south = Projection.worldY(bounds.southwest.latitude);
            double tile = Projection.TILE * view.density;
            double zoom = Math.min(
                    Math.log((width - 2.0 * padding) / ((east - west) * tile)),
                    Math.log((height - 2.0 * padding) / ((south - north) * tile))) / Math.log(2);
            LatLng centre = new LatLng(Projection.latitude((north + south) / 2), Projection.longitude((west + east) / 2));
            return new CameraPosition(centre, Double.isNaN(zoom) ? 0f : (float) Math.max(0.0, Math.min(MAX_ZOOM, zoom)), 0f, 0f);
        });
    }
}
