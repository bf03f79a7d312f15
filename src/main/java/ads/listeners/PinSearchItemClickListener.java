/*
 * Opens PinDetailActivity for a tapped search result on PinSearchActivity, alternating on the
 * activity's clickCount. Even counts show the progress dialog through ProgressHandlers and post
 * DelayedListItemOpen action 1 after 1.5 s, which repeats the direct branch and may show an
 * interstitial. Odd counts clear the search box and start the screen at once. The count is then
 * raised and saved under the Click key.
 */
package ads.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.click.ProgressHandlers;
import app.util.IntPrefs;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.codes.PinDetailActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PinSearchActivity;

import runner.BundleHelper;

public final class PinSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final PinSearchActivity activity;

    public PinSearchItemClickListener(PinSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Counts 0, 1, 2 and 3 go delayed, direct, delayed, direct.
        if (activity.clickCount % 2 == 0) {
            ProgressHandlers.showAndCreateHandler(activity.progressDialog).postDelayed(new DelayedListItemOpen(activity, position), 1500L);
        } else {
            activity.searchInput.setText("");
            Intent intent = new Intent(activity, PinDetailActivity.class);
            // BundleHelper builds the key and name pairs, and type "post" is added on top,
            // matching the delayed path.
            Bundle bundle = BundleHelper.create("key", activity.results.get(position).code, "name", activity.results.get(position).name);
            bundle.putString("type", "post");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
        // Raised on both branches so the next tap takes the other one.
        activity.clickCount++;
        IntPrefs.saveInt(activity, activity.getString(R.string.Click), activity.clickCount);
    }
}
