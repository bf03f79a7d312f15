/*
 * Shows the post offices for one key, either a pincode (type "pin") or an office path (type
 * "post"), and lets a tap on a row's field open a related screen. onCreate reads key, name and
 * type from the intent extras, binds entries to the list through the adapter, and starts
 * PinDetailTask when a network is up. The task parses the JSON reply into its own found list off
 * the main thread and hands it to entries in onPostExecute. onClickText builds each next intent
 * from the row data in entries, so it relies on that list having been filled.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import base.UrlBuilder;

import app.click.MultiClickListener;

import com.smart.application.collection.mobilenumbertracker.R;

import adapter.PinDetailsAdapter;

import java.util.ArrayList;

import data.JsonFetcher;
import data.PinDetailsItem;

import runner.BundleHelper;

import app.util.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;

public class PinDetailActivity extends AppCompatActivity {

    /**
     * Set to "post" or "pin" by the calls made from this class. It picks the URL form and where
     * each office's state is read from; any other value leaves stateSlug and stateName empty for
     * every row.
     */
    public String type;
    /**
     * The pincode or office path this screen was opened with. onClickText compares a tapped office
     * or pincode against it, so a tap on what is already shown opens nothing new.
     */
    public String key;
    public String displayName;

    public PinDetailsAdapter adapter;
    /**
     * Rows shown in the list. They are added only in onPostExecute, on the main thread, and
     * onClickText indexes them by row position.
     */
    public ArrayList<PinDetailsItem> entries;

    public TextView titleView;
    public ListView listView;

    public Intent intent;

    public static final int defaultCode = 0;

    @Override
    public void onBackPressed() {
        // Hands the press to the dispatcher, which runs any enabled back callbacks and otherwise
        // finishes the activity as usual.
        getOnBackPressedDispatcher().onBackPressed();
    }
    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_search);
        this.titleView = findViewById(R.id.tv_Title);
        this.findViewById(R.id.imgBack).setOnClickListener(new MultiClickListener(this));
        this.findViewById(R.id.rel_searchview).setVisibility(View.GONE);
        // The launching intent must carry extras with "key", "name" and "type", as the intents
        // built in onClickText do.
        Bundle extras = getIntent().getExtras();
        key = extras.getString("key");
        displayName = extras.getString("name");
        type = extras.getString("type");
        // Horizontal scrolling plus a selected state is what a TextView needs to run a marquee, so
        // a long office name can scroll in the title instead of wrapping.
        titleView.setHorizontallyScrolling(true);
        titleView.setSelected(true);
        titleView.requestLayout();
        titleView.setText(displayName);
        entries = new ArrayList<>();
        adapter = new PinDetailsAdapter(this, entries);
        listView = findViewById(R.id.listViewSearch);
        listView.setAdapter(adapter);
        
        // Execute task to fetch pincode details
        if(NetworkUtils.isNetworkConnected(this.getApplicationContext())) {
            // A new task object is made each time, since an AsyncTask instance can be executed
            // only once.
            new PinDetailTask().execute();
        } else {
            Toast.makeText(PinDetailActivity.this, " No Internet Connection!", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Reads the offices off the main thread, then adds them to entries, refreshes the list and
     * reports an empty result on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class PinDetailTask extends AsyncTask<Void, Void, Void> {

        /**
         * Created in onPreExecute and dismissed in onPostExecute, both on the main thread.
         */
        public ProgressDialog progressDialog;
        /**
         * Filled only on the background thread. entries is left alone until onPostExecute, so the
         * adapter never sees a change off the main thread.
         */
        public ArrayList<PinDetailsItem> found = new ArrayList<PinDetailsItem>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog before sending http request
            progressDialog = new ProgressDialog(
                    PinDetailActivity.this);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Fetching Post Office Details...");
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... params) {
            StringBuilder url;
            // For "post" the key is the whole path with no base prefix. For any other type it goes
            // under "pincode/", so key "110001" gives "pincode/110001?data=1", which JsonFetcher puts
            // after the API's base address.
            if(type.equals("post")){
                url = new StringBuilder();
            } else {
                url = UrlBuilder.build("pincode/");
            }
            url.append(key).append("?data=1");
            // A null or empty root leaves found empty, and onPostExecute then shows the no-data
            // toast.
            JSONObject resultJSONRoot = JsonFetcher.fetch(url.toString());
            JSONArray resultJSONArray;
            if (resultJSONRoot != null) {
                try {
                    if (resultJSONRoot.length() > 0) {
                        resultJSONArray = resultJSONRoot.getJSONArray("data");
                        String    stateSlug = "";
                        String    stateName = "";
                        // Only "post" responses carry a root-level state. For "pin" each office
                        // carries its own state, read into stateSlug and stateName below.
                        if(type.equals("post")){
                            // A "post" reply without a root "state" object throws here. The outer
                            // catch takes it, and no office is listed.
                            JSONObject jsonState = resultJSONRoot.getJSONObject("state");
                            stateSlug = jsonState.getString("slug");
                            stateName = jsonState.getString("name");
                        }
                        int length             = resultJSONArray.length();
                        if(length>0)
                        {
                            for (int i = 0; i < length; i++)
                            {
                                try {
                                    String      officeName = "";
                                    String      pincode = "";
                                    String      districtName = "";
                                    String      officeType = "";
                                    String      deliveryStatus = "";
                                    String      divisionName = "";
                                    String      regionName = "";
                                    String      circleName = "";
                                    String      taluk = "";
                                    String      telephone = "";
                                    String      relatedSuboffice = "";
                                    String      relatedHeadoffice = "";
                                    PinDetailsItem entry = new PinDetailsItem();
                                    JSONObject jsonObject = resultJSONArray.getJSONObject(i);
                                    // These fields are required. If one is missing, the
                                    // JSONException is caught at the end of this iteration and the
                                    // whole method returns, so offices already in found are still
                                    // shown but later ones are not.
                                    officeName = jsonObject.getString("officename");
                                    pincode = jsonObject.getString("pincode");
                                    districtName = jsonObject.getString("districtname");
                                    if (type.equals("pin")) {
                                        JSONObject jsonObjectState = jsonObject.getJSONObject("state");
                                        stateSlug = jsonObjectState.getString("slug");
                                        stateName = jsonObjectState.getString("name");
                                    }
                                    officeType = jsonObject.getString("officetype");
                                    deliveryStatus = jsonObject.getString("deliverystatus");
                                    divisionName = jsonObject.getString("divisionname");
                                    regionName = jsonObject.getString("regionname");
                                    circleName = jsonObject.getString("circlename");
                                    // The last four fields have their own try, but a missing one
                                    // still returns from doInBackground at once, keeping only the
                                    // offices read before this one.
                                    try {
                                        taluk = jsonObject.getString("taluk");
                                        telephone = jsonObject.getString("telephone");
                                        relatedSuboffice = jsonObject.getString("related_suboffice");
                                        relatedHeadoffice = jsonObject.getString("related_headoffice");
                                    } catch (JSONException e) {
                                        Log.i("TAG", "" + e.getLocalizedMessage());
                                        return null;
                                    }
                                    entry.officeName            = officeName;
                                    entry.pincode               = pincode;
                                    entry.districtName          = districtName;
                                    entry.stateName             = stateName;
                                    entry.officeType            = officeType;
                                    entry.deliveryStatus        = deliveryStatus;
                                    entry.divisionName          = divisionName;
                                    entry.regionName            = regionName;
                                    entry.circleName            = circleName;
                                    entry.taluk                 = taluk;
                                    entry.telephone             = telephone;
                                    entry.relatedSuboffice      = relatedSuboffice;
                                    entry.relatedHeadoffice     = relatedHeadoffice;
                                    //set search key
                                    String districtKey = stateSlug+"/"+districtName;
                                    districtKey = districtKey.replace(" ", "_");
                                    entry.officeKey             = stateSlug+"/"+districtName +"/"+officeName;
                                    entry.officeKey             = entry.officeKey.replace(" ", "_");
                                    // onClickText later uses districtKey as PostPlaceActivity's
                                    // key and stateSlug as DistrictActivity's key.
                                    entry.districtKey           = districtKey;
                                    entry.stateSlug             = stateSlug;
                                    //add to array
                                    found.add(entry);
                                } catch (JSONException e) {
                                    Log.i("TAG", UrlBuilder.build("").append(e.getLocalizedMessage()).toString());
                                    return null;
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    Log.i("TAG", UrlBuilder.build("").append(e.getLocalizedMessage()).toString());
                }
            }
            return null;
        }
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the progress dialog
            progressDialog.dismiss();
            // The rows join the shown list here, on the main thread.
            entries.addAll(found);
            // An empty result leaves the list as it is and shows a toast instead.
            if(entries.size() > 0) {
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(PinDetailActivity.this, "No data found in our database!", Toast.LENGTH_LONG).show();
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClickText(View view) {
        // The tapped view must be a direct child of a row in listView. Its parent is that row,
        // which getPositionForView maps to the index into entries.
        int position = listView.getPositionForView((View)view.getParent());
        // Each case opens a screen from the tapped row's data, passing "key" and "name" extras.
        switch (view.getId()) {
            case R.id.textViewDistrict :
                // A district tap lists that district's post offices in PostPlaceActivity, with
                // districtKey as the path it fetches.
                intent = new Intent(this, PostPlaceActivity.class);
                String districtKey = entries.get(position).districtKey;
                String districtName = entries.get(position).districtName;
                //bundle information
                Bundle districtBundle = new Bundle();
                districtBundle.putString("key", districtKey);
                districtBundle.putString("name", districtName);
                intent.putExtras(districtBundle);
                startActivity(intent);
                break;
            case R.id.textViewState :
                // A state tap sends the state's slug as DistrictActivity's key and its name as the
                // title.
                intent = new Intent(this, DistrictActivity.class);
                String stateSlug = entries.get(position).stateSlug;
                String stateName = entries.get(position).stateName;
                //bundle information
                Bundle stateBundle = new Bundle();
                stateBundle.putString("key", stateSlug);
                stateBundle.putString("name", stateName);
                intent.putExtras(stateBundle);
                startActivity(intent);
                break;
            case R.id.textViewName :
                Log.v("test", entries.get(position).officeKey);
                Log.v("test", key);
                //if selected entry is not same then reload list
                if (!key.equals(entries.get(position).officeKey)) {
                    // The new screen gets type "post", so its URL is the office path with no
                    // "pincode/" prefix.
                    intent = new Intent(this, PinDetailActivity.class);
                    Bundle postBundle = BundleHelper.create(
                            "key", entries.get(position).officeKey,
                            "name", entries.get(position).officeName
                    );
                    postBundle.putString("type", "post");
                    intent.putExtras(postBundle);
                    startActivity(intent);
                }
                break;
            case R.id.textViewPincode :
                Log.v("test", entries.get(position).pincode);
                //if selected entry is not same then reload list
                if (!key.equals(entries.get(position).pincode)) {
                    // Type "pin" makes the new screen fetch "pincode/" plus this pincode, and the
                    // pincode also serves as its title.
                    intent = new Intent(this, PinDetailActivity.class);
                    Bundle pinBundle = BundleHelper.create(
                            "key", entries.get(position).pincode,
                            "name", entries.get(position).pincode
                    );
                    pinBundle.putString("type", "pin");
                    intent.putExtras(pinBundle);
                    startActivity(intent);
                }
                break;
            case R.id.telephone:
                // ACTION_DIAL only fills the dialer with the number; the user still places the
                // call. A null number shows a toast, and any exception from startActivity, such as
                // when no app handles dialing, is dropped.
                String telephone = entries.get(position).telephone;
                try {
                    if ( telephone != null ) {
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + telephone));
                        startActivity(callIntent);
                    } else {
                        Toast.makeText(getApplicationContext(), "Unable to Get Number", Toast.LENGTH_LONG ).show();
                    }
                } catch (Exception ignored) {

                }
                break;
        }
    }
}
