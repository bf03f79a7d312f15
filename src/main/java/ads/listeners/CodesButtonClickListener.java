package ads.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.util.IntPrefs;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.codes.CodesActivity;
import com.smart.application.collection.mobilenumbertracker.codes.ISDActivity;

/**
 * Button handler for CodesActivity. Action 0 goes back. Any other value opens ISDActivity, either
 * directly or through the delayed path, depending on the parity of clickCount.
 */
public final class CodesButtonClickListener implements View.OnClickListener {
    public final int action;
    public final CodesActivity activity;

    public CodesButtonClickListener(CodesActivity codesActivity, int action) {
        this.action = action;
        this.activity = codesActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CodesActivity codesActivity = this.activity;
                codesActivity.onBackPressed();
                return;
            }
            default: {
                CodesActivity codesActivity = this.activity;
                // every second click shows the progress dialog and opens the screen after a delay
                if (codesActivity.clickCount % 2 == 0) {
                    codesActivity.progressDialog.show();
                    new Handler().postDelayed(new DelayedCodesLaunch(codesActivity, 1), 1500L);
                } else {
                    codesActivity.startActivity(new Intent(codesActivity, ISDActivity.class));
                }
                // Incremented after either branch so the next click takes the other path. For
                // example, 4 gives the dialog and a delayed launch, 5 a direct start, and 6 the
                // dialog again. The value is saved under the R.string.Click key.
                codesActivity.clickCount++;
                IntPrefs.saveInt(codesActivity, codesActivity.getString(R.string.Click), codesActivity.clickCount);
                return;
            }
        }
    }
}
