/*
 * Handles further ParkingActivity buttons chosen by actionId. Code 0 fills the add dialog and
 * shows it; 1 closes it; 2 deletes every saved location; any other code checks GPS and spins the
 * refresh icon. State is shared through the activity's fields and its static coordinates.
 */
package app.parking;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import com.smart.application.collection.mobilenumbertracker.parking.ParkingActivity;

public final class ParkingMenuListener implements View.OnClickListener {
    public final int actionId;
    public final ParkingActivity activity;

    public ParkingMenuListener(ParkingActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // The date shown is the activity's currentDateTime value at the moment of the
                // click.
                this.activity.dateTimeText.setText("" + this.activity.currentDateTime);
                this.activity.updateAddress(ParkingActivity.latitude, ParkingActivity.longitude);
                this.activity.addDialog.show();
                return;
            case 1:
                this.activity.addDialog.dismiss();
                return;
            case 2:
                // Without a WHERE clause every row goes. SQLite still keeps the autoincrement
                // counter, so new rows do not reuse the old ids.
                this.activity.dbHelper.getWritableDatabase().execSQL(" DELETE  FROM location");
                this.activity.loadParkingList();
                // After the delete, the reload is expected to be empty. The else branch covers a
                // reload that still finds rows.
                if (this.activity.parkingList.size() == 0) {
                    this.activity.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    this.activity.emptyLayout.setVisibility(View.INVISIBLE);
                    this.activity.deleteIcon.setVisibility(View.VISIBLE);
                }
                Toast.makeText(this.activity, "All Location Deleted!", Toast.LENGTH_SHORT).show();
                this.activity.deleteDialog.dismiss();
                return;
            default:
                this.activity.checkGpsEnabled();
                // Two full turns about the icon's centre over 750 ms at constant speed.
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 720.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(750L);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                // Starting the animation again while it is spinning replaces the running one, so
                // repeated taps restart the spin.
                this.activity.refreshIcon.startAnimation(rotateAnimation);
                return;
        }
    }
}
