// Stand-in for the Google Maps SDK's UiSettings (as GoogleMap.getUiSettings hands it back): setMyLocationButtonEnabled sets the button's flag.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean enabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
