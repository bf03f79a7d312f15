/*
 * Handles TrafficActivity's 2D/3D button (kind 0) and two map-type buttons: 1 for normal, any
 * other kind for terrain. The 2D/3D branch flips the activity's tilted flag and rebuilds
 * currentLatLng from lastLocation. It then adds a marker there and runs a chain of camera steps.
 * The chain ends at a position with zoom 15 and bearing 150, with tilt 0 for flat and 70 for
 * tilted. Traffic display is switched on after either branch.
 */
package app.click;

import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import com.smart.application.collection.mobilenumbertracker.activities.TrafficActivity;

public final class TrafficMapModeListener implements View.OnClickListener {

    public final TrafficActivity activity;
    public final int kind;

    public TrafficMapModeListener(TrafficActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Toggles between the flat and the tilted camera view
                if (activity.tilted) {
                    // A tilted value of true means the tilted view was showing, so this branch
                    // goes flat. The label then reads 3D, naming the view the next click gives.
                    activity.tilted = false;
                    activity.mode2d3dText.setText("3D");
                    // lastLocation must be set before this click or the read throws. The LatLng is
                    // rebuilt on each toggle from whatever lastLocation holds now.
                    activity.currentLatLng = new LatLng(activity.lastLocation.getLatitude(), activity.lastLocation.getLongitude());
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(activity.currentLatLng);
                    markerOptions.title("Current Location  ");
                    // Each toggle adds another marker at the current position.
                    activity.googleMap.addMarker(markerOptions);
                    activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.currentLatLng, 15.0f));
                    // Zoom goes from 15 to 16 here, and the next step animates it back to 15 over
                    // 20 ms.
                    activity.googleMap.moveCamera(CameraUpdateFactory.zoomIn());
                    activity.googleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f), 20, null);
                    activity.googleMap.animateCamera(CameraUpdateFactory.newLatLng(activity.currentLatLng));
                    LatLng target = activity.currentLatLng;
                    Preconditions.checkNotNull(target, "location must not be null.");
                    // Flat view: zoom 15, tilt 0, bearing 150 degrees.
                    activity.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(target, 15.0f, 0.0f, 150.0f)));
                } else {
                    activity.tilted = true;
                    activity.mode2d3dText.setText("2D");
                    activity.currentLatLng = new LatLng(activity.lastLocation.getLatitude(), activity.lastLocation.getLongitude());
                    MarkerOptions markerOptions2 = new MarkerOptions();
                    markerOptions2.position(activity.currentLatLng);
                    markerOptions2.title("Current Location  ");
                    activity.googleMap.addMarker(markerOptions2);
                    activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.currentLatLng, 15.0f));
                    activity.googleMap.moveCamera(CameraUpdateFactory.zoomIn());
                    // Same steps as the flat branch, but the zoom back to 15 is animated over 2000
                    // ms instead of 20.
                    activity.googleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f), 2000, null);
                    activity.googleMap.animateCamera(CameraUpdateFactory.newLatLng(activity.currentLatLng));
                    LatLng target2 = activity.currentLatLng;
                    Preconditions.checkNotNull(target2, "location must not be null.");
                    // Same target, zoom and bearing as the flat view, with tilt 70 instead of 0.
                    activity.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(target2, 15.0f, 70.0f, 150.0f)));
                }
                // Runs after both branches, so traffic stays on whichever view the toggle ends in.
                activity.googleMap.setTrafficEnabled(true);
                return;
            case 1:
                // 1 is GoogleMap's normal type and 3 below is its terrain type. Both close the
                // options panel that TrafficClickListener toggles.
                activity.googleMap.setMapType(1);
                activity.optionLayout.setVisibility(View.GONE);
                return;
            default:
                activity.googleMap.setMapType(3);
                activity.optionLayout.setVisibility(View.GONE);
        }
    }
}
