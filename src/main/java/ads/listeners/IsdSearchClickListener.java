/*
 * Handles the back and search buttons of ISDActivity, chosen by action: 0 is back, and anything
 * else is search. A search needs both a country picked from the suggestion list, held in
 * selectedIsd, and non-empty text in the search box. It then parses the bundled isdcodes.json
 * asset with Gson into the activity's isdCodes list and compares each country name with the
 * selection. A match opens a bottom sheet showing the name and dial code, and its card starts the
 * geocoding listener.
 */
package ads.listeners;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import model.CountryCodes;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.codes.ISDActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class IsdSearchClickListener implements View.OnClickListener {
    public final int action;
    public final ISDActivity activity;

    public IsdSearchClickListener(ISDActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            default: {
                String selected = activity.selectedIsd;
                // selectedIsd is set by the list click in ListItemClickListener, so typing alone
                // leaves it null. An empty box gives the toast below even if a country was picked
                // earlier.
                if (selected != null && !activity.searchView.getText().toString().equals("")) {
                    String json = null;
                    try {
                        InputStream inputStream = activity.getAssets().open("isdcodes.json");
                        // available() is taken as the whole asset length, one read() fills the
                        // buffer, and the bytes are decoded as UTF-8.
                        byte[] buffer = new byte[inputStream.available()];
                        inputStream.read(buffer);
                        inputStream.close();
                        json = new String(buffer, StandardCharsets.UTF_8);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The asset is parsed again on every search, and isdCodes is replaced each
                    // time.
                    activity.isdCodes = new Gson().fromJson(json, CountryCodes.class).items;
                    for (int i = 0; i < activity.isdCodes.size(); i++) {
                        // Both sides are trimmed and compared ignoring case, so " india " matches
                        // "India". The loop does not stop at a match, so each matching entry opens
                        // its own sheet.
                        if (activity.isdCodes.get(i).countryName.trim().equalsIgnoreCase(activity.selectedIsd.trim())) {
                            BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.SheetDialog);
                            dialog.setContentView(R.layout.dialog_codes);
                            TextView nameLabel = dialog.findViewById(R.id.tv_demo);
                            TextView codeLabel = dialog.findViewById(R.id.tv_demo1);
                            // The same dialog_codes layout serves other code types, so the two
                            // field labels are set here for countries.
                            nameLabel.setText("Country Name  :");
                            codeLabel.setText("Country Code  :");
                            TextView nameView = dialog.findViewById(R.id.tv_Name);
                            nameView.setSelected(true);
                            nameView.setHorizontallyScrolling(true);
                            nameView.requestLayout();
                            TextView codeView = dialog.findViewById(R.id.tv_Code);
                            CardView cardView = dialog.findViewById(R.id.cv_view);
                            nameView.setText(activity.isdCodes.get(i).countryName);
                            codeView.setText(activity.isdCodes.get(i).dialCode);
                            // The card passes this dialog to IsdGeocodeClickListener, which
                            // cancels it after starting the map lookup for selectedIsd.
                            cardView.setOnClickListener(new IsdGeocodeClickListener(activity, dialog));
                            dialog.show();
                        }
                    }
                } else {
                    // Shown when no country was picked or the box is empty.
                    Toast.makeText(activity, "Please Enter Country Name!", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
