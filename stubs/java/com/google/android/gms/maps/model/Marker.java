// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps, left out: see GoogleMap.java): a marker
// placed on the stand-in map, which keeps it in GoogleMap.getMarkers() until the map is cleared.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Marker {

    /** The map side of a marker: shows and hides its info window. */
    public interface Host {
        boolean showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);
    }

    private final Host host;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final Bitmap icon;
    private final float anchorU;
    private final float anchorV;
    private boolean infoWindowShown;

    public Marker(Host host, MarkerOptions options) {
        if (options.position == null) throw new IllegalArgumentException("no position");
        this.host = host;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon == null ? null : options.icon.bitmap;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
    }

    public LatLng getPosition() { return position; }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public boolean isInfoWindowShown() { return infoWindowShown; }

    public void showInfoWindow() {
        infoWindowShown = host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (!infoWindowShown) return;
        infoWindowShown = false;
        host.hideInfoWindow(this);
    }

    /** Where the icon covers the map when its anchor sits at (x, y); a marker without an icon covers size px. */
    public Rect bounds(int x, int y, int size) {
        int w = icon == null ? size : icon.getWidth();
        int h = icon == null ? size : icon.getHeight();
        int left = x - Math.round(anchorU * w);
        int top = y - Math.round(anchorV * h);
        return new Rect(left, top, left + w, top + h);
    }

    /** Draws the icon, or a plain dot in its place, with its anchor at (x, y). */
    public void draw(Canvas canvas, int x, int y, int size, Paint paint) {
        Rect r = bounds(x, y, size);
        if (icon != null) canvas.drawBitmap(icon, null, r, paint);
        else canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), size / 2f, paint);
    }
}
