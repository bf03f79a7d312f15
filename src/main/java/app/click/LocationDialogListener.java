/*
 * Another dialog button listener dispatched by kind, this one for three screens. Each constructor
 * stores its screen and a kind from 0 to 2, and onClick casts target back according to that kind.
 * LocationActivity gets the location settings with no result expected. BelriTecActivity gets the
 * accessibility settings. VoiceNavigationActivity gets the location settings for a result with
 * request code 200.
 */
package app.click;

import android.content.DialogInterface;
import android.content.Intent;

import com.smart.application.collection.mobilenumbertracker.activities.LocationActivity;
import com.smart.application.collection.mobilenumbertracker.belritec.BelriTecActivity;
import com.smart.application.collection.mobilenumbertracker.navigation.VoiceNavigationActivity;

public final class LocationDialogListener implements DialogInterface.OnClickListener {

    /**
     * Typed as Object; kind, set by the same constructor, keeps the casts in onClick matching.
     */
    public final Object target;
    public final int kind;

    public LocationDialogListener(LocationActivity activity) { target = activity; kind = 0; }
    public LocationDialogListener(BelriTecActivity activity) { target = activity; kind = 1; }
    public LocationDialogListener(VoiceNavigationActivity activity) { target = activity; kind = 2; }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                LocationActivity locationActivity = (LocationActivity) target;
                locationActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 1:
                BelriTecActivity flash = (BelriTecActivity) target;
                // Accessibility settings return to BelriTecActivity with request code 0. The
                // notification listener request in ActivityDialogListener uses 2.
                flash.startActivityForResult(new Intent("android.settings.ACCESSIBILITY_SETTINGS"), 0);
                return;
            // Only kind 2 reaches here, since no constructor sets any other value.
            default:
                VoiceNavigationActivity voiceNav = (VoiceNavigationActivity) target;
                voiceNav.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 200);
        }
    }
}
