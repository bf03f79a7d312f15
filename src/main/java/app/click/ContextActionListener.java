/*
 * Handles three follow-up clicks, chosen by the constructor used. On the start screen's exit
 * dialog it attaches a review request and closes the dialog. On the city-code sheet it geocodes
 * the selected city and marks it on the map. On a contact row it opens the messaging app addressed
 * to that contact's number. host and data hold the two objects each branch needs, and onClick
 * casts them back by type.
 */
package app.click;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.Toast;

import app.model.Contact;
import app.ui.ContactListAdapter;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.application.collection.mobilenumbertracker.activities.StartActivity;
import com.smart.application.collection.mobilenumbertracker.codes.STDActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ContextActionListener implements View.OnClickListener {
    /**
     * Set by the constructors to 0, 1 or 2; 2, like any other value, runs the default branch.
     */
    public final int type;
    public final Object host;
    public final Object data;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                StartActivity activity = (StartActivity) this.host;
                Dialog exitDialog = (Dialog) this.data;
                // ReviewRequestListener runs when the activity's review task completes, which may
                // be after this dialog has closed.
                activity.reviewTask.addOnCompleteListener(new ReviewRequestListener(activity, 1));
                exitDialog.dismiss();
                return;
            case 1:
                STDActivity stdActivity = (STDActivity) this.host;
                BottomSheetDialog dialog = (BottomSheetDialog) this.data;
                // If the device has no geocoder service, no lookup runs and only the sheet is
                // closed.
                if (Geocoder.isPresent()) {
                    // Old markers are cleared on the main thread before the background lookup
                    // starts.
                    stdActivity.map.clear();
                    // The lookup may go over the network, so it runs on a thread of its own and
                    // the marker is set back on the main thread.
                    new Thread(() -> {
                        try {
                            // selectedItem is read on the worker thread when it runs, not at the
                            // moment of the click.
                            Geocoder geocoder = new Geocoder(stdActivity.context);
                            String placeName = stdActivity.selectedItem;
                            // Asks for at most 5 results. Results without both latitude and
                            // longitude are dropped below.
                            List<Address> addresses = geocoder.getFromLocationName(placeName, 5);
                            // Sized to the number of results, which is at most 5.
                            ArrayList<LatLng> coords = new ArrayList<>(addresses.size());
                            for (Address address : addresses) {
                                if (address.hasLatitude() && address.hasLongitude()) {
                                    coords.add(new LatLng(address.getLatitude(), address.getLongitude()));
                                }
                            }
                            // Mark the first match and move the camera to it.
                            if (coords.size() > 0) {
                                // Map calls must run on the main thread. If no result had
                                // coordinates this block is skipped, and no message is shown.
                                stdActivity.runOnUiThread(() -> {
                                    GoogleMap map = stdActivity.map;
                                    MarkerOptions marker = new MarkerOptions();
                                    marker.position(coords.get(0));
                                    map.addMarker(marker);
                                    // Zoom level 3.0 gives a wide view around the point.
                                    stdActivity.map.animateCamera(CameraUpdateFactory.newLatLngZoom(coords.get(0), 3.0f));
                                });
                            }
                        } catch (IOException e) {
                            // The lookup failed, e.g. with no network; a toast says so.
                            stdActivity.runOnUiThread(() -> Toast.makeText(stdActivity, "Unable to Get Location", Toast.LENGTH_SHORT).show());
                        }
                    }).start();
                }
                // Runs on every path, without waiting for the lookup.
                dialog.cancel();
                // The sheet is already cancelled by this point, while any lookup may still be
                // running.
                return;
            default:
                ContactListAdapter adapter = (ContactListAdapter) this.host;
                Contact contactEntry = (Contact) this.data;
                try {
                    Context context = adapter.context;
                    String number = contactEntry.number;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The mms-sms type together with the address extra asks a messaging app to
                    // open a conversation with that number; no message body is set.
                    intent.setType("vnd.android-dir/mms-sms");
                    intent.putExtra("address", number);
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // A toast is shown when no app accepts the intent.
                    Toast.makeText(adapter.context, "\"Can\\'t find SMS app in your device", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    /**
     * Pairs the start screen with its exit dialog (type 0).
     */
    public ContextActionListener(StartActivity startActivity, Dialog exitDialog) {
        this.type = 0;
        this.host = startActivity;
        this.data = exitDialog;
    }

    /**
     * Pairs the codes screen with the sheet it cancels (type 1).
     */
    public ContextActionListener(STDActivity stdActivity, BottomSheetDialog dialog) {
        this.type = 1;
        this.host = stdActivity;
        this.data = dialog;
    }

    /**
     * Pairs an adapter, whose context starts the intent, with that row's contact (type 2).
     */
    public ContextActionListener(ContactListAdapter contactListAdapter, Contact contactEntry) {
        this.type = 2;
        this.host = contactListAdapter;
        this.data = contactEntry;
    }
}
