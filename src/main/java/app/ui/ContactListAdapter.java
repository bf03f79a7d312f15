/*
 * Adapts a list of contacts to list rows, each showing the name, its first letter and the number.
 * Each row gets call and message buttons bound to its own contact. fullList is a copy taken at
 * construction, while contacts is the list the rows actually show.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.click.ContextActionListener;
import app.model.Contact;

import com.smart.application.collection.mobilenumbertracker.R;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends BaseAdapter {
    public static final int DEFAULT_POSITION = 0;
    public Context context;
    public List<Contact> contacts;
    /**
     * Keeps a separate snapshot of the starting contacts; later changes to contacts do not alter
     * it.
     */
    public ArrayList<Contact> fullList = new ArrayList<>();

    public ContactListAdapter(List<Contact> list, Context context) {
        // The caller's list is kept by reference, so changing it changes getCount() and the rows
        // without a copy.
        this.contacts = list;
        this.context = context;
        fullList.addAll(list);
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are stable only while the list order stays
        // the same.
        return position;
    }

    @SuppressLint({"InflateParams", "UseCompatLoadingForDrawables"})
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // A new row is inflated only when no recycled view is offered; recycled rows are
            // rebound in full below.
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_contact_list, null);
        }
        TextView nameView = view.findViewById(R.id.name);
        TextView initialView = view.findViewById(R.id.store);
        TextView numberView = view.findViewById(R.id.no);
        ImageView callButton = view.findViewById(R.id.cv_call);
        ImageView messageButton = view.findViewById(R.id.cv_message);
        Contact contact = contacts.get(position);
        nameView.setText(contact.name);
        numberView.setText(contact.number);
        // Shows the first character of the name; an empty name shows none.
        initialView.setText(nameView.getText().toString().substring(DEFAULT_POSITION, Math.min(1, nameView.length())));
        // New listeners are attached on every bind, so a recycled row's buttons always act on the
        // contact it shows now.
        callButton.setOnClickListener(new CallNumberClickListener(this, contact));
        messageButton.setOnClickListener(new ContextActionListener(this, contact));
        // Tagging the row with its contact lets other code recover the contact from the view.
        view.setTag(contact);
        return view;
    }
}
