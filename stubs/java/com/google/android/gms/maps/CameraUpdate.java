// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps, left out: see GoogleMap.java): works
// out the camera position it moves to from the map's current camera and the map view's size in pixels.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        CameraPosition apply(CameraPosition current, Projection.Size view);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
