// Stand-in for com.google.android.gms.maps.GoogleMap. play-services-maps is served, but its map needs Google Play
// services on the device, which Robolectric lacks: its MapView never delivers a map there (and a tapped detail row
// throws GooglePlayServicesMissingManifestValueException). So play-services-maps is left out of pom.xml and
// stubs/java/com/google/android/gms/maps holds a plain stand-in of the members the app calls (MapView and its
// lifecycle, SupportMapFragment, getMapAsync, markers, camera, projection, info windows, listeners). It draws no
// tiles: it keeps the markers the app places (getMarkers(), for a test to read) and answers taps on its MapView as
// a map does: a tap on a marker shows that marker's info window, a tap elsewhere closes it and goes to the map click
// listener with the location under the finger.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap implements Marker.Host {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final int[] padding = new int[4];
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f);
    private boolean myLocationEnabled;
    private OnMapClickListener mapClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowCloseListener infoWindowCloseListener;
    private Marker infoWindowMarker;
    private View infoWindow;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public void clear() {
        if (infoWindowMarker != null) infoWindowMarker.hideInfoWindow();
        markers.clear();
        view.invalidate();
    }

    /** Moves at once: the stand-in has no animation. */
    public void animateCamera(CameraUpdate update) {
        camera = update.move.apply(camera, size());
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(camera, size());
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The stand-in has no location source: the my-location layer is only switched. */
    public void setMyLocationEnabled(boolean enabled) {
        // No permission check is made: the library's GoogleMap throws SecurityException when no
        // location permission has been granted, while this one only stores the flag.
        myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
        infoWindowCloseListener = listener;
    }

    /**
     * The info window's view, from the adapter or else a plain one with the marker's title and snippet, measured
     * and laid out as the map would draw it (it is not attached: a map shows it as a picture). A marker with
     * neither title nor snippet and no adapter view gets none.
     */
    @Override
    public boolean showInfoWindow(Marker marker) {
        if (infoWindowMarker != null && infoWindowMarker != marker) infoWindowMarker.hideInfoWindow();
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        // When the adapter gives only contents, they stand here as the whole window, while the
        // library puts getInfoContents inside its default bubble frame, so the size measured below
        // lacks that frame.
        if (window == null && infoWindowAdapter != null) window = infoWindowAdapter.getInfoContents(marker);
        if (window == null && (marker.getTitle() != null || marker.getSnippet() != null)) {
            TextView text = new TextView(view.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle()
                    : marker.getTitle() == null ? marker.getSnippet() : marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        if (window == null) return false;
        if (window.getLayoutParams() == null) {
            window.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        window.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        infoWindowMarker = marker;
        infoWindow = window;
        return true;
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        if (infoWindowMarker != marker) return;
        infoWindowMarker = null;
        infoWindow = null;
        if (infoWindowCloseListener != null) infoWindowCloseListener.onInfoWindowClose(marker);
    }

    /** A tap at (x, y) of the map view: the topmost marker there shows its info window, else a map click. */
    void onTap(int x, int y) {
        Projection projection = getProjection();
        int size = Math.round(24 * view.getResources().getDisplayMetrics().density);
        if (infoWindowMarker != null) {
            // the open window stands centred on top of its marker and takes the taps that fall on it
            Point point = projection.toScreenLocation(infoWindowMarker.getPosition());
            int bottom = infoWindowMarker.bounds(point.x, point.y, size).top;
            int left = point.x - infoWindow.getWidth() / 2;
            // The tap is dropped here, where the library would report it as a click on the info
            // window instead of on the map.
            if (x >= left && x < left + infoWindow.getWidth() && y >= bottom - infoWindow.getHeight() && y < bottom) return;
        }
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point point = projection.toScreenLocation(marker.getPosition());
            if (marker.bounds(point.x, point.y, size).contains(x, y)) {
                // Only the info window opens: the library's default marker click also moves the
                // camera to the marker, but the camera here stays where it was.
                marker.showInfoWindow();
                return;
            }
        }
        if (infoWindowMarker != null) infoWindowMarker.hideInfoWindow();
        if (mapClickListener != null) mapClickListener.onMapClick(projection.fromScreenLocation(new Point(x, y)));
    }

    List<Marker> markers() {
        return markers;
    }

    private Projection.Size size() {
        return new Projection.Size(view.getWidth(), view.getHeight(), padding,
                view.getResources().getDisplayMetrics().density);
    }
}
