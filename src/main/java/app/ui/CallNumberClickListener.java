/*
 * Click handler for a contact row's call button. It starts a phone call to the contact's number,
 * or shows a toast when the contact has no number.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.model.Contact;

public final class CallNumberClickListener implements View.OnClickListener {
    public final ContactListAdapter adapter;
    public final Contact contact;

    public CallNumberClickListener(ContactListAdapter adapter, Contact contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        try {
            // A null number never reaches Uri.parse; the user sees a long toast instead.
            if (contact.number != null) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // ACTION_CALL dials immediately rather than opening the dialer. Any exception it
                // raises, such as a missing call permission, is caught below.
                intent.setData(Uri.parse("tel:" + contact.number));
                adapter.context.startActivity(intent);
            } else {
                Toast.makeText(adapter.context, "Unable to Get Number", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

        }
    }

}
