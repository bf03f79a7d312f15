/*
 * Lists the device's phone contacts and filters them by name. On API 23 and later, onCreate asks
 * for READ_CONTACTS, and onRequestPermissionsResult loads the contacts only once that is granted.
 * loadContacts queries phone rows sorted by name into the shared cursor field, and ContactLoadTask
 * turns them, off the main thread, into Contact objects in the contacts field before handing them
 * to a ContactListAdapter. A text watcher then rebuilds the adapter's shown list from its full
 * list on every keystroke. A banner sized to the screen width loads at start and retries once with
 * a secondary unit on failure.
 */
package com.smart.application.collection.mobilenumbertracker.mobilenumber;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.click.MultiClickListener;
import app.model.Contact;
import app.ui.ContactListAdapter;
import app.ui.ContactsClickListener;
import app.util.AdIdStore;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.application.collection.mobilenumbertracker.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class ContactsActivity extends AppCompatActivity {
    public final static int DEFAULT_INDEX = 0;

    /**
     * Set only in loadContacts, so it stays null until the contacts permission is granted or the
     * device is below API 23.
     */
    public EditText searchView;

    public ProgressDialog progressDialog;

    public ListView contactsList;

    /**
     * Filled by ContactLoadTask on a worker thread and read on the main thread in onPostExecute
     * after the task ends.
     */
    public ArrayList<Contact> contacts;

    public ContentResolver resolver;

    public RelativeLayout toolbar, toolbarSearch;

    public ImageView searchButton;

    /**
     * Opened in loadContacts and closed by ContactLoadTask once all rows are read.
     */
    public Cursor cursor;

    /**
     * Null until the load finishes; the search watcher ignores input while it is null.
     */
    public ContactListAdapter contactsAdapter;

    public void loadBannerAd(String id){
        RelativeLayout relativeLayout = findViewById(R.id.adView1);
        BaseAdView adView = new AdView(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp, since the adaptive size call takes a width in dp; for example
        // 1080 px at density 2.75 gives 392.7, which the cast truncates to 392.
        int adWidth = (int) (widthPixels / density);
        // Returns an anchored banner size whose height suits the given width in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.setAdUnitId(id);
        // Falls back to the secondary banner unit when the primary one fails, if that is
        // another unit
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // After the secondary unit fails, id no longer matches the primary one, so the
                // chain stops at two loads; the equals check prevents endless reloads if both
                // stored ids are equal.
                if(id.matches(AdIdStore.getAdId(ContactsActivity.this, "third_a_banner"))
                        && !id.equals(AdIdStore.getAdId(ContactsActivity.this, "third_banner"))){
                    loadBannerAd(AdIdStore.getAdId(ContactsActivity.this, "third_banner"));
                }
            }
        });
        // The view is attached to the layout before the request is made, so it can show the ad as
        // soon as it loads.
        relativeLayout.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // The first back press closes the search bar, shows the title toolbar again and clears the
        // query, which refills the list through the text watcher. Only a back press with search
        // hidden reaches getOnBackPressedDispatcher().onBackPressed().
        if (toolbarSearch.getVisibility()==View.VISIBLE){
            toolbarSearch.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
            searchView.setText("");
        }else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        loadBannerAd(AdIdStore.getAdId(this, "third_a_banner"));

        TextView textView = findViewById(R.id.tv_Title);

        textView.setText("Contacts");
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new ContactsClickListener(this,DEFAULT_INDEX));

        toolbar=findViewById(R.id.toolbar);
        toolbarSearch=findViewById(R.id.toolbarsearch);

        ImageView imgBacks = findViewById(R.id.imgBacks);
        imgBacks.setOnClickListener(new MultiClickListener(this));

        // Shown by the task's onPreExecute and dismissed in onPostExecute, so it covers the whole
        // read.
        progressDialog=new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Getting Your Contacts...");
        searchButton=findViewById(R.id.imgSearch);
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setOnClickListener(new ContactsClickListener(this,1));

        // From API 23, READ_CONTACTS is a runtime permission. 786 is the request code checked in
        // onRequestPermissionsResult, which loads the contacts once it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                    786);
        } else {
            // Below API 23 the permission is granted at install, so the contacts load right away.
            loadContacts();
        }
    }

    public final void loadContacts() {
        // Each call starts a fresh list and a new query, so a repeated load does not append
        // duplicates to an old list.
        contacts = new ArrayList<Contact>();
        resolver = getContentResolver();
        contactsList = findViewById(R.id.contacts_list);
        // Phone rows are one per stored number, so a contact with two numbers gives two rows and
        // two list entries; the query can return null, which the task checks.
        cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,null,null,
                ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        // onPreExecute runs on the main thread before doInBackground starts on a worker thread.
        new ContactLoadTask().execute();


        searchView=findViewById(R.id.searchview);
        searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Filters the shown contacts by name, once the load has set the adapter
                ContactListAdapter adapter = contactsAdapter;
                if (adapter == null) {
                    return;
                }
                // Both the query and the names are lower-cased with the default locale, so
                // matching ignores case: "an" matches both "Anita" and "Dylan".
                String query = text.toString().toLowerCase(Locale.getDefault());
                // The shown list is always rebuilt from fullList, so deleting characters widens
                // the results again instead of narrowing an already filtered list.
                adapter.contacts.clear();
                if (query.length() == 0) {
                    adapter.contacts.addAll(adapter.fullList);
                } else {
                    for (Contact contact : adapter.fullList) {
                        // Contacts with a null name are shown for an empty query but never match a
                        // non-empty one.
                        if (contact.name != null && contact.name.toLowerCase(Locale.getDefault()).contains(query)) {
                            adapter.contacts.add(contact);
                        }
                    }
                }
                // Without this the list view would keep drawing the previous rows.
                adapter.notifyDataSetChanged();

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable text) {
            }
        });
    }

    @SuppressLint("StaticFieldLeak")
    public class ContactLoadTask extends AsyncTask {
        @SuppressLint("Range")
        @Override
        public Object doInBackground(Object[] objects) {
            if (cursor != null) {
                try {
                    // Toasts must be shown on the main thread, while doInBackground runs on a
                    // worker thread; with no rows the loop adds nothing and the adapter gets an
                    // empty list.
                    if(cursor.getCount()==0){
                        runOnUiThread(() -> Toast.makeText(ContactsActivity.this, "Contact List Empty!", Toast.LENGTH_LONG).show());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String name, phoneNumber;
                String imageUri = null;

                // moveToNext starts before the first row and returns false after the last, so
                // every row is read once.
                while (cursor.moveToNext()) {
                    cursor.getString(cursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Contactables.CONTACT_ID));
                    name = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME));
                    phoneNumber = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DATA));
                    cursor.getString(cursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Contactables.TYPE));
                    imageUri = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Contactables.PHOTO_THUMBNAIL_URI));
                    if(imageUri!=null) {
                        try {
                            MediaStore.Images.Media.getBitmap(resolver, Uri.parse(imageUri));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Only the name and number reach the Contact; either may be null if the row
                    // has no value for it.
                    Contact item = new Contact();
                    item.name = name;
                    item.number=phoneNumber;
                    contacts.add(item);
                }
                // Closed once read, not at onStop, which may come while the rows are still read.
                cursor.close();
            }
            return null;
        }

        @Override
        public void onPostExecute(Object param) {
            // Runs on the main thread after doInBackground, so the adapter can be set on the list
            // view here.
            progressDialog.dismiss();
            contactsAdapter = new ContactListAdapter(contacts, ContactsActivity.this);
            contactsList.setAdapter(contactsAdapter);

            super.onPostExecute(param);
        }

        @Override
        public void onPreExecute() {
            progressDialog.show();
            super.onPreExecute();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 786) {
            // grantResults can be empty when the request is interrupted; on denial nothing loads
            // and the list stays empty.
            if (grantResults.length > 0 && grantResults[DEFAULT_INDEX] == PackageManager.PERMISSION_GRANTED) {
                loadContacts();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
