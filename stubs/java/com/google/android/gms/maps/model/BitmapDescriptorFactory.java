// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps, left out: see
// GoogleMap.java).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        // Works at any time here, while the library's factory throws until the maps SDK has been
        // initialized.
        if (image == null) throw new NullPointerException("null image");
        return new BitmapDescriptor(image);
    }
}
