/*
 * Runs the launch screen. fetchAdIds resolves the default database instance by hand from the
 * default FirebaseApp and creates its repo on first use. It then posts a read task to the repo's
 * run loop and lets the completion of that task decide what follows. The ads SDK is started before
 * the network check either way. onClick relaunches the activity, so the whole check and read run
 * again.
 */
package com.smart.application.collection.mobilenumbertracker.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.utilities.DefaultRunLoop;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QueryParams;

import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.utils.AppOpenManager;

import d6.r_2;

import app.ads.setup.ActivityCallbacks;

import androidx.appcompat.app.AppCompatActivity;
import app.click.AdapterStatusLogger;
import app.util.NetworkUtils;

/**
 * Entry screen. It checks connectivity, reads the "ID" node from Firebase and hands the result to
 * ActivityCallbacks. When offline, or when the read fails, it shows a retry button instead.
 */
public class SplashActivity extends AppCompatActivity {

    public TextView statusText;
    public RelativeLayout retryButton;
    public AppOpenManager appOpenManager;

    public static final int INITIAL_STATE = 0;

    /**
     * MobileAds.initialize runs before the network check, so the SDK is started even when offline,
     * and AdapterStatusLogger.INSTANCE is its completion listener.
     */
    private void initializeUI() {
        MobileAds.initialize(
                SplashActivity.this,
                AdapterStatusLogger.INSTANCE
        );
        statusText = findViewById(R.id.txt);
        retryButton = findViewById(R.id.button);
    }

    /**
     * An empty override with no super call, so back presses are ignored on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    // Reads the "ID" node from the default Firebase Realtime Database
    private void fetchAdIds() {
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        String databaseUrl = firebaseApp.getOptions().getDatabaseUrl();
        if (databaseUrl == null) {
            firebaseApp.checkNotDeleted();
            if (firebaseApp.getOptions().getProjectId() == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder urlBuilder = new StringBuilder().append("https://");
            firebaseApp.checkNotDeleted();
            databaseUrl = urlBuilder.append(firebaseApp.getOptions().getProjectId()).append("-default-rtdb.firebaseio.com").toString();
        }
        FirebaseDatabase firebaseDatabase;
        // The instance lookup runs under the FirebaseDatabase class lock. The URL must name the
        // database root, so a URL with a path after the host is rejected before databaseComponent
        // is asked for the instance.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            firebaseApp.checkNotDeleted();
            FirebaseDatabaseComponent databaseComponent = firebaseApp.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(databaseComponent, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            firebaseDatabase = databaseComponent.get(parsedUrl.repoInfo);
        }
        // The repo is created lazily under the instance's own lock, so concurrent callers share
        // one repo instead of each making their own.
        synchronized (firebaseDatabase) {
            if (firebaseDatabase.repo == null) {
                firebaseDatabase.repo = RepoManager.createRepo(firebaseDatabase.config, firebaseDatabase.repoInfo, firebaseDatabase);
            }
        }
        Repo repo = firebaseDatabase.repo;
        Path basePath = Path.getEmptyPath();
        QueryParams defaultNode = QueryParams.DEFAULT_PARAMS;
        // basePath is always empty here, so "ID" goes through the root-path validation branch.
        if (basePath.isEmpty()) {
            Validation.validateRootPathString("ID");
        } else {
            Validation.validatePathString("ID");
        }
        Path childPath = basePath.child(new Path("ID"));
        DatabaseReference databaseReference = new DatabaseReference(repo, childPath);
        TaskCompletionSource taskSource = new TaskCompletionSource<>();
        // The read is posted to the executor of the repo's run loop. The listeners below attach to
        // taskSource's task, so the screen reacts only when that task completes.
        r_2 readTask = new r_2(repo, databaseReference, taskSource);
        ((DefaultRunLoop) repo.ctx.getRunLoop()).getExecutorService().execute(readTask);
        b4.t_2 task = taskSource.a;
        // ActivityCallbacks receives the whole task through onComplete, not just the result value.
        ActivityCallbacks successListener = new ActivityCallbacks(SplashActivity.this);
        // Only a read that succeeded is handed on; a failed one shows the retry button, as offline.
        task.addOnSuccessListener(result -> successListener.onComplete(task)).addOnFailureListener(e -> {
            retryButton.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);
        });
    }

    /**
     * Finishes this screen and starts it again with its own intent, so the new instance repeats
     * the SDK start, the network check and the read.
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

        // When NetworkUtils reports no connection, the read is never attempted, and only onClick
        // can start a new try.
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

    /**
     * The lifecycle overrides below only call super.
     */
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
