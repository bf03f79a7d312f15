// Stand-in for CountryCodePicker (com.hbb20): a view showing the selected country that opens a country list, calls its OnCountryChangeListener on a change, and reads the registered number field, checked with libphonenumber.
package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/**
 * Unlike the library's picker, which extends RelativeLayout and lists every country, this one is a
 * TextView offering a fixed list of twelve countries in a plain dialog; it starts on the device
 * locale's country when that is listed, otherwise on the first entry, and its listener is called
 * only when the user picks from the dialog, even if the pick is the same country.
 */
public class CountryCodePicker extends TextView {
    /** Name, name code, dial code. */
    private static final String[][] COUNTRIES = {
            {"India", "IN", "91"},
            {"Pakistan", "PK", "92"},
            {"Bangladesh", "BD", "880"},
            {"Nepal", "NP", "977"},
            {"Sri Lanka", "LK", "94"},
            {"United Arab Emirates", "AE", "971"},
            {"Saudi Arabia", "SA", "966"},
            {"United Kingdom", "GB", "44"},
            {"United States", "US", "1"},
            {"Canada", "CA", "1"},
            {"Australia", "AU", "61"},
            {"Germany", "DE", "49"},
    };

    private String[] selected = COUNTRIES[0];
    private OnCountryChangeListener listener;
    private EditText numberField;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String localeCountry = Locale.getDefault().getCountry();
        for (String[] country : COUNTRIES) {
            if (country[1].equals(localeCountry)) {
                selected = country;
                break;
            }
        }
        showSelected();
        setOnClickListener(v -> {
            String[] names = new String[COUNTRIES.length];
            for (int i = 0; i < COUNTRIES.length; i++) {
                names[i] = COUNTRIES[i][0] + " (" + COUNTRIES[i][1] + ") +" + COUNTRIES[i][2];
            }
            new AlertDialog.Builder(getContext())
                    .setTitle("Select a country")
                    .setItems(names, (dialog, which) -> {
                        selected = COUNTRIES[which];
                        showSelected();
                        if (listener != null) {
                            listener.onCountrySelected();
                        }
                    })
                    .show();
        });
    }

    private void showSelected() {
        setText(selected[1] + " +" + selected[2]);
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    public String getSelectedCountryCode() {
        return selected[2];
    }

    public int getSelectedCountryCodeAsInt() {
        return Integer.parseInt(selected[2]);
    }

    public String getSelectedCountryName() {
        return selected[0];
    }

    public String getSelectedCountryNameCode() {
        return selected[1];
    }

    /** Registers the field holding the number without its country code. */
    public void setEditText_registeredCarrierNumber(EditText numberField) {
        this.numberField = numberField;
    }

    private String carrierNumber() {
        return numberField == null ? "" : numberField.getText().toString().replaceAll("[^0-9]", "");
    }

    private Phonenumber.PhoneNumber parse() throws NumberParseException {
        return PhoneNumberUtil.getInstance().parse(carrierNumber(), selected[1]);
    }

    /** Whether the registered number is a valid number of the selected country. */
    public boolean isValidFullNumber() {
        try {
            return PhoneNumberUtil.getInstance().isValidNumber(parse());
        } catch (NumberParseException ex) {
            return false;
        }
    }

    /** Country code and national number, digits only. */
    public String getFullNumber() {
        try {
            return selected[2] + PhoneNumberUtil.getInstance().getNationalSignificantNumber(parse());
        } catch (NumberParseException ex) {
            return selected[2] + carrierNumber();
        }
    }

    public String getFullNumberWithPlus() {
        return "+" + getFullNumber();
    }

    /** The full number in international format, e.g. "+91 98765 43210". */
    public String getFormattedFullNumber() {
        try {
            return PhoneNumberUtil.getInstance().format(parse(), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException ex) {
            return getFullNumberWithPlus();
        }
    }

    /** Told when the user picks a country. */
    public interface OnCountryChangeListener {
        void onCountrySelected();
    }
}
