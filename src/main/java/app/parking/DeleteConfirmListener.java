/*
 * Handles the Yes button of a single-row delete confirmation. It removes the row from the location
 * table by its id and from the adapter's shared list, then refreshes the list. If no rows remain,
 * it starts ParkingActivity, and it closes the dialog last.
 */
package app.parking;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.smart.application.collection.mobilenumbertracker.parking.ParkingActivity;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final ParkingAdapter adapter;
    public final Dialog dialog;
    public final int position;

    public DeleteConfirmListener(ParkingAdapter adapter, int position, Dialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The id must be read before remove(position), because removal shifts every later item down by
        // one.
        String id = adapter.items.get(position).id;
        // The delete matches on the stored id, not on the list position, so it removes exactly the
        // row that was shown.
        adapter.dbHelper.getWritableDatabase().delete("location", "id\t= ?", new String[]{String.valueOf(id)});
        Log.d("ggg", "aaya");
        adapter.items.remove(position);
        // Rebinding every row also gives each more icon a new ItemMenuListener with its updated
        // position.
        adapter.notifyDataSetChanged();
        // True only when the list is now empty, for example after deleting the single remaining
        // row.
        if (adapter.items.size() < 1) {
            adapter.context.startActivity(new Intent(adapter.context, ParkingActivity.class));
        }
        Toast.makeText(adapter.context, "Location Deleted!", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
