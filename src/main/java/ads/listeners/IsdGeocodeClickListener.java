package ads.listeners;

import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.application.collection.mobilenumbertracker.codes.ISDActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Card click in the ISD sheet. It marks the first geocoded location of selectedIsd on the map,
 * zooms to it, and cancels the sheet.
 */
public final class IsdGeocodeClickListener implements View.OnClickListener {
    public final ISDActivity activity;
    public final BottomSheetDialog dialog;

    public IsdGeocodeClickListener(ISDActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Without a Geocoder backend nothing is looked up, but the sheet still closes.
        if (Geocoder.isPresent()) {
            activity.map.clear();
            // The lookup may go over the network, so it runs on a thread of its own and the
            // marker is set back on the main thread.
            new Thread(() -> {
                try {
                    // Asks for at most five results. Entries lacking latitude or longitude are
                    // skipped, so points can be empty even when addresses is not.
                    List<Address> addresses = new Geocoder(activity.context).getFromLocationName(activity.selectedIsd, 5);
                    ArrayList<LatLng> points = new ArrayList<>(addresses.size());
                    for (Address address : addresses) {
                        if (address.hasLatitude() && address.hasLongitude()) {
                            points.add(new LatLng(address.getLatitude(), address.getLongitude()));
                        }
                    }
                    // mark the first match on the map and zoom to it
                    if (!points.isEmpty()) {
                        activity.runOnUiThread(() -> {
                            LatLng first = points.get(0);
                            GoogleMap map = activity.map;
                            MarkerOptions marker = new MarkerOptions();
                            marker.position(first);
                            map.addMarker(marker);
                            activity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(first, 3.0F));
                        });
                    }
                } catch (IOException e) {
                    // geocoding failed, e.g. with no network; a toast says so
                    activity.runOnUiThread(() -> Toast.makeText(activity, "Unable to Get Location", Toast.LENGTH_SHORT).show());
                }
            }).start();
        }
        // Reached on every path, without waiting for the lookup, and with no Geocoder.
        dialog.cancel();
    }
}
