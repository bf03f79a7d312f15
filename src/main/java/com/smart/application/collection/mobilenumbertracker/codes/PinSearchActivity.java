/*
 * Searches post offices by the text typed in searchInput and lists the matches. onCreate reads the
 * stored click count, starts loading an interstitial ad through PinSearchAdListener, and hands the
 * back button, the search area and list taps to listener objects that receive this activity.
 * PinSearchTask fetches one page of matches off the main thread into results. Back on the main
 * thread, it binds a new PinCodeListAdapter over results, or shows a toast when results is empty.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.UrlBuilder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.airbnb.lottie.LottieAnimationView;
import com.smart.application.collection.mobilenumbertracker.R;

import java.util.ArrayList;

import ads.listeners.PinSearchAdListener;
import ads.listeners.PinSearchClickListener;
import ads.listeners.PinSearchItemClickListener;

import adapter.PinCodeListAdapter;

import app.util.AdIdStore;
import app.util.IntPrefs;

import data.JsonFetcher;
import model.PinCodeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;

public class PinSearchActivity extends AppCompatActivity {
    /**
     * PinSearchTask reads this box's text on its background thread to build the query.
     */
    public EditText searchInput;
    public PinCodeListAdapter adapter;
    public ArrayList<PinCodeItem> results;
    public ListView listView;
    public RelativeLayout searchLayout;
    public ProgressDialog progressDialog;
    /**
     * Loaded in onCreate from the int preference keyed by the R.string.Click string.
     */
    public int clickCount;
    public LottieAnimationView progressView;
    public InterstitialAd interstitialAd;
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
        // The load is asynchronous: PinSearchAdListener receives the outcome along with the ad
        // unit id, and onCreate goes on without waiting for it.
        InterstitialAd.load(this,adUnitId, new AdRequest(adRequestBuilder),
                new PinSearchAdListener(this, adUnitId));
        TextView titleView = findViewById(R.id.tv_Title);
        titleView.setText("Search PIN Code");
          // The back button and the search area both use PinSearchClickListener, told apart by the
          // code passed in: defaultCode (0) for back and 1 for the search area.
          findViewById(R.id.imgBack).setOnClickListener(new PinSearchClickListener(PinSearchActivity.this,defaultCode));
        searchInput = findViewById(R.id.et_search);
        progressView = findViewById(R.id.la_progress);
        searchLayout = findViewById(R.id.rel_search);
        results = new ArrayList<>();
        listView = findViewById(R.id.listViewSearch);
        listView.setOnItemClickListener(new PinSearchItemClickListener(PinSearchActivity.this));
        searchLayout.setOnClickListener(new PinSearchClickListener(PinSearchActivity.this,1));
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @SuppressLint("StaticFieldLeak")
    public class PinSearchTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {
            // The search box text is URL-encoded after "q=", so text "new delhi" gives
            // "pincode-search?data=1&page=&q=new%20delhi". The page parameter is sent empty.
            String      url = UrlBuilder.build("pincode-search?data=1&page=&q=")
                    .append(Uri.encode(searchInput.getText().toString())).toString();
            JSONObject  resultJSONRoot = JsonFetcher.fetch(url);
            JSONArray   resultJSONArray;
            if (resultJSONRoot != null) {
                try {
                    if (resultJSONRoot.length() > 0) {
                        // Matches sit one level deeper here: the root "data" object holds the
                        // paging fields and its own "data" array.
                        JSONObject jsonObject = resultJSONRoot.getJSONObject("data");
                        resultJSONArray = jsonObject.getJSONArray("data");
                        String currentPage = jsonObject.getString("current_page");
                        String lastPage = jsonObject.getString("last_page");
                        boolean endReached;
                        if (currentPage.equals(lastPage)) {
                            endReached = true;
                        } else {
                            endReached = false;
                        }
                        int length = resultJSONArray.length();
                        if (length>0)
                        {
                            for (int i =0; i < length ;i++) {
                                JSONObject result = resultJSONArray.getJSONObject(i);
                                String postName     = result.getString("officename");
                                String districtName = result.getString("districtname");
                                String postCode     = result.getString("pincode");
                                JSONObject  state   = result.getJSONObject("state");
                                String stateSlug    = state.getString("slug");
                                PinCodeItem item    = new PinCodeItem();
                                // For example, office "Old Goa" with pincode "123456", state slug
                                // "goa" and district "North Goa" gives name "Old Goa - 123456" and
                                // code "goa/North_Goa/Old_Goa", the same form as officeKey in
                                // PinDetailActivity.
                                item.name           = postName +" - "+postCode;
                                item.code           = stateSlug + "/" + districtName + "/" + postName;
                                item.code           = item.code.replace(" ", "_");
                                // Items go into results straight from the background thread. An
                                // adapter is put over results only later, in onPostExecute.
                                results.add(item);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A parse error stops the loop, and items added before it stay in results.
                    Log.i("TAG", UrlBuilder.build("").append(e.getLocalizedMessage()).toString());
                }
            }
            return null;
        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressView.setVisibility(View.VISIBLE);
        }
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressView.setVisibility(View.GONE);
            if(results.size() > 0) {
                // Each finished search with rows gets a new adapter over the whole results list.
                adapter = new PinCodeListAdapter(PinSearchActivity.this, results);
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(PinSearchActivity.this, "No data found in our database!", Toast.LENGTH_LONG).show();
            }
        }
    }

}
