package ads.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.NetworkUtils;

import com.smart.application.collection.mobilenumbertracker.codes.PinSearchActivity;

/**
 * Action 0 goes back. Any other value starts a fetch for the text in searchInput.
 */
public final class PinSearchClickListener implements View.OnClickListener {
    public final int action;
    public final PinSearchActivity activity;

    public PinSearchClickListener(PinSearchActivity pinSearchActivity, int action) {
        this.action = action;
        this.activity = pinSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PinSearchActivity pinSearchActivity = this.activity;
                pinSearchActivity.onBackPressed();
                return;
            }
            default: {
                PinSearchActivity pinSearchActivity = this.activity;
                // Cleared before validation, so empty input or no network also leaves results
                // empty. The list lets go of the old adapter, which showed these results.
                pinSearchActivity.results.clear();
                pinSearchActivity.listView.setAdapter(null);
                String message;
                // matches("") is true only for empty text. A string of spaces still goes on to the
                // fetch.
                if (pinSearchActivity.searchInput.getText().toString().matches("")) {
                    message = "Enter Pincode or City Name!";
                } else {
                    if (NetworkUtils.isNetworkConnected(pinSearchActivity.getApplicationContext())) {
                        // Returns early, so the toast appears only for the two failure cases.
                        pinSearchActivity.new PinSearchTask().execute(new Void[0]);
                        return;
                    }
                    message = " No Internet Connection!";
                }
                Toast.makeText(pinSearchActivity, message, Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
