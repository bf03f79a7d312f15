/*
 * Handles the ParkingActivity buttons chosen by actionId. Code 0 goes back; 1 saves a new
 * location; 2 opens the delete-all dialog when the list has rows; any other code closes that
 * dialog. It reads and writes the activity's fields directly, and saving reloads the activity's
 * list from the database.
 */
package app.parking;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.Toast;

import com.smart.application.collection.mobilenumbertracker.parking.ParkingActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ParkingActionListener implements View.OnClickListener {
    public final int actionId;
    public final ParkingActivity activity;

    public ParkingActionListener(ParkingActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                // Appending "" turns the Editable into a String; the result is also kept on the
                // activity.
                this.activity.pendingText = this.activity.titleEdit.getText() + "";
                // An empty title keeps the add dialog open and marks the field, and nothing is
                // saved.
                if (this.activity.pendingText.isEmpty()) {
                    this.activity.titleEdit.setError("fill blank field");
                    return;
                }
                // While the location text is still empty, saving is refused and the dialog stays
                // open, so no row is stored without an address shown.
                if (this.activity.locationText.getText().toString().isEmpty()) {
                    Toast.makeText(this.activity, "Please wait getting your location...", Toast.LENGTH_SHORT).show();
                    return;
                }
                this.activity.addDialog.dismiss();
                InterstitialAd interstitialAd = this.activity.interstitialAd;
                if (interstitialAd != null) {
                    // The ad only shows if one is loaded; the insert below runs either way.
                    interstitialAd.show(this.activity);
                }
                SQLiteOpenHelper helper = this.activity.dbHelper;
                // The stored address comes from the static field, not from the text shown in
                // locationText.
                String address = ParkingActivity.currentAddress;
                String dateTime = this.activity.currentDateTime;
                String title = this.activity.pendingText;
                SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("address", address);
                values.put("date", dateTime);
                values.put("title", title);
                // No id is put in the values, so SQLite assigns the next autoincrement id.
                writableDatabase.insert("location", null, values);
                // The list is reloaded from the database so the new row appears.
                this.activity.loadParkingList();
                // The empty view is hidden only while the reloaded list has at least one row.
                if (this.activity.parkingList.size() > 0) {
                    this.activity.emptyLayout.setVisibility(View.INVISIBLE);
                    this.activity.deleteIcon.setVisibility(View.VISIBLE);
                    return;
                } else {
                    this.activity.emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
            case 2:
                // The delete-all dialog opens only when rows exist; with none, only the toast
                // shows.
                if (this.activity.parkingList.size() > 0) {
                    this.activity.deleteDialog.show();
                    return;
                } else {
                    Toast.makeText(this.activity, "Location List is Empty!", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                this.activity.deleteDialog.dismiss();
                return;
        }
    }
}
