// Stand-in for the Google Maps SDK's CameraUpdateFactory (v3.b_2): a position, b target, c target+zoom, d zoom in, e zoom.
package v3;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class b_2 {
    /** newCameraPosition. */
    public static CameraUpdate a(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            public CameraPosition apply(CameraPosition current) {
                return position;
            }
        };
    }

    /** newLatLng. */
    public static CameraUpdate b(final LatLng target) {
        return new CameraUpdate() {
            @Override
            public CameraPosition apply(CameraPosition current) {
                return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
            }
        };
    }

    /** newLatLngZoom. */
    public static CameraUpdate c(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            public CameraPosition apply(CameraPosition current) {
                return new CameraPosition(target, zoom, current.tilt, current.bearing);
            }
        };
    }

    /** zoomIn. */
    public static CameraUpdate d() {
        return new CameraUpdate() {
            @Override
            public CameraPosition apply(CameraPosition current) {
                return new CameraPosition(current.target, current.zoom + 1.0f, current.tilt, current.bearing);
            }
        };
    }

    /** zoomTo. */
    public static CameraUpdate e(final float zoom) {
        return new CameraUpdate() {
            @Override
            public CameraPosition apply(CameraPosition current) {
                return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
            }
        };
    }
}
