package ads.listeners;

import android.content.Intent;

import com.smart.application.collection.mobilenumbertracker.codes.CodesActivity;
import com.smart.application.collection.mobilenumbertracker.codes.ISDActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PINActivity;

/**
 * Posted 1.5 s after a CodesActivity click while the progress dialog is showing. Action 0 opens
 * PINActivity and any other value opens ISDActivity.
 */
public final class DelayedCodesLaunch implements Runnable {
    public final int action;
    public final CodesActivity activity;

    public DelayedCodesLaunch(CodesActivity codesActivity, int action) {
        this.action = action;
        this.activity = codesActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                CodesActivity codesActivity = this.activity;
                codesActivity.startActivity(new Intent(codesActivity, PINActivity.class));
                // The new screen is started before showInterstitial, and the dialog the click
                // showed is dismissed last.
                codesActivity.showInterstitial();
                codesActivity.progressDialog.dismiss();
                return;
            }
            default: {
                CodesActivity codesActivity = this.activity;
                codesActivity.startActivity(new Intent(codesActivity, ISDActivity.class));
                codesActivity.showInterstitial();
                codesActivity.progressDialog.dismiss();
                return;
            }
        }
    }
}
