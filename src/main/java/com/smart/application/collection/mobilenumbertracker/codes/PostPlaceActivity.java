/*
 * Lists the post offices under one district path, loading them page by page as the user scrolls.
 * The key extra is the path fetched, such as the districtKey PinDetailActivity sends, and the name
 * extra is the title. A scroll listener starts PostPlaceTask when the last row is visible, no task
 * is running and the last page has not been reached. The task reads the next page into its found
 * list off the main thread and advances page, and onPostExecute appends those rows to posts.
 * loading, page and endReached are the state the listener and the task share.
 */
package com.smart.application.collection.mobilenumbertracker.codes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import base.UrlBuilder;

import com.smart.application.collection.mobilenumbertracker.R;

import java.util.ArrayList;

import app.click.MultiClickListener;

import adapter.PinCodeListAdapter;

import ads.listeners.ListItemClickListener;

import app.util.NetworkUtils;

import data.JsonFetcher;
import model.PinCodeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;

public class PostPlaceActivity extends AppCompatActivity {
    public PinCodeListAdapter adapter;
    public ArrayList<PinCodeItem> posts;
    public String displayName;
    public String key;
    public ListView listView;
    /**
     * True while a PostPlaceTask is running.
     */
    public boolean loading = false;
    /**
     * The next page to ask for, starting at 1.
     */
    public int page = 1;
    /**
     * Stays "no" until a reply has current_page equal to last_page, then becomes "yes", which
     * stops the scroll listener from loading more.
     */
    public String endReached = "no";
    /**
     * Added as the "s" parameter only when it is not empty; it starts empty.
     */
    public String searchQuery = "";
    public Intent intent;

    public TextView titleView;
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
        titleView = findViewById(R.id.tv_Title);
        findViewById(R.id.imgBack).setOnClickListener(new MultiClickListener(this));
        findViewById(R.id.rel_searchview).setVisibility(View.GONE);
        Bundle extras = getIntent().getExtras();
        key = extras.getString("key");
        displayName = extras.getString("name");
        titleView.setHorizontallyScrolling(true);
        titleView.setSelected(true);
        titleView.requestLayout();
        titleView.setText(displayName);
        posts = new ArrayList<>();
        adapter = new PinCodeListAdapter(PostPlaceActivity.this, posts);
        listView = findViewById(R.id.listViewSearch);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListItemClickListener(this));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // At first the list has no rows, so 0 + 0 == 0 holds, and the onScroll call that
                // ListView makes when the listener is set loads page 1. Later, rows 15 to 19
                // visible out of 20 give 15 + 5 == 20 and load the next page.
                if (firstVisibleItem + visibleItemCount == totalItemCount && !loading && endReached.equals("no")) {
                    if(NetworkUtils.isNetworkConnected(PostPlaceActivity.this.getApplicationContext())) {
                      new PostPlaceTask().execute();
                    } else {
                        Toast.makeText(PostPlaceActivity.this, " No Internet Connection!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }
    @SuppressLint("StaticFieldLeak")
    public class PostPlaceTask extends AsyncTask<Void, Void, Void> {
        public ProgressDialog progressDialog;
        public ArrayList<PinCodeItem> found = new ArrayList<PinCodeItem>();
        @Override
        public Void doInBackground(Void... params) {
            String url = "";
            Log.v("test", searchQuery);
            // For example, key "goa/North_Goa" at page 2 gives "goa/North_Goa?data=1&page=2".
            if(!searchQuery.equals("")) {
                url = key+"?data=1&page="+page+"&s="+searchQuery;
            } else {
                url = key+"?data=1&page="+page;
            }
            JSONObject resultJSONRoot = JsonFetcher.fetch(url);
            JSONArray resultJSONArray;
            if (resultJSONRoot != null) {
                try {
                    if (resultJSONRoot.length() > 0) {
                        JSONObject jsonObject = resultJSONRoot.getJSONObject("data");
                        resultJSONArray = jsonObject.getJSONArray("data");
                        String currentPage = jsonObject.getString("current_page");
                        String lastPage = jsonObject.getString("last_page");
                        Log.v("test", currentPage);
                        Log.v("test", lastPage);
                        Log.v("test", endReached);
                        // current_page and last_page are compared as strings, so "3" against "3"
                        // ends paging.
                        if (currentPage.equals(lastPage)) {
                            endReached = "yes";
                        }
                        int length = resultJSONArray.length();
                        if(length>0)
                        {
                            for (int i = 0; i < length; i++)
                            {
                                JSONObject office   = resultJSONArray.getJSONObject(i);
                                String postName     = office.getString("officename");
                                String postCode     = office.getString("pincode");
                                PinCodeItem item    = new PinCodeItem();
                                item.name           = postName + " - " + postCode;
                                // The code is the path plus the office name, with spaces turned to
                                // underscores: key "goa/North_Goa" and office "Old Goa" give
                                // "goa/North_Goa/Old_Goa", the same form as officeKey in
                                // PinDetailActivity.
                                item.code           = key+"/"+postName;
                                item.code           = item.code.replace(" ", "_");
                                found.add(item);
                            }
                        }
                        // Advanced even when the page held no offices, but not when the root is
                        // null or empty or parsing fails before this line; in those cases the next
                        // load asks for the same page.
                        page++;
                    }
                } catch (JSONException e) {
                    // After an error, page keeps its value and found keeps the offices parsed
                    // before it, which are still appended.
                    Log.i("TAG", UrlBuilder.build("").append(e.getLocalizedMessage()).toString());
                }
            }
            return null;
        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Set on the main thread as the task starts, so later onScroll calls start no second
            // task; cleared when the task ends, so after a failed or empty page the next scroll
            // asks again.
            loading = true;
            progressDialog = new ProgressDialog(PostPlaceActivity.this);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Fetching Post Offices...");
            progressDialog.show();
        }
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            loading = false;
            // The rows join the shown list here, on the main thread.
            posts.addAll(found);
            // Only new rows redraw the list, as a redraw calls onScroll, which would at once ask
            // again for a page that just failed. The toast appears only if no page has added any
            // post office; a later empty page shows nothing.
            if(found.size() > 0) {
                adapter.notifyDataSetChanged();
            } else if(posts.size() == 0) {
                Toast.makeText(PostPlaceActivity.this, "No Data Found", Toast.LENGTH_LONG).show();
            }
        }
    }

}
