package app.parking;

import android.content.DialogInterface;

import com.smart.application.collection.mobilenumbertracker.parking.ParkingActivity;

/**
 * A shared, stateless listener that cancels whichever dialog it is attached to. The button index
 * is ignored.
 */
public final class DialogCancelOnClickListener implements DialogInterface.OnClickListener {
    public static final DialogCancelOnClickListener INSTANCE = new DialogCancelOnClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String address = ParkingActivity.currentAddress;
        dialogInterface.cancel();
    }
}
