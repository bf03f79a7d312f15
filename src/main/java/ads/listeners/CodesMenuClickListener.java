package ads.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.ads.setup.ActivityActionTask;
import app.util.IntPrefs;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.codes.CodesActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PINActivity;
import com.smart.application.collection.mobilenumbertracker.codes.STDActivity;

/**
 * Menu handler for CodesActivity. Action 0 targets STDActivity and any other value targets
 * PINActivity. Both alternate on clickCount parity between a 1.5 s delayed launch behind the
 * progress dialog and a direct start.
 */
public final class CodesMenuClickListener implements View.OnClickListener {
    public final int action;
    public final CodesActivity activity;

    public CodesMenuClickListener(CodesActivity codesActivity, int action) {
        this.action = action;
        this.activity = codesActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CodesActivity codesActivity = this.activity;
                if (codesActivity.clickCount % 2 == 0) {
                    codesActivity.progressDialog.show();
                    // STD uses ActivityActionTask for its delayed path because DelayedCodesLaunch
                    // only handles PIN (action 0) and ISD (other values).
                    new Handler().postDelayed(new ActivityActionTask(codesActivity), 1500L);
                } else {
                    codesActivity.startActivity(new Intent(codesActivity, STDActivity.class));
                }
                // Both menu buttons share one counter with the other CodesActivity buttons. A
                // click on STD at 0 delays, a following PIN click at 1 opens directly.
                codesActivity.clickCount++;
                IntPrefs.saveInt(codesActivity, codesActivity.getString(R.string.Click), codesActivity.clickCount);
                return;
            }
            default: {
                CodesActivity codesActivity = this.activity;
                if (codesActivity.clickCount % 2 == 0) {
                    codesActivity.progressDialog.show();
                    // DelayedCodesLaunch action 0 opens PINActivity.
                    new Handler().postDelayed(new DelayedCodesLaunch(codesActivity, 0), 1500L);
                } else {
                    codesActivity.startActivity(new Intent(codesActivity, PINActivity.class));
                }
                codesActivity.clickCount++;
                IntPrefs.saveInt(codesActivity, codesActivity.getString(R.string.Click), codesActivity.clickCount);
                return;
            }
        }
    }
}
