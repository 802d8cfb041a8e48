// Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps, left out: see GoogleMap.java): the
// switches the app sets. The stand-in map has no gestures or controls of its own, so they are only kept.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean zoomControls, zoomGestures = true, scrollGestures = true, rotateGestures = true;
    private boolean mapToolbar = true, myLocationButton = true;

    public boolean isZoomControlsEnabled() { return zoomControls; }

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }

    public boolean isZoomGesturesEnabled() { return zoomGestures; }

    public void setZoomGesturesEnabled(boolean enabled) { zoomGestures = enabled; }

    public boolean isScrollGesturesEnabled() { return scrollGestures; }

    public void setScrollGesturesEnabled(boolean enabled) { scrollGestures = enabled; }

    public boolean isRotateGesturesEnabled() { return rotateGestures; }

    public void setRotateGesturesEnabled(boolean enabled) { rotateGestures = enabled; }

    public boolean isMapToolbarEnabled() { return mapToolbar; }

    public void setMapToolbarEnabled(boolean enabled) { mapToolbar = enabled; }

    public boolean isMyLocationButtonEnabled() { return myLocationButton; }

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }
}
