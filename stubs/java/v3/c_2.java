// Stand-in for the Google Maps SDK's GoogleMap (v3.c_2): keeps type, camera, markers and layers as set and shows them as text.
package v3;

import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class c_2 {
    private static final String[] MAP_TYPES = {"none", "normal", "satellite", "terrain", "hybrid"};

    private final List<x3.c_2> markers = new ArrayList<>();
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

    /** addMarker. */
    public void a(x3.c_2 marker) {
        markers.add(marker);
        show();
    }

    /** moveCamera. */
    public void b(CameraUpdate update) {
        camera = update.apply(camera);
        show();
    }

    /** animateCamera over a duration; the stand-in moves at once. */
    public void c(CameraUpdate update, int durationMs, CancelableCallback callback) {
        b(update);
    }

    /** clear: removes the markers. */
    public void d() {
        markers.clear();
        show();
    }

    /** getUiSettings. */
    public UiSettings e() {
        return uiSettings;
    }

    /** animateCamera; the stand-in moves at once. */
    public void f(CameraUpdate update) {
        b(update);
    }

    /** Buildings layer. */
    public void g(boolean enabled) {
        buildings = enabled;
        show();
    }

    /** setMapType: 1 normal, 2 satellite, 3 terrain, 4 hybrid. */
    public void h(int type) {
        mapType = type;
        show();
    }

    /** setMyLocationEnabled. */
    public void i(boolean enabled) {
        myLocation = enabled;
        show();
    }

    /** setTrafficEnabled. */
    public void j(boolean enabled) {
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
        for (x3.c_2 marker : markers) {
            text.append("\n- ").append(marker.p == null ? "marker" : marker.p.trim()).append(' ').append(marker.position);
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
