// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps, left out: see GoogleMap.java):
// the marker image, which the stand-in MapView draws and uses for taps.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
