/*
 * Handles back (action 0) and search (any other action) on PinSearchActivity. A search first
 * empties the result list and detaches the adapter, then checks the input. Empty text or no
 * network shows a long toast; otherwise the activity's inner PinSearchTask is executed and the
 * method returns without a toast.
 */
package ads.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.NetworkUtils;

import com.smart.application.collection.mobilenumbertracker.codes.PinSearchActivity;

public final class PinSearchClickListener implements View.OnClickListener {
    public final int action;
    public final PinSearchActivity activity;

    public PinSearchClickListener(PinSearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            default: {
                // Cleared before validation, so empty input or no network also leaves results
                // empty. The list lets go of the old adapter, which showed these results.
                activity.results.clear();
                activity.listView.setAdapter(null);
                String message;
                // matches("") is true only for an empty string, so a box holding only spaces
                // passes and is searched.
                if (activity.searchInput.getText().toString().matches("")) {
                    message = "Enter Pincode or City Name!";
                } else {
                    if (NetworkUtils.isNetworkConnected(activity.getApplicationContext())) {
                        // Created through the activity instance because PinSearchTask is an inner
                        // class of it.
                        activity.new PinSearchTask().execute(new Void[0]);
                        return;
                    }
                    message = " No Internet Connection!";
                }
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
