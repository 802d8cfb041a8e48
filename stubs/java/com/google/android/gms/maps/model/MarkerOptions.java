// Stand-in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps, left out: see GoogleMap.java).
// GoogleMap.addMarker copies these values, so one options object can place several markers.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;
    // the icon's point that sits on the position, as fractions of its size: bottom centre by default
    float anchorU = 0.5f;
    float anchorV = 1.0f;

    public MarkerOptions position(LatLng position) {
        if (position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) { this.title = title; return this; }

    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
}
