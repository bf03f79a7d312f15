package com.smart.application.collection.mobilenumbertracker.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.f_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.internal.Preconditions;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.utils.AppOpenManager;

import d6.r_2;
import d6.t_2;

import g6.d_2;
import g6.i_2;

import app.ads.setup.ActivityCallbacks;
import app.click.AdapterStatusLogger;
import app.util.NetworkUtils;

import y5.c_2;
import y5.g_2;

/**
 * Entry screen. It checks connectivity, reads the "ID" node from Firebase and hands the result to
 * ActivityCallbacks. When offline, or when the read fails, it shows a retry button instead.
 */
public class SplashActivity extends f_2 {

    public TextView statusText;
    public RelativeLayout retryButton;
    public AppOpenManager appOpenManager;

    public static final int INITIAL_STATE = 0;

    private void initializeUI() {
        MobileAds.initialize(
                SplashActivity.this,
                AdapterStatusLogger.INSTANCE
        );
        statusText = findViewById(R.id.txt);
        retryButton = findViewById(R.id.button);
    }

    /**
     * Back presses are ignored on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    // Reads the "ID" node from the default Firebase Realtime Database
    private void fetchAdIds() {
        com.google.firebase.a_2 firebaseApp = com.google.firebase.a_2.b();
        firebaseApp.a();
        String databaseUrl = firebaseApp.c.c;
        if (databaseUrl == null) {
            firebaseApp.a();
            if (firebaseApp.c.g == null) {
                throw new c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder urlBuilder = new StringBuilder().append("https://");
            firebaseApp.a();
            databaseUrl = urlBuilder.append(firebaseApp.c.g).append("-default-rtdb.firebaseio.com").toString();
        }
        y5.f_2 firebaseDatabase;
        // The URL must be non-empty and point at the database root. A URL with a path, such as one
        // ending in "/ID", is rejected.
        synchronized (y5.f_2.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            firebaseApp.a();
            g_2 databaseComponent = firebaseApp.d.a(g_2.class);
            Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            d_2 parsedUrl = g6.h_2.c(databaseUrl);
            if (!parsedUrl.b.isEmpty()) {
                throw new c_2("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            firebaseDatabase = databaseComponent.a(parsedUrl.a);
        }
        // The repo is created lazily under the instance lock, so it is built at most once and
        // later reads reuse firebaseDatabase.c.
        synchronized (firebaseDatabase) {
            if (firebaseDatabase.c == null) {
                firebaseDatabase.c = t_2.a(firebaseDatabase.b, firebaseDatabase.a, firebaseDatabase);
            }
        }
        d6.j_2 repo = firebaseDatabase.c;
        d6.g_2 basePath = d6.g_2.r;
        h6.j_2 defaultNode = h6.j_2.i;
        if (basePath.isEmpty()) {
            i_2.b("ID");
        } else {
            i_2.a("ID");
        }
        d6.g_2 childPath = basePath.d(new d6.g_2("ID"));
        y5.d_2 databaseReference = new y5.d_2(repo, childPath);
        b4.i_2 taskSource = new b4.i_2<>();
        r_2 readTask = new r_2(repo, databaseReference, taskSource);
        ((g6.b_2) repo.h.e).a.execute(readTask);
        b4.t_2 task = taskSource.a;
        ActivityCallbacks successListener = new ActivityCallbacks(SplashActivity.this);
        // Only a read that succeeded is handed on; a failed one shows the retry button, as offline.
        task.addOnSuccessListener(result -> successListener.b(task)).addOnFailureListener(e -> {
            retryButton.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);
        });
    }

    /**
     * Restarts the splash by finishing and relaunching the same intent. The visibility changes
     * apply only to this finishing instance.
     */
    public void onClick(View view) {
        finish();
        startActivity(getIntent());
        retryButton.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        initializeUI();

        // The fetch runs only when a network is connected. Otherwise the retry button is shown and
        // the status text is hidden.
        if (NetworkUtils.isNetworkConnected(SplashActivity.this)) {
            fetchAdIds();
        } else {
            retryButton.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);
            showToast("Please connect internet");
        }
    }

    private void showToast(String message) {
        Toast.makeText(
                SplashActivity.this,
                message,
                Toast.LENGTH_LONG
        ).show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    
}
