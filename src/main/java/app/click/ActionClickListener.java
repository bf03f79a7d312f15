/*
 * Routes clicks from several screens through one listener. Each constructor takes one kind of host
 * and fixes a type number, and onClick switches on that number and casts target back to the
 * matching host. The branches open the app's store page with a fallback intent form, look up a
 * city's code and show it in a bottom sheet, close a screen through onBackPressed, or count clicks
 * and alternate between a delayed and a direct navigation.
 */
package app.click;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.ads.setup.DeferredAction;
import app.util.IntPrefs;
import app.util.UpdateChecker;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.activities.StartActivity;
import com.smart.application.collection.mobilenumbertracker.codes.STDActivity;
import com.smart.application.collection.mobilenumbertracker.belritec.FlashSettingActivity;
import com.smart.application.collection.mobilenumbertracker.navigation.GPSNavigationActivity;
import com.smart.application.collection.mobilenumbertracker.navigation.NavigationActivity;
import com.smart.application.collection.mobilenumbertracker.navigation.VoiceNavigationActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch. Only the constructors set it, to 0 through 6; 6, like any value
     * not listed, runs the default branch.
     */
    public final int type;
    /**
     * The host for the chosen branch. onClick casts it without a check, so type and target must
     * stay the pair a constructor sets.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                StartActivity activity = (StartActivity) this.target;
                try {
                    // The web store address is tried first, and the catch retries with the market
                    // scheme. The default branch uses the reverse order.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                    activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
                    return;
                }
            case 1:
                STDActivity stdActivity = (STDActivity) this.target;
                // Shown when no item is selected or the search box is empty.
                String message = "Please Enter City Name!";
                // Both a selected item and non-empty search text are needed before the list is
                // scanned; if either is missing, control drops straight to the toast.
                if (stdActivity.selectedItem != null && !stdActivity.searchView.getText().toString().equals("")) {
                    // Stays true while no entry matches the selected city.
                    boolean noMatch = true;
                    for (int i = 0; i < stdActivity.entries.size(); i++) {
                        // Names are compared trimmed and case-insensitively, so "Delhi " matches
                        // "delhi". The loop does not stop at a match, so two entries with the same
                        // name open two sheets.
                        if (stdActivity.entries.get(i).name.trim().equalsIgnoreCase(stdActivity.selectedItem.trim())) {
                            BottomSheetDialog dialog = new BottomSheetDialog(stdActivity, R.style.SheetDialog);
                            dialog.setContentView(R.layout.dialog_codes);
                            TextView nameText = dialog.findViewById(R.id.tv_Name);
                            nameText.setSelected(true);
                            nameText.setHorizontallyScrolling(true);
                            nameText.requestLayout();
                            TextView codeText = dialog.findViewById(R.id.tv_Code);
                            CardView cardView = dialog.findViewById(R.id.cv_view);
                            nameText.setText(stdActivity.entries.get(i).name);
                            codeText.setText(stdActivity.entries.get(i).code);
                            // Tapping the card passes the activity and this sheet to
                            // ContextActionListener (type 1), which marks the city on the map and
                            // cancels the sheet.
                            cardView.setOnClickListener(new ContextActionListener(stdActivity, dialog));
                            dialog.show();
                            noMatch = false;
                        }
                    }
                    if (!noMatch) {
                        return;
                    }
                    // Reached only when text was present but no entry name matched.
                    message = "Please Enter valid City Name!";
                }
                Toast.makeText(stdActivity, message, Toast.LENGTH_SHORT).show();
                return;
            case 2:
                FlashSettingActivity flashActivity = (FlashSettingActivity) this.target;
                flashActivity.onBackPressed();
                return;
            case 3:
                GPSNavigationActivity gpsActivity = (GPSNavigationActivity) this.target;
                gpsActivity.onBackPressed();
                return;
            case 4:
                // Trace: with clickCount 0 the dialog shows and DeferredAction runs 1500 ms later,
                // and the count becomes 1. The next click starts GPSNavigationActivity at once and
                // raises the count to 2, and the click after that shows the dialog again.
                NavigationActivity navigationActivity = (NavigationActivity) this.target;
                // Every other click shows the progress dialog before navigating.
                if (navigationActivity.clickCount % 2 == 0) {
                    navigationActivity.progressDialog.show();
                    new Handler().postDelayed(new DeferredAction(navigationActivity), 1500);
                } else {
                    navigationActivity.startActivity(new Intent(navigationActivity, GPSNavigationActivity.class));
                }
                navigationActivity.clickCount++;
                // The count is saved after the increment, under the key from the Click string
                // resource, so the stored value is the count the next click will test.
                IntPrefs.saveInt(navigationActivity, navigationActivity.getString(R.string.Click), navigationActivity.clickCount);
                return;
            case 5:
                VoiceNavigationActivity voiceActivity = (VoiceNavigationActivity) this.target;
                voiceActivity.onBackPressed();
                return;
            default:
                // Type 6 ends up here, as would any type number not listed above.
                UpdateChecker updateChecker = (UpdateChecker) this.target;
                String marketUrl = "market://details?id=" + updateChecker.context.getPackageName();
                Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse(marketUrl));
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that
                // is not an activity; the web fallback carries it too.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The market scheme is tried first; an ActivityNotFoundException switches to the
                // web store address.
                try {
                    updateChecker.context.startActivity(marketIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    String webUrl = "http://play.google.com/store/apps/details?id=" + updateChecker.context.getPackageName();
                    updateChecker.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return;
                }
        }
    }

    /**
     * Each constructor pairs its host with a fixed type so that onClick's cast matches; this one
     * gives 0, the store page opened from the start screen.
     */
    public ActionClickListener(StartActivity startActivity) {
        this.type = 0;
        this.target = startActivity;
    }

    public ActionClickListener(STDActivity stdActivity) {
        this.type = 1;
        this.target = stdActivity;
    }

    public ActionClickListener(FlashSettingActivity flashSettingActivity) {
        this.type = 2;
        this.target = flashSettingActivity;
    }

    public ActionClickListener(GPSNavigationActivity gpsNavigationActivity) {
        this.type = 3;
        this.target = gpsNavigationActivity;
    }

    public ActionClickListener(NavigationActivity navigationActivity) {
        this.type = 4;
        this.target = navigationActivity;
    }

    public ActionClickListener(VoiceNavigationActivity voiceNavigationActivity) {
        this.type = 5;
        this.target = voiceNavigationActivity;
    }

    /**
     * Type 6 runs the default branch, which uses the checker's context rather than an activity,
     * hence the new-task flag there.
     */
    public ActionClickListener(UpdateChecker updateChecker) {
        this.type = 6;
        this.target = updateChecker;
    }
}
