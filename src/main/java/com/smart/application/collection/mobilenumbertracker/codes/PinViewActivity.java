/*
 * Lists the states offered by the lookup service and passes row taps to ListItemClickListener.
 * onCreate starts loading an interstitial ad, binds states to the list through the adapter, and
 * starts PinViewTask when a network is up. The task reads the state list into its own found list
 * off the main thread. onPostExecute then adds those items to states and refreshes the list, or
 * shows a toast if none came back.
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

import adapter.PinNameListAdapter;

import ads.listeners.PinViewAdListener;
import ads.listeners.ListItemClickListener;

import app.click.MultiClickListener;
import app.util.AdIdStore;
import app.util.IntPrefs;
import app.util.NetworkUtils;

import data.JsonFetcher;
import model.PinNameItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;

public class PinViewActivity extends AppCompatActivity {
    /**
     * This list only grows, and only in onPostExecute on the main thread.
     */
    public ArrayList<PinNameItem> states = new ArrayList<PinNameItem>();
    public PinNameListAdapter adapter;
    public ListView listView;

    /**
     * Loaded in onCreate from the int preference keyed by the R.string.Click string.
     */
    public int clickCount;

    public ProgressDialog progressDialog;

    public InterstitialAd interstitialAd;
    public Intent intent;
    public static final int defaultCode = 0;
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
        // The load is asynchronous; PinViewAdListener receives the outcome along with the ad unit
        // id.
        InterstitialAd.load(this,adUnitId, new AdRequest(adRequestBuilder),
                new PinViewAdListener(this, adUnitId));
        TextView titleView = findViewById(R.id.tv_Title);
        titleView.setText("India States");
        findViewById(R.id.imgBack).setOnClickListener(new MultiClickListener(this));
        // The search box is hidden, since this screen fetches one fixed list.
        findViewById(R.id.rel_searchview).setVisibility(View.GONE);

        adapter = new PinNameListAdapter(PinViewActivity.this, states);
        listView = findViewById(R.id.listViewSearch);
        listView.setAdapter(adapter);

        // ListItemClickListener receives this activity; PostPlaceActivity uses the same listener
        // class for its rows.
        listView.setOnItemClickListener(new ListItemClickListener(this));

        if(NetworkUtils.isNetworkConnected(this.getApplicationContext())) {
            // A new task object each time, since an AsyncTask instance can be executed only once.
            new PinViewTask().execute();
        } else {
             Toast.makeText(PinViewActivity.this, " No Internet Connection!", Toast.LENGTH_LONG).show();
        }

    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @SuppressLint("StaticFieldLeak")
    public class PinViewTask extends AsyncTask<Void, Void, Void> {
        /**
         * This field shadows the activity's progressDialog of the same name, so onPreExecute and
         * onPostExecute show and dismiss only the task's own dialog.
         */
        public ProgressDialog progressDialog;
        public ArrayList<PinNameItem> found = new ArrayList<PinNameItem>();
        @Override
        public Void doInBackground(Void... params) {
            // A fixed path with no UrlBuilder prefix, the same as the office paths
            // PostPlaceActivity fetches.
            String url = "states-india?data=1";
            JSONObject resultJSONRoot = JsonFetcher.fetch(url);
            JSONArray resultJSONArray;
            if (resultJSONRoot != null) {
                try {
                    if (resultJSONRoot.length() > 0) {
                        resultJSONArray = resultJSONRoot.getJSONArray("data");
                        int length = resultJSONArray.length();
                        if(length>0)
                        {
                            for (int i = 0; i < length; i++){
                                PinNameItem item = new PinNameItem();
                                JSONObject jsonObject = resultJSONArray.getJSONObject(i);
                                String stateName = jsonObject.getString("name");
                                String stateShortName = jsonObject.getString("short_name");
                                String stateSlug = jsonObject.getString("slug");
                                // For example, name "Goa", short_name "GA" and slug "goa" give the
                                // label "Goa (GA)" with code "goa".
                                String label = stateName +" ("+stateShortName+")";
                                item.name = label;
                                item.code = stateSlug;
                                found.add(item);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A parse error ends the loop; states read before it stay in found and are
                    // still shown.
                    Log.i("TAG", UrlBuilder.build("").append(e.getLocalizedMessage()).toString());
                }
            }
            return null;
        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog before sending http request
            progressDialog = new ProgressDialog(PinViewActivity.this);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Fetching State Details...");
            progressDialog.show();
        }
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the progress dialog
            progressDialog.dismiss();
            // The rows join the shown list here, on the main thread.
            states.addAll(found);
            if(states.size() > 0) {
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(PinViewActivity.this, "No data found in our database!", Toast.LENGTH_LONG).show();
            }
        }
    }

}
