// Stand-in for the Google Maps SDK's MarkerOptions (x3.c_2): x sets the position, p is the title.
package x3;

import com.google.android.gms.maps.model.LatLng;

public final class c_2 {
    public LatLng position;
    public String p;

    public c_2 x(LatLng position) {
        this.position = position;
        return this;
    }
}
