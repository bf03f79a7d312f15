/*
 * Shows a loaded native ad on the registration or PIN screen. The constructor you pick fixes a
 * variant and stores two untyped values, which onNativeAdLoaded casts back. For a screen variant,
 * it inflates ad_unified with the activity's inflater and hands the ad, view and frame to
 * NativeAdAttacher. MainAdInflationTask creates the variant-0 form from its executor and callback.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.activities.RegisterActivity;
import com.smart.application.collection.mobilenumbertracker.codes.PINActivity;

import source.AdSource;

import java.util.concurrent.ExecutorService;

public final class RegisterAdInflater implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Ranges from 0 to 2 and is fixed by the constructor.
     */
    public final int variant;
    /**
     * An ExecutorService for variant 0; otherwise the activity.
     */
    public final Object owner;
    /**
     * An ExecutorCallback for variant 0; otherwise the FrameLayout for the ad.
     */
    public final Object container;

    /**
     * Variant 1 means RegisterActivity and variant 2 PINActivity. Variant 0 holds no screen, so it
     * shows no ad.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.variant) {
            case 1:
                RegisterActivity registerActivity = (RegisterActivity) this.owner;
                FrameLayout frameLayout = (FrameLayout) this.container;
                // Each load inflates a fresh view with no parent, so adding it cannot clash with
                // an earlier ad view.
                NativeAdView nativeAdView = (NativeAdView) registerActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                NativeAdAttacher.populateAndAttach(nativeAd, nativeAdView, frameLayout, nativeAdView);
                return;
            case 2:
                PINActivity pINActivity = (PINActivity) this.owner;
                FrameLayout frameLayout2 = (FrameLayout) this.container;
                NativeAdView nativeAdView2 = (NativeAdView) pINActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                NativeAdAttacher.populateAndAttach(nativeAd, nativeAdView2, frameLayout2, nativeAdView2);
                return;
        }
    }

    /**
     * Keeps the executor and callback that MainAdInflationTask.onResult passes in.
     */
    public RegisterAdInflater(ExecutorService executorService, AdSource.ExecutorCallback executorCallback) {
        this.variant = 0;
        this.owner = executorService;
        this.container = executorCallback;
    }

    public RegisterAdInflater(RegisterActivity registerActivity, FrameLayout frameLayout) {
        this.variant = 1;
        this.owner = registerActivity;
        this.container = frameLayout;
    }

    public RegisterAdInflater(PINActivity pINActivity, FrameLayout frameLayout) {
        this.variant = 2;
        this.owner = pINActivity;
        this.container = frameLayout;
    }
}
