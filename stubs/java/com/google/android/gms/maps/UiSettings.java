// Stand-in for the Google Maps SDK's UiSettings (as GoogleMap v3.c_2.e() hands it back): f sets a control's flag.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean enabled = true;

    public void f(boolean enabled) {
        this.enabled = enabled;
    }
}
