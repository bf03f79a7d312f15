/*
 * Toggles one app row in selectedPackages, the list the caller passes in and keeps the reference
 * to. onClick finds the app at the holder's current adapter position. If its package is in the
 * list it is removed and the switch shows off; otherwise it is appended and the switch shows on.
 */
package flash;

import android.view.View;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.belritec.AppViewHolder;

import java.util.List;

/**
 * Switches the row's app in or out of selectedPackages, the list AppListActivity saves in onPause,
 * and redraws the row's switch.
 */
public class SwitchClickListener implements View.OnClickListener {

    public final AppViewHolder holder;
    public final List<String> selectedPackages;

    public SwitchClickListener(AppViewHolder holder, List<String> selectedPackages) {
        this.holder = holder;
        this.selectedPackages = selectedPackages;
    }

    @Override
    public void onClick(View view) {
        String packageName = this.holder.apps.get(this.holder.getAdapterPosition()).packageName;
        // remove returns true only if the package was present, so this one call both tests for the
        // package and removes it.
        if (this.selectedPackages.remove(packageName)) {
            this.holder.switchView.setImageResource(R.drawable.switch_off);
        } else {
            this.selectedPackages.add(packageName);
            this.holder.switchView.setImageResource(R.drawable.switch_on);
        }
    }
}
