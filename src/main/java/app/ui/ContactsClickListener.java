/*
 * Click handler for the contacts screen's toolbar. Action 0 acts as back; any other action opens
 * the search bar with the keyboard.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.smart.application.collection.mobilenumbertracker.mobilenumber.ContactsActivity;

public final class ContactsClickListener implements View.OnClickListener {

    public final int action;
    public final ContactsActivity activity;

    public ContactsClickListener(ContactsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Delegates to the activity's back handling instead of finishing directly.
                activity.onBackPressed();
                break;
            default:
                // The search view is focused before the keyboard is requested, since showSoftInput
                // targets the focused view. The normal toolbar is then swapped for the search
                // toolbar.
                activity.searchView.requestFocus();
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.searchView, InputMethodManager.SHOW_IMPLICIT);
                activity.toolbar.setVisibility(View.GONE);
                activity.toolbarSearch.setVisibility(View.VISIBLE);
                break;
        }
    }
}
