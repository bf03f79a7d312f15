// Stand-in for the Google Maps SDK's MarkerOptions: position sets where the marker goes, title its title.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }
}
