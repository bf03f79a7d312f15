/*
 * Handles three more FindAddressActivity controls, chosen by kind. Kind 0 copies the shown
 * location text to the clipboard and reports the outcome in a toast. Kind 1 sets the normal map
 * type and any other kind sets terrain, and both hide the options panel. Together with
 * FindAddressClickListener's satellite and hybrid buttons, this covers all four GoogleMap types.
 */
package app.click;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.smart.application.collection.mobilenumbertracker.activities.FindAddressActivity;

public final class FindAddressCopyListener implements View.OnClickListener {

    public final FindAddressActivity activity;
    public final int kind;

    public FindAddressCopyListener(FindAddressActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                String message = null;
                // Empty text is never copied; the user sees the failure toast, and the clipboard
                // keeps whatever it held before.
                if (activity.locationDetailText.getText().toString().isEmpty()) {
                    message = "Something went wrong!";
                } else {
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, activity.locationDetailText.getText().toString()));
                    message = "Copied Successfully!";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 1:
                // 1 is GoogleMap's normal type, and 3 below is its terrain type.
                activity.map.setMapType(1);
                activity.optionsLayout.setVisibility(View.GONE);
                return;
            default:
                activity.map.setMapType(3);
                activity.optionsLayout.setVisibility(View.GONE);
        }
    }
}
