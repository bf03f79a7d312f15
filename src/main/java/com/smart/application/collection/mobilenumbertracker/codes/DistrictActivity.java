/*
 * Shows the districts of one state. onCreate reads the state slug and display name from the
 * intent, binds the empty districts list to the ListView through PinListAdapter, starts loading an
 * interstitial ad, and starts DistrictTask when a network is connected. The task fetches
 * "<slug>?data=1" off the main thread and turns each "districtname" into a PinItem. onPostExecute
 * then appends those items to districts, the list the adapter reads, and refreshes the adapter.
 * Row clicks go to ListItemClickListener with this activity.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import base.UrlBuilder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.smart.application.collection.mobilenumbertracker.R;

import java.util.ArrayList;

import adapter.PinListAdapter;

import ads.listeners.DistrictInterstitialLoader;
import ads.listeners.ListItemClickListener;

import app.click.MultiClickListener;
import app.util.AdIdStore;
import app.util.IntPrefs;
import app.util.NetworkUtils;

import data.JsonFetcher;
import model.PinItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the districts of the state whose slug comes in the "key" extra.
 */
public class DistrictActivity extends AppCompatActivity {
    /**
     * The adapter's backing list. It starts empty, gets rows only from DistrictTask.onPostExecute,
     * and never has rows removed.
     */
    public ArrayList<PinItem> districts = new ArrayList<PinItem>();
    public PinListAdapter adapter;
    public ListView listView;
    /**
     * The state slug from the "key" extra. It is both the request path and the prefix of every
     * district code.
     */
    public String key;
    public String displayName;

    /**
     * Loaded in onCreate from the int preference named by R.string.Click; nothing else in this
     * class reads it.
     */
    public int clickCount;

    /**
     * Created in onCreate with the "Show Ads..." message but never shown here. Inside
     * DistrictTask, the task's own progressDialog field hides this one.
     */
    public ProgressDialog progressDialog;

    public InterstitialAd interstitialAd;
    public Intent intent;
    public static final int DEFAULT_INDEX = 0;
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }
    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_search);
        clickCount = IntPrefs.getInt(this, getString(R.string.Click));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");
        String adUnitId = AdIdStore.getAdId(this, "third_a_interstitial");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The load runs in the background, and its result goes to DistrictInterstitialLoader along
        // with this activity and the same unit id.
        InterstitialAd.load(this, adUnitId, new AdRequest(adRequestBuilder),
                new DistrictInterstitialLoader(this, adUnitId));
        // The screen must be started with extras holding "key" and "name", since getExtras is
        // dereferenced without a check.
        Bundle extras = getIntent().getExtras();
        key = extras.getString("key");
        displayName = extras.getString("name");
        TextView titleView = findViewById(R.id.tv_Title);
        titleView.setText(displayName);
        findViewById(R.id.imgBack).setOnClickListener(new MultiClickListener(this));
        findViewById(R.id.rel_searchview).setVisibility(View.GONE);

        // The adapter wraps the same districts instance, so addAll followed by
        // notifyDataSetChanged shows new rows without a new adapter.
        adapter = new PinListAdapter(DistrictActivity.this, districts);
        listView = findViewById(R.id.listViewSearch);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ListItemClickListener(this));

        if(NetworkUtils.isNetworkConnected(this.getApplicationContext())) {
            new DistrictTask().execute();
        } else {
             // When offline, only this toast appears: the list stays empty and the fetch is not
             // retried.
             Toast.makeText(DistrictActivity.this, " No Internet Connection!", Toast.LENGTH_LONG).show();
        }
    }
    @SuppressLint("StaticFieldLeak")
    public class DistrictTask extends AsyncTask<Void, Void, ArrayList<PinItem>> {
        public ProgressDialog progressDialog;
        @Override
        public ArrayList<PinItem> doInBackground(Void... params) {
            // State slug "delhi" gives "delhi?data=1".
            String url = key + "?data=1";
            // This is null on any HTTP or parse failure, which yields an empty result.
            JSONObject resultJSONRoot = JsonFetcher.fetch(url);
            ArrayList<PinItem> found = new ArrayList<PinItem>();
            if (resultJSONRoot != null) {
                try {
                    // A missing "data" array, or a row without "districtname", throws
                    // JSONException and ends the loop early. Rows parsed before that point stay in
                    // found.
                    JSONArray resultJSONArray = resultJSONRoot.getJSONArray("data");
                    for (int i = 0; i < resultJSONArray.length(); i++) {
                        String districtName = resultJSONArray.getJSONObject(i).getString("districtname");
                        PinItem item = new PinItem();
                        item.name = districtName;
                        // The district key is the state slug and the district joined with "/",
                        // spaces turned into underscores, e.g. "delhi/New_Delhi".
                        item.code = (key + "/" + districtName).replace(" ", "_");
                        found.add(item);
                    }
                } catch (JSONException e) {
                    Log.i("TAG", UrlBuilder.build("").append(e.getLocalizedMessage()).toString());
                }
            }
            return found;
        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown on the main thread before doInBackground runs and is dismissed
            // in onPostExecute.
            progressDialog = new ProgressDialog(DistrictActivity.this);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Fetching District Details...");
            progressDialog.show();
        }
        @Override
        public void onPostExecute(ArrayList<PinItem> found) {
            super.onPostExecute(found);
            progressDialog.dismiss();
            // The rows are added on the main thread, where the list is shown.
            districts.addAll(found);
            // The check counts all of districts, not just found. onCreate starts at most one task,
            // so both sizes are equal here.
            if(districts.size() > 0) {
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(DistrictActivity.this, "No data found in our database!", Toast.LENGTH_LONG).show();
            }
        }
    }

}
