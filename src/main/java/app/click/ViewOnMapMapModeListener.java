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

    public final ViewonMapActivity mcontext;
    public final int kind;

    public ViewOnMapMapModeListener(ViewonMapActivity mcontext, int kind) {
        this.mcontext = mcontext;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                mcontext.onBackPressed();
                return;
            case 1:
                // Toggles between the flat and the tilted camera view
                ViewonMapActivity mapActivity1 = mcontext;

                // initialized true means the tilted view is showing, and the label names the view
                // the next click switches to. lastLocation must already be set, or getLatitude
                // throws.
                if (mapActivity1.initialized) {
                    mapActivity1.initialized = false;
                    mapActivity1.mode2d3dText.setText("3D");
                    mapActivity1.currentLatLng = new LatLng(mapActivity1.lastLocation.getLatitude(), mapActivity1.lastLocation.getLongitude());
                    x3.c_2 markerOptions = new x3.c_2();
                    markerOptions.x(mapActivity1.currentLatLng);
                    markerOptions.p = "Current Location  ";
                    mapActivity1.googleMap.a(markerOptions);
                    mapActivity1.googleMap.b(v3.b_2.c(mapActivity1.currentLatLng, 15.0f));
                    mapActivity1.googleMap.b(v3.b_2.d());
                    mapActivity1.googleMap.c(v3.b_2.e(15.0f), 20, null);
                    mapActivity1.googleMap.f(v3.b_2.b(mapActivity1.currentLatLng));
                    LatLng target = mapActivity1.currentLatLng;
                    com.google.android.gms.common.internal.h_2.i(target, "location must not be null.");
                    // CameraPosition takes target, zoom, tilt and bearing: zoom 15, flat, bearing
                    // 150 degrees.
                    mapActivity1.googleMap.b(v3.b_2.a(new CameraPosition(target, 15.0f, 0.0f, 150.0f)));
                } else {
                    mapActivity1.initialized = true;
                    mapActivity1.mode2d3dText.setText("2D");
                    mapActivity1.currentLatLng = new LatLng(mapActivity1.lastLocation.getLatitude(), mapActivity1.lastLocation.getLongitude());
                    x3.c_2 markerOptions2 = new x3.c_2();
                    markerOptions2.x(mapActivity1.currentLatLng);
                    markerOptions2.p = "Current Location  ";
                    mapActivity1.googleMap.a(markerOptions2);
                    mapActivity1.googleMap.b(v3.b_2.c(mapActivity1.currentLatLng, 15.0f));
                    mapActivity1.googleMap.b(v3.b_2.d());
                    mapActivity1.googleMap.c(v3.b_2.e(15.0f), 2000, null);
                    mapActivity1.googleMap.f(v3.b_2.b(mapActivity1.currentLatLng));
                    LatLng target2 = mapActivity1.currentLatLng;
                    com.google.android.gms.common.internal.h_2.i(target2, "location must not be null.");
                    // Same position tilted 70 degrees. A tilt outside 0 to 90 makes the
                    // constructor throw.
                    mapActivity1.googleMap.b(v3.b_2.a(new CameraPosition(target2, 15.0f, 70.0f, 150.0f)));
                }
                mcontext.googleMap.j(true);
                return;
            case 2:
                mcontext.googleMap.h(1);
                mcontext.optionLayout.setVisibility(View.GONE);
                return;
            default:
                mcontext.googleMap.h(3);
                mcontext.optionLayout.setVisibility(View.GONE);
        }
    }
}
