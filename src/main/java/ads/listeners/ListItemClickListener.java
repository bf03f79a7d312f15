/*
 * Routes list-row clicks on four screens through one listener; each constructor overload fixes the
 * action and the untyped target that onItemClick casts back. District and state rows count clicks
 * in the activity's clickCount, saved under the Click key. On every sixth or fifth count
 * respectively, they defer the open through DelayedListItemOpen behind the progress dialog; other
 * counts open the next screen directly. Country rows on ISDActivity only record the pick, and
 * post-office rows always open PinDetailActivity without counting.
 */
package ads.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import app.util.IntPrefs;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.codes.DistrictActivity;
import com.smart.application.collection.mobilenumbertracker.codes.ISDActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PinDetailActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PinViewActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PostPlaceActivity;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final int action;
    /**
     * Holds one of four activity types; which one is set together with action in each constructor.
     */
    public final Object target;

    public ListItemClickListener(DistrictActivity districtActivity) {
        this.action = 0;
        this.target = districtActivity;
    }

    public ListItemClickListener(ISDActivity isdActivity) {
        this.action = 1;
        this.target = isdActivity;
    }

    public ListItemClickListener(PinViewActivity pinViewActivity) {
        this.action = 2;
        this.target = pinViewActivity;
    }

    public ListItemClickListener(PostPlaceActivity postPlaceActivity) {
        this.action = 3;
        this.target = postPlaceActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.action) {
            case 0: {
                DistrictActivity districtActivity = (DistrictActivity) this.target;
                // The cycle here is six: clickCount 0, 6, 12 take the 1.5 s delayed path, and
                // every other value opens PostPlaceActivity at once with the same "key" and "name"
                // extras.
                if (districtActivity.clickCount % 6 == 0) {
                    districtActivity.progressDialog.show();
                    new Handler().postDelayed(new DelayedListItemOpen(districtActivity, position), 1500L);
                } else {
                    districtActivity.intent = new Intent(districtActivity, PostPlaceActivity.class);
                    // position indexes districts directly, so that list must line up with the
                    // adapter's rows.
                    String code = districtActivity.districts.get(position).code;
                    String name = districtActivity.districts.get(position).name;
                    Bundle bundle = new Bundle();
                    bundle.putString("key", code);
                    bundle.putString("name", name);
                    districtActivity.intent.putExtras(bundle);
                    districtActivity.startActivity(districtActivity.intent);
                }
                districtActivity.clickCount++;
                // Saved after every click, delayed or not, so the stored value equals the
                // in-memory count.
                IntPrefs.saveInt(districtActivity, districtActivity.getString(R.string.Click), districtActivity.clickCount);
                return;
            }
            case 1: {
                ISDActivity isdActivity = (ISDActivity) this.target;
                // Only records the chosen country and toggles the soft keyboard. The lookup waits
                // for the search click in IsdSearchClickListener, which reads selectedIsd.
                isdActivity.selectedIsd = (String) parent.getItemAtPosition(position);
                ((InputMethodManager) isdActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                return;
            }
            case 2: {
                PinViewActivity pinViewActivity = (PinViewActivity) this.target;
                // A cycle of five: counts 0, 5 and 10 defer the open by 1.5 s, while counts 1 to 4
                // open DistrictActivity at once with the state's code and name.
                if (pinViewActivity.clickCount % 5 == 0) {
                    pinViewActivity.progressDialog.show();
                    new Handler().postDelayed(new DelayedListItemOpen(pinViewActivity, position), 1500L);
                } else {
                    // Uses the same intent and extras as case 2 of DelayedListItemOpen, so both
                    // paths reach DistrictActivity with equal data.
                    pinViewActivity.intent = new Intent(pinViewActivity, DistrictActivity.class);
                    String code = pinViewActivity.states.get(position).code;
                    String name = pinViewActivity.states.get(position).name;
                    Bundle bundle = new Bundle();
                    bundle.putString("key", code);
                    bundle.putString("name", name);
                    pinViewActivity.intent.putExtras(bundle);
                    pinViewActivity.startActivity(pinViewActivity.intent);
                }
                pinViewActivity.clickCount++;
                // Raised and saved on both branches, as in the district case.
                IntPrefs.saveInt(pinViewActivity, pinViewActivity.getString(R.string.Click), pinViewActivity.clickCount);
                return;
            }
            default: {
                PostPlaceActivity postPlaceActivity = (PostPlaceActivity) this.target;
                // Post-office rows have no counter and no delay. They always start
                // PinDetailActivity, adding type "post" to key and name.
                postPlaceActivity.intent = new Intent(postPlaceActivity, PinDetailActivity.class);
                String code = postPlaceActivity.posts.get(position).code;
                String name = postPlaceActivity.posts.get(position).name;
                Bundle bundle = new Bundle();
                bundle.putString("key", code);
                bundle.putString("name", name);
                bundle.putString("type", "post");
                postPlaceActivity.intent.putExtras(bundle);
                postPlaceActivity.startActivity(postPlaceActivity.intent);
                return;
            }
        }
    }
}
