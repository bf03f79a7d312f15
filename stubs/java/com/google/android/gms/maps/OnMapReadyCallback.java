// Stand-in for the Google Maps SDK's OnMapReadyCallback: onMapReady is handed the ready map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
