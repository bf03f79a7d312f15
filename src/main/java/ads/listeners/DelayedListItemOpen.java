/*
 * One runnable serves three list screens. The constructor overload picks the action (0 for
 * DistrictActivity, 1 for PinSearchActivity, 2 for PinViewActivity) and stores the activity as an
 * untyped target, which run() casts back according to that action. The position indexes the
 * activity's list only when run() fires, so the list must still hold that entry 1.5 s after the
 * click.
 */
package ads.listeners;

import android.content.Intent;
import android.os.Bundle;

import com.smart.application.collection.mobilenumbertracker.codes.DistrictActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.smart.application.collection.mobilenumbertracker.codes.PinDetailActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PinSearchActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PinViewActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PostPlaceActivity;

/**
 * Deferred open, run 1.5 s after a list click while the progress dialog is showing. Each action
 * builds the same intent and extras as the direct branch of its click handler. It then calls show()
 * on the activity's ad field when that field is not null, and dismisses the dialog.
 */
public final class DelayedListItemOpen implements Runnable {
    public final int action;
    /**
     * Held as Object because three unrelated activity types share this field. The cast in run()
     * holds only because each constructor pairs its type with its own action number.
     */
    public final Object target;
    /**
     * Index of the clicked row. Depending on the action, it is read from districts, results or
     * states.
     */
    public final int position;

    public DelayedListItemOpen(DistrictActivity districtActivity, int position) {
        this.action = 0;
        this.target = districtActivity;
        this.position = position;
    }

    public DelayedListItemOpen(PinSearchActivity pinSearchActivity, int position) {
        this.action = 1;
        this.target = pinSearchActivity;
        this.position = position;
    }

    public DelayedListItemOpen(PinViewActivity pinViewActivity, int position) {
        this.action = 2;
        this.target = pinViewActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                DistrictActivity districtActivity = (DistrictActivity) this.target;
                // Kept in the activity's intent field rather than a local, as in the direct branch
                // of ListItemClickListener.
                districtActivity.intent = new Intent(districtActivity, PostPlaceActivity.class);
                String code = districtActivity.districts.get(position).code;
                String name = districtActivity.districts.get(position).name;
                Bundle bundle = new Bundle();
                // The code goes under "key" and the display name under "name"; PostPlaceActivity
                // receives both.
                bundle.putString("key", code);
                bundle.putString("name", name);
                districtActivity.intent.putExtras(bundle);
                districtActivity.startActivity(districtActivity.intent);
                // Read after startActivity. A null field means no ad is loaded, and the dialog
                // closes without one.
                InterstitialAd ad = districtActivity.interstitialAd;
                if (ad != null) {
                    ad.show(districtActivity);
                }
                // Dismissed last, whether or not an ad was shown.
                districtActivity.progressDialog.dismiss();
                return;
            }
            case 1: {
                PinSearchActivity pinSearchActivity = (PinSearchActivity) this.target;
                // Clears the search box before leaving, as the direct branch of
                // PinSearchItemClickListener also does.
                pinSearchActivity.searchInput.setText("");
                Intent intent = new Intent(pinSearchActivity, PinDetailActivity.class);
                String code = pinSearchActivity.results.get(position).code;
                String name = pinSearchActivity.results.get(position).name;
                Bundle bundle = new Bundle();
                bundle.putString("key", code);
                bundle.putString("name", name);
                // Only this case adds type "post"; the district and state opens send key and name
                // alone.
                bundle.putString("type", "post");
                intent.putExtras(bundle);
                pinSearchActivity.startActivity(intent);
                // A null interstitialAd, as after a failed load, skips straight to dismissing the
                // dialog.
                InterstitialAd ad = pinSearchActivity.interstitialAd;
                if (ad != null) {
                    ad.show(pinSearchActivity);
                }
                pinSearchActivity.progressDialog.dismiss();
                return;
            }
            default: {
                PinViewActivity pinViewActivity = (PinViewActivity) this.target;
                // A state row leads to DistrictActivity, whose own list clicks come back here
                // through case 0.
                pinViewActivity.intent = new Intent(pinViewActivity, DistrictActivity.class);
                String code = pinViewActivity.states.get(position).code;
                String name = pinViewActivity.states.get(position).name;
                Bundle bundle = new Bundle();
                bundle.putString("key", code);
                bundle.putString("name", name);
                pinViewActivity.intent.putExtras(bundle);
                pinViewActivity.startActivity(pinViewActivity.intent);
                InterstitialAd ad = pinViewActivity.interstitialAd;
                if (ad != null) {
                    ad.show(pinViewActivity);
                }
                // Dismissed on this path too, after the optional ad.
                pinViewActivity.progressDialog.dismiss();
                return;
            }
        }
    }
}
