package ads.listeners;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import model.CountryCodes;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.codes.ISDActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Action 0 goes back. Any other value looks up selectedIsd in the bundled "isdcodes.json" and
 * shows the country with its code in a bottom sheet.
 */
public final class IsdSearchClickListener implements View.OnClickListener {
    public final int action;
    public final ISDActivity activity;

    public IsdSearchClickListener(ISDActivity iSDActivity, int action) {
        this.action = action;
        this.activity = iSDActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ISDActivity isdActivity = this.activity;
                isdActivity.onBackPressed();
                return;
            }
            default: {
                ISDActivity isdActivity = this.activity;
                String selected = isdActivity.selectedIsd;
                int i = 0;
                // Needs both a country picked from the list and non-empty text, otherwise a toast
                // appears. selectedIsd keeps the last picked item even if the text is edited
                // afterwards.
                if (selected != null && !isdActivity.searchView.getText().toString().equals("")) {
                    String json = null;
                    try {
                        InputStream inputStream = isdActivity.getAssets().open("isdcodes.json");
                        // The whole asset is read in one read call, into a buffer sized by
                        // available().
                        byte[] byArray = new byte[inputStream.available()];
                        inputStream.read(byArray);
                        inputStream.close();
                        json = new String(byArray, StandardCharsets.UTF_8);
                    } catch (IOException iOException) {
                        iOException.printStackTrace();
                    }
                    // The file is parsed again on every click, and isdCodes is replaced each time.
                    isdActivity.isdCodes = new x6.h_2().b(json, CountryCodes.class).items;
                    for (; i < isdActivity.isdCodes.size(); i++) {
                        // Both sides are trimmed and compared ignoring case, so " india" matches
                        // "India". The loop keeps going after a match, and each match builds its
                        // own sheet.
                        if (isdActivity.isdCodes.get(i).countryName.trim().equalsIgnoreCase(isdActivity.selectedIsd.trim())) {
                            BottomSheetDialog dialog = new BottomSheetDialog(isdActivity, R.style.SheetDialog);
                            dialog.setContentView(R.layout.dialog_codes);
                            TextView nameLabel = (TextView) dialog.findViewById(R.id.tv_demo);
                            TextView codeLabel = (TextView) dialog.findViewById(R.id.tv_demo1);
                            nameLabel.setText("Country Name  :");
                            codeLabel.setText("Country Code  :");
                            TextView nameView = (TextView) dialog.findViewById(R.id.tv_Name);
                            nameView.setSelected(true);
                            nameView.setHorizontallyScrolling(true);
                            nameView.requestLayout();
                            TextView codeView = (TextView) dialog.findViewById(R.id.tv_Code);
                            CardView cardView = (CardView) dialog.findViewById(R.id.cv_view);
                            nameView.setText(isdActivity.isdCodes.get(i).countryName);
                            codeView.setText(isdActivity.isdCodes.get(i).dialCode);
                            // The card in the sheet geocodes the country and closes the sheet.
                            cardView.setOnClickListener(new IsdGeocodeClickListener(isdActivity, dialog));
                            dialog.show();
                        }
                    }
                } else {
                    Toast.makeText(isdActivity, "Please Enter Country Name!", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
