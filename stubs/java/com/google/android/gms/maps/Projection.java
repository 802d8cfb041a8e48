// Stand-in for com.google.android.gms.maps.Projection (play-services-maps, left out: see GoogleMap.java): Web
// Mercator, as Google's maps draw it, on a world 256 dp wide at zoom 0 that doubles with each zoom level; the
// camera target sits at the centre of the map view less its padding. Tilt and bearing are not applied.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {

    static final double TILE = 256.0;

    /** The map view's size and padding in pixels, and its screen density. */
    static final class Size {
        final int width, height, left, top, right, bottom;
        final float density;

        Size(int width, int height, int[] padding, float density) {
            this.width = width;
            this.height = height;
            this.left = padding[0];
            this.top = padding[1];
            this.right = padding[2];
            this.bottom = padding[3];
            this.density = density;
        }
    }

    private final CameraPosition camera;
    private final Size view;

    Projection(CameraPosition camera, Size view) {
        this.camera = camera;
        this.view = view;
    }

    /** The point of the map view, in pixels from its top left corner, that shows location. */
    public Point toScreenLocation(LatLng location) {
        double scale = scale();
        return new Point(
                (int) Math.round(centreX() + (worldX(location.longitude) - worldX(camera.target.longitude)) * scale),
                (int) Math.round(centreY() + (worldY(location.latitude) - worldY(camera.target.latitude)) * scale));
    }

    /** The location shown at a point of the map view. */
    public LatLng fromScreenLocation(Point point) {
        double scale = scale();
        return new LatLng(
                latitude(worldY(camera.target.latitude) + (point.y - centreY()) / scale),
                longitude(worldX(camera.target.longitude) + (point.x - centreX()) / scale));
    }

    private double scale() {
        return TILE * view.density * Math.pow(2, camera.zoom);
    }

    private double centreX() {
        return view.left + (view.width - view.left - view.right) / 2.0;
    }

    private double centreY() {
        return view.top + (view.height - view.top - view.bottom) / 2.0;
    }

    // Longitude and latitude to the world's x and y, each from 0 to 1 (west to east, north to south), and back.

    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double worldY(double latitude) {
        // The clamp only keeps the log finite: the library's square world ends at about ±85.05°,
        // where y is 0 or 1, but latitudes past that still map outside 0 to 1 here, and those
        // beyond about ±89.2° all land on one y.
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360.0 - 180.0;
    }

    static double latitude(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2);
    }
}
