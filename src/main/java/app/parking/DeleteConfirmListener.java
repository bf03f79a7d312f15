package app.parking;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.smart.application.collection.mobilenumbertracker.parking.ParkingActivity;

/**
 * Deletes one saved location from both the database and the adapter's list, matching the database
 * row by the item's id.
 */
public final class DeleteConfirmListener implements View.OnClickListener {
    public final ParkingAdapter adapter;
    public final Dialog dialog;
    public final int position;

    public DeleteConfirmListener(ParkingAdapter parkingAdapter, int i, Dialog dialog) {
        this.adapter = parkingAdapter;
        this.position = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ParkingAdapter parkingAdapter = this.adapter;
        int i = this.position;
        Dialog dialog = this.dialog;
        // The id must be read before remove(i), because removal shifts every later item down by
        // one.
        String str = parkingAdapter.items.get(i).id;
        parkingAdapter.dbHelper.getWritableDatabase().delete("location", "id\t= ?", new String[]{String.valueOf(str)});
        Log.d("ggg", "aaya");
        parkingAdapter.items.remove(i);
        parkingAdapter.a.b();
        // When the last row is gone, the parking screen is started again.
        if (parkingAdapter.items.size() < 1) {
            parkingAdapter.context.startActivity(new Intent(parkingAdapter.context, ParkingActivity.class));
        }
        Toast.makeText(parkingAdapter.context, "Location Deleted!", 0).show();
        dialog.dismiss();
    }
}
