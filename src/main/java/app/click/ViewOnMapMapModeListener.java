/*
 * Handles ViewonMapActivity's back button (kind 0), its 2D/3D button (1) and two map-type buttons
 * (2 for normal, any other kind for terrain). The 2D/3D branch follows the same steps as
 * TrafficMapModeListener. It flips tilted, rebuilds currentLatLng from lastLocation and adds a
 * marker there. It then runs zoom and pan steps and settles on a CameraPosition at zoom 15 and
 * bearing 150, with tilt 0 or 70. Traffic is enabled after either branch. The map, label, flag and
 * location all live on the activity, so other code that reads them sees the new state.
 */
package app.click;

import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import com.smart.application.collection.mobilenumbertracker.activities.ViewonMapActivity;

public final class ViewOnMapMapModeListener implements View.OnClickListener {

    public final ViewonMapActivity activity;
    public final int kind;

    public ViewOnMapMapModeListener(ViewonMapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // Toggles between the flat and the tilted camera view. tilted true means the
                // tilted view is showing, and the label names the view the next click switches to.
                // lastLocation must already be set, or getLatitude throws.
                if (activity.tilted) {
                    activity.tilted = false;
                    activity.mode2d3dText.setText("3D");
                    // Rebuilt on every toggle from whatever lastLocation holds at that moment.
                    activity.currentLatLng = new LatLng(activity.lastLocation.getLatitude(), activity.lastLocation.getLongitude());
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(activity.currentLatLng);
                    markerOptions.title("Current Location  ");
                    // Each toggle adds one more marker at that point.
                    activity.googleMap.addMarker(markerOptions);
                    activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.currentLatLng, 15.0f));
                    // This takes zoom from 15 to 16, and the 20 ms animation below brings it back
                    // to 15.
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
                    // Same steps as the flat branch, except that the zoom back to 15 is animated
                    // over 2000 ms rather than 20.
                    activity.googleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f), 2000, null);
                    activity.googleMap.animateCamera(CameraUpdateFactory.newLatLng(activity.currentLatLng));
                    LatLng target2 = activity.currentLatLng;
                    Preconditions.checkNotNull(target2, "location must not be null.");
                    // Tilted view: the same target, zoom and bearing as the flat view, with tilt
                    // 70.
                    activity.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(target2, 15.0f, 70.0f, 150.0f)));
                }
                // Applied after either branch, so traffic is on whichever view the toggle ends in.
                activity.googleMap.setTrafficEnabled(true);
                return;
            case 2:
                // 1 is GoogleMap's normal type and 3 below is terrain. ViewOnMapClickListener sets
                // satellite and hybrid, so the two classes cover all four types.
                activity.googleMap.setMapType(1);
                activity.optionLayout.setVisibility(View.GONE);
                return;
            default:
                activity.googleMap.setMapType(3);
                activity.optionLayout.setVisibility(View.GONE);
        }
    }
}
