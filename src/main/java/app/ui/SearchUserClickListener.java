/*
 * Click handler for the user search screen. Action 0 acts as back. Action 1 checks the entered
 * number and the network, then shows the progress dialog and runs a task on the activity after 1
 * s. Any other action calls the formatted number.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.ads.setup.ActivityActionTask;
import app.util.NetworkUtils;

import com.smart.application.collection.mobilenumbertracker.mobilenumber.SearchUserActivity;

public final class SearchUserClickListener implements View.OnClickListener {
    public final int action;
    public final SearchUserActivity activity;

    public SearchUserClickListener(SearchUserActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1: {
                String message;
                // An invalid number is rejected before any network check, so it always shows
                // "Invalid Mobile Number.".
                if (!activity.countryPicker.isValidFullNumber()) {
                    message = "Invalid Mobile Number.";
                } else {
                    if (NetworkUtils.isNetworkConnected(activity.getApplicationContext())) {
                        if (!NetworkUtils.isNetworkConnected(activity.getApplicationContext())) {
                            return;
                        }


                        // The dialog shows right away and the activity task runs 1000 ms later on
                        // the UI thread's Handler. The early return skips the toast.
                        activity.progressDialog.show();
                        (new Handler()).postDelayed(new ActivityActionTask(activity), 1000L);

                        return;
                    }
                    message = "No Internet Connection!";
                }
                // The toast shows whichever message the failed check set: an invalid number or no
                // connection.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                try {
                    // With no formatted number yet, a toast is shown instead of a call; errors
                    // from starting the call are caught.
                    if (activity.formattedNumber != null) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + activity.formattedNumber));
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity.getApplicationContext(), "Unable to Get Number", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }
                break;
            }
        }
    }
}
