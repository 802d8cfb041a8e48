// Stand-in for com.google.android.gms.maps.MapView (play-services-maps, left out: see GoogleMap.java): a plain view
// that holds one GoogleMap, draws its markers on a blank ground and hands its taps to the map. The lifecycle calls
// the app forwards have nothing to start or stop here.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE4));
        paint.setColor(Color.rgb(0xD0, 0x30, 0x30));
    }

    /** Hands the map over on the main thread, after the caller returns, as a map does once it is ready. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** The map this view shows, for a test to read its markers. */
    public GoogleMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every ACTION_UP counts as a tap, even one that ends a drag, and no pan or pinch ever
        // moves the camera, unlike the library's MapView gestures.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) map.onTap((int) event.getX(), (int) event.getY());
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        for (Marker marker : map.markers()) {
            Point point = projection.toScreenLocation(marker.getPosition());
            marker.draw(canvas, point.x, point.y, size, paint);
        }
    }
}
