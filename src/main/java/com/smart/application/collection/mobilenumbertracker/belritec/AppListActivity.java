/*
 * Shows the installed launcher apps other than this one, together with a list of selected package
 * names that is kept as JSON in shared preferences under "other_apps". onCreate reads and parses
 * that list, shows its size in the toolbar, loads a banner ad, and then starts AppLoaderTask. The
 * task gathers launcher activities in the background and then binds them, along with the selection
 * list, to an AppListAdapter on the UI thread. The adapter gets the same otherApps list object
 * that onPause later serializes, so whatever that list holds when the screen pauses is what gets
 * saved.
 */
package com.smart.application.collection.mobilenumbertracker.belritec;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import com.smart.application.collection.mobilenumbertracker.R;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.belritec.PackageListType;
import app.click.MultiClickListener;

import model.AppInfo;
import app.util.AdIdStore;

import androidx.appcompat.app.AppCompatActivity;
import app.util.FlashPrefs;

public class AppListActivity extends AppCompatActivity {
    /**
     * Count shown in the toolbar when no saved selection could be parsed.
     */
    public static final int INITIAL_COUNT = 0;
    public RecyclerView appList;
    public Context context;
    public List<String> otherApps;
    public FlashPrefs preferenceHelper;
    public PackageManager packageManager;
    public ProgressDialog progressDialog;
    /**
     * Filled by AppLoaderTask.doInBackground and never cleared, so each run of the task appends to
     * it; only onCreate starts the task.
     */
    public ArrayList<AppInfo> apps = new ArrayList<>();
    public TextView selectedCountView;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list);
        loadBannerAd(AdIdStore.getAdId(this, "third_a_banner"));
        ((TextView) findViewById(R.id.tv_Title)).setText("Apps");
        findViewById(R.id.imgBack).setOnClickListener(new MultiClickListener(this));
        this.context = this;
        this.packageManager = getPackageManager();
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Please Wait...");
        // Shared preferences holder is created once and reused.
        if (FlashPrefs.instance == null) {
            FlashPrefs.instance = new FlashPrefs(this);
        }
        this.preferenceHelper = FlashPrefs.instance;
        this.selectedCountView = findViewById(R.id.toolbar_selected);
        this.otherApps = new ArrayList<>();
        Gson jsonHelper = new Gson();
        String savedApps = this.preferenceHelper.prefs.getString("other_apps", null);
        // A missing key becomes an empty string, and Gson parses empty input to null. The null
        // branch below then falls back to an empty list and a count of 0.
        if (savedApps == null) {
            savedApps = "";
        }
        List<String> selectedApps = jsonHelper.fromJson(savedApps, new PackageListType(this).getType());
        this.otherApps = selectedApps;
        if (selectedApps == null) {
            this.otherApps = new ArrayList<>();
            this.selectedCountView.setText(INITIAL_COUNT + "");
        } else {
            this.selectedCountView.setText(otherApps.size() + "");
        }
        this.appList = findViewById(R.id.recycler_view_apps);
        new AppLoaderTask().execute();
    }

    /**
     * The banner width is the screen width in dp; for example, 1080 px at density 3.0 gives 360
     * dp. Each call adds another AdView to the container, so a fallback load sits next to the
     * failed one.
     */
    public void loadBannerAd(String adUnitId) {
        RelativeLayout adContainer = findViewById(R.id.adView1);
        BaseAdView bannerAdView = new AdView(this);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        bannerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density)));
        bannerAdView.setAdUnitId(adUnitId);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Fall back to the secondary banner unit when the primary one fails, if that is
                // another unit.
                if (adUnitId.matches(AdIdStore.getAdId(AppListActivity.this, "third_a_banner"))
                        && !adUnitId.equals(AdIdStore.getAdId(AppListActivity.this, "third_banner"))) {
                    // The retry uses the fallback id, which only passes the check above if it
                    // matches the primary id, so failures normally stop after one fallback.
                    loadBannerAd(AdIdStore.getAdId(AppListActivity.this, "third_banner"));
                }
            }
        });
        adContainer.addView(bannerAdView);
        AdRequest.Builder builder = new AdRequest.Builder();
        bannerAdView.loadAd(new AdRequest(builder));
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The selection is saved before super.onPause. A null list is written as the JSON literal
        // null, which parses back to null and triggers the empty-list fallback in onCreate.
        // Otherwise the list is serialized using its runtime class.
        Gson jsonHelper = new Gson();
        List<String> list = this.otherApps;
        String json;
        if (list == null) {
            StringWriter writer = new StringWriter();
            try {
                jsonHelper.toJson(JsonNull.INSTANCE, jsonHelper.newJsonWriter(writer));
                json = writer.toString();
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        } else {
            StringWriter writer = new StringWriter();
            try {
                jsonHelper.toJson(list, list.getClass(), jsonHelper.newJsonWriter(writer));
                json = writer.toString();
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
        // apply() queues the write asynchronously, so onPause does not wait for disk.
        this.preferenceHelper.prefs.edit().putString("other_apps", json).apply();
        super.onPause();
    }

    @SuppressLint({"StaticFieldLeak"})
    public class AppLoaderTask extends AsyncTask {

        @Override
        @SuppressLint("WrongConstant")
        public void onPreExecute() {
            super.onPreExecute();
            AppListActivity.this.progressDialog.show();
        }

        @Override
        public Object doInBackground(Object[] args) {
            // Finds every activity that appears in the launcher, then sorts them by their visible
            // label so the list shows in alphabetical order.
            Intent intent = new Intent("android.intent.action.MAIN", null);
            intent.addCategory("android.intent.category.LAUNCHER");
            List<ResolveInfo> resolveInfoList = AppListActivity.this.packageManager.queryIntentActivities(intent, 0);
            Collections.sort(resolveInfoList, new ResolveInfo.DisplayNameComparator(AppListActivity.this.packageManager));
            for (ResolveInfo resolveInfo : resolveInfoList) {
                // Leaves this app's own package out of the list.
                if (!resolveInfo.activityInfo.applicationInfo.packageName.equals(AppListActivity.this.context.getPackageName())) {
                    // Labels and icons are loaded here off the UI thread because they can be slow.
                    // The results go into the shared apps field, which onPostExecute reads only
                    // after this returns.
                    AppListActivity.this.apps.add(new AppInfo(resolveInfo.loadLabel(AppListActivity.this.packageManager).toString(), resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.loadIcon(AppListActivity.this.packageManager)));
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            AppListActivity.this.progressDialog.dismiss();
            // The adapter receives the same otherApps instance that onPause serializes, not a
            // copy.
            AppListActivity.this.appList.setAdapter(new AppListAdapter(AppListActivity.this.context, AppListActivity.this.apps, AppListActivity.this.otherApps, AppListActivity.this.selectionListener));
            AppListActivity.this.appList.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            AppListActivity.this.appList.setLayoutManager(linearLayoutManager);
            super.onPostExecute(result);
        }
    }

    public AppViewHolder.OnAppClickListener selectionListener = new AppViewHolder.OnAppClickListener() {
    };
}
