package com.smart.application.collection.mobilenumbertracker.utils;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.util.AdIdStore;

/**
 * Loads the app-open ad whose id the splash stored under "app_open" and shows it over the screen
 * that made this manager. The screen releases it before it leaves, so an ad that loads later is
 * not shown over the next screen.
 */
public class AppOpenManager {

    public Activity activity;
    public AppOpenAd appOpenAd;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AppOpenAd.load(activity, AdIdStore.getAdId(activity, "app_open"), new AdRequest(adRequestBuilder), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                if (AppOpenManager.this.activity != null) {
                    appOpenAd = ad;
                    ad.show(AppOpenManager.this.activity);
                }
            }
        });
    }

    public void release() {
        activity = null;
        appOpenAd = null;
    }
}
