package app.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.click.ContextActionListener;
import app.model.Contact;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.smart.application.collection.mobilenumbertracker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact list adapter. fullList is a separate ArrayList filled at construction, so later adds or
 * removals on contacts do not reach it.
 */
public class ContactListAdapter extends BaseAdapter {
    public static final int DEFAULT_POSITION = 0;
    public Context context;
    public List<Contact> contacts;
    public ArrayList<Contact> fullList = new ArrayList<>();

    public ContactListAdapter(List<Contact> list, Context context) {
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
        // Ids are positions, so they change whenever the list is reordered or filtered.
        return position;
    }

    @SuppressLint({"InflateParams", "UseCompatLoadingForDrawables"})
    @TargetApi(21)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Recycled rows are reused as they are; a new row is inflated without a parent, which
        // drops its root layout params.
        if (view == null) {
            view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.item_contact_list, null);
        }
        TextView name = view.findViewById(R.id.name);
        TextView store = view.findViewById(R.id.store);
        RelativeLayout relativeLayout = view.findViewById(R.id.rel_contact);
        TextView mobileNumber = view.findViewById(R.id.no);
        CircularImageView imageView = view.findViewById(R.id.pic);
        ImageView cvCall = view.findViewById(R.id.cv_call);
        ImageView cvMessage = view.findViewById(R.id.cv_message);
        Contact contact = contacts.get(position);
        name.setText(contact.name);
        mobileNumber.setText(contact.number);
        // Shows the first character of the name; an empty name shows none.
        store.setText(name.getText().toString().substring(DEFAULT_POSITION, Math.min(1, name.length())));
        // Listeners are rebuilt on every bind so a recycled row acts on its current contact.
        cvCall.setOnClickListener(new CallNumberClickListener(this, contact));
        cvMessage.setOnClickListener(new ContextActionListener(this, contact));
        view.setTag(contact);
        return view;
    }
}
