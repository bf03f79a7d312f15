// Stand-in for the Google Maps SDK's GoogleMap: keeps type, camera, markers and layers as set and shows them as text.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GoogleMap {
    private static final String[] MAP_TYPES = {"none", "normal", "satellite", "terrain", "hybrid"};

    private final List<MarkerOptions> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0.0d, 0.0d), 2.0f, 0.0f, 0.0f);
    private int mapType = 1;
    private boolean buildings;
    private boolean myLocation;
    private boolean traffic;
    private TextView view;

    /** Called by the map fragment: the view that shows this map. */
    public void attach(TextView view) {
        this.view = view;
        show();
    }

    public void addMarker(MarkerOptions marker) {
        markers.add(marker);
        show();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        show();
    }

    /** animateCamera over a duration; the stand-in moves at once. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
    }

    /** clear: removes the markers. */
    public void clear() {
        markers.clear();
        show();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** animateCamera; the stand-in moves at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Buildings layer. */
    public void setBuildingsEnabled(boolean enabled) {
        buildings = enabled;
        show();
    }

    /** setMapType: 1 normal, 2 satellite, 3 terrain, 4 hybrid. */
    public void setMapType(int type) {
        mapType = type;
        show();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocation = enabled;
        show();
    }

    public void setTrafficEnabled(boolean enabled) {
        traffic = enabled;
        show();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        text.append("Map: ").append(mapType >= 0 && mapType < MAP_TYPES.length ? MAP_TYPES[mapType] : "type " + mapType);
        text.append(String.format(Locale.US, "\nCamera: %s zoom %.1f tilt %.1f bearing %.1f",
                camera.target, camera.zoom, camera.tilt, camera.bearing));
        text.append("\nTraffic: ").append(traffic ? "on" : "off");
        text.append("\nMy location: ").append(myLocation ? "on" : "off");
        text.append("\nBuildings: ").append(buildings ? "on" : "off");
        text.append("\nMarkers: ").append(markers.size());
        for (MarkerOptions marker : markers) {
            text.append("\n- ").append(marker.getTitle() == null ? "marker" : marker.getTitle().trim()).append(' ').append(marker.position);
        }
        return text.toString();
    }

    private void show() {
        if (view != null) {
            view.setText(toString());
        }
    }

    /** Told when a camera animation ends or is cancelled. */
    public interface CancelableCallback {
    }
}
