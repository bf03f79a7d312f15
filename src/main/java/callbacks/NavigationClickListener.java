package callbacks;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.ads.setup.ActivityActionTask;
import app.util.IntPrefs;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.navigation.NavigationActivity;
import com.smart.application.collection.mobilenumbertracker.navigation.VoiceNavigationActivity;

/**
 * Click listener of the navigation menu: 0 is the back icon, 1 the voice card. The voice card
 * takes the same every-other-tap interstitial path as the GPS card.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final NavigationActivity activity;
    public final int action;

    public NavigationClickListener(NavigationActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                // Even counts show the progress dialog; ActivityActionTask then opens the voice
                // screen and shows the interstitial 1500 ms later. Odd counts open it at once.
                if (activity.clickCount % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new ActivityActionTask(activity), 1500);
                } else {
                    activity.startActivity(new Intent(activity, VoiceNavigationActivity.class));
                }
                activity.clickCount++;
                IntPrefs.saveInt(activity, activity.getString(R.string.Click), activity.clickCount);
        }
    }
}
