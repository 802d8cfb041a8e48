// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps, left out: see GoogleMap.java).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
