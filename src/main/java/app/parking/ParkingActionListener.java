package app.parking;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.Toast;

import com.smart.application.collection.mobilenumbertracker.parking.ParkingActivity;

import u2.a_2;

/**
 * One class serves several buttons. actionId 0 goes back, 1 saves a location, 2 asks to delete
 * all, and any other value closes the delete dialog.
 */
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
                String currentAddress = ParkingActivity.currentAddress;
                this.activity.onBackPressed();
                return;
            case 1:
                ParkingActivity parkingActivity = this.activity;
                StringBuilder sb = new StringBuilder();
                sb.append(parkingActivity.titleEdit.getText());
                sb.append("");
                parkingActivity.pendingText = sb.toString();
                // Appending "" means an untouched title field gives an empty string, which blocks
                // the save and marks the field.
                if (this.activity.pendingText.isEmpty()) {
                    this.activity.titleEdit.setError("fill blank field");
                    return;
                }
                // The address field stays empty until a location is resolved. Saving stops here
                // and the user must retry, so no blank address is stored.
                if (this.activity.locationText.getText().toString().isEmpty()) {
                    Toast.makeText(this.activity, "Please wait getting your location...", 0).show();
                    return;
                }
                this.activity.addDialog.dismiss();
                // The ad is shown only if one has been loaded. The save goes ahead either way.
                a_2 interstitialAd = this.activity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.d(this.activity);
                }
                SQLiteOpenHelper helper = this.activity.dbHelper;
                String address = ParkingActivity.currentAddress;
                String dateTime = this.activity.currentDateTime;
                String title = this.activity.pendingText;
                SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("address", address);
                values.put("date", dateTime);
                values.put("title", title);
                // id is left out so that AUTOINCREMENT assigns it.
                writableDatabase.insert("location", null, values);
                // The list is reloaded from the database so the new row appears. Visibility 4 is
                // INVISIBLE and 0 is VISIBLE.
                this.activity.loadParkingList();
                if (this.activity.parkingList.size() > 0) {
                    this.activity.emptyLayout.setVisibility(4);
                    this.activity.deleteIcon.setVisibility(0);
                    return;
                } else {
                    this.activity.emptyLayout.setVisibility(0);
                    return;
                }
            case 2:
                if (this.activity.parkingList.size() > 0) {
                    this.activity.deleteDialog.show();
                    return;
                } else {
                    Toast.makeText(this.activity, "Location List is Empty!", 0).show();
                    return;
                }
            default:
                this.activity.deleteDialog.dismiss();
                return;
        }
    }
}
