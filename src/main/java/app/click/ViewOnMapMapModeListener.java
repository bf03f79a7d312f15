package app.click;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.smart.application.collection.mobilenumbertracker.activities.ViewonMapActivity;

/**
 * Kind 0 goes back and kind 1 flips the camera view. In TrafficMapModeListener, kind 0 is the
 * flip. Kind 2 passes 1 to h; other kinds pass 3. Both close the panel.
 */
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
                    activity.currentLatLng = new LatLng(activity.lastLocation.getLatitude(), activity.lastLocation.getLongitude());
                    x3.c_2 markerOptions = new x3.c_2();
                    markerOptions.x(activity.currentLatLng);
                    markerOptions.p = "Current Location  ";
                    activity.googleMap.a(markerOptions);
                    activity.googleMap.b(v3.b_2.c(activity.currentLatLng, 15.0f));
                    activity.googleMap.b(v3.b_2.d());
                    activity.googleMap.c(v3.b_2.e(15.0f), 20, null);
                    activity.googleMap.f(v3.b_2.b(activity.currentLatLng));
                    LatLng target = activity.currentLatLng;
                    com.google.android.gms.common.internal.h_2.i(target, "location must not be null.");
                    // CameraPosition takes target, zoom, tilt and bearing: zoom 15, flat, bearing
                    // 150 degrees.
                    activity.googleMap.b(v3.b_2.a(new CameraPosition(target, 15.0f, 0.0f, 150.0f)));
                } else {
                    activity.tilted = true;
                    activity.mode2d3dText.setText("2D");
                    activity.currentLatLng = new LatLng(activity.lastLocation.getLatitude(), activity.lastLocation.getLongitude());
                    x3.c_2 markerOptions2 = new x3.c_2();
                    markerOptions2.x(activity.currentLatLng);
                    markerOptions2.p = "Current Location  ";
                    activity.googleMap.a(markerOptions2);
                    activity.googleMap.b(v3.b_2.c(activity.currentLatLng, 15.0f));
                    activity.googleMap.b(v3.b_2.d());
                    activity.googleMap.c(v3.b_2.e(15.0f), 2000, null);
                    activity.googleMap.f(v3.b_2.b(activity.currentLatLng));
                    LatLng target2 = activity.currentLatLng;
                    com.google.android.gms.common.internal.h_2.i(target2, "location must not be null.");
                    // Same position tilted 70 degrees. A tilt outside 0 to 90 makes the
                    // constructor throw.
                    activity.googleMap.b(v3.b_2.a(new CameraPosition(target2, 15.0f, 70.0f, 150.0f)));
                }
                activity.googleMap.j(true);
                return;
            case 2:
                activity.googleMap.h(1);
                activity.optionLayout.setVisibility(View.GONE);
                return;
            default:
                activity.googleMap.h(3);
                activity.optionLayout.setVisibility(View.GONE);
        }
    }
}
