/*
 * Shows a loaded native ad inside one of four screens. The constructor you pick sets a variant
 * number and fills two untyped fields, and onNativeAdLoaded casts those fields back to the types
 * that constructor took. For a screen variant, the owner activity inflates the shared ad_unified
 * layout, and NativeAdAttacher binds the ad into that view and places it in the container frame.
 * The executor-and-callback constructor fills the same two fields with objects that are not
 * screens.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.activities.LocationActivity;
import com.smart.application.collection.mobilenumbertracker.codes.CodesActivity;
import com.smart.application.collection.mobilenumbertracker.belritec.BelriTecActivity;
import com.smart.application.collection.mobilenumbertracker.navigation.NavigationActivity;

import source.AdSource;

import java.util.concurrent.ExecutorService;

public final class ActivityAdInflater implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Picks the branch in onNativeAdLoaded; each constructor sets it once to a value from 0 to 4.
     */
    public final int variant;
    /**
     * Untyped so that one class can hold any of the four activity types, or an ExecutorService for
     * variant 0; each branch casts it back to its constructor's type.
     */
    public final Object owner;
    /**
     * The FrameLayout that receives the ad for variants 1 to 4, or the ExecutorCallback for
     * variant 0.
     */
    public final Object container;

    /**
     * Variants 1 to 4 each pick their activity. Variant 0 holds no screen, so it shows no ad.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.variant) {
            case 1:
                LocationActivity locationActivity = (LocationActivity) this.owner;
                FrameLayout frameLayout = (FrameLayout) this.container;
                // Inflating with a null parent gives a view that has no parent yet, so it can be
                // added to the frame. The same view is passed twice: once to be bound and once to
                // be added.
                NativeAdView nativeAdView = (NativeAdView) locationActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                NativeAdAttacher.populateAndAttach(nativeAd, nativeAdView, frameLayout, nativeAdView);
                return;
            case 2:
                CodesActivity codesActivity = (CodesActivity) this.owner;
                FrameLayout frameLayout2 = (FrameLayout) this.container;
                NativeAdView nativeAdView2 = (NativeAdView) codesActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                NativeAdAttacher.populateAndAttach(nativeAd, nativeAdView2, frameLayout2, nativeAdView2);
                return;
            case 3:
                BelriTecActivity belriTecActivity = (BelriTecActivity) this.owner;
                FrameLayout frameLayout3 = (FrameLayout) this.container;
                NativeAdView nativeAdView3 = (NativeAdView) belriTecActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                NativeAdAttacher.populateAndAttach(nativeAd, nativeAdView3, frameLayout3, nativeAdView3);
                return;
            case 4:
                // Every branch returns after attaching, so no case falls through into the next
                // one.
                NavigationActivity navigationActivity = (NavigationActivity) this.owner;
                FrameLayout frameLayout4 = (FrameLayout) this.container;
                NativeAdView nativeAdView4 = (NativeAdView) navigationActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                NativeAdAttacher.populateAndAttach(nativeAd, nativeAdView4, frameLayout4, nativeAdView4);
                return;
        }
    }

    /**
     * Only stores the executor and callback handed over by StartAdInflationTask. onNativeAdLoaded() shows no ad
     * for variant 0.
     */
    public ActivityAdInflater(ExecutorService executorService, AdSource.ExecutorCallback executorCallback) {
        this.variant = 0;
        this.owner = executorService;
        this.container = executorCallback;
    }

    /**
     * Pairs a screen with the frame it keeps for the ad; the Codes, BelriTec and Navigation
     * constructors do the same for variants 2 to 4.
     */
    public ActivityAdInflater(LocationActivity locationActivity, FrameLayout frameLayout) {
        this.variant = 1;
        this.owner = locationActivity;
        this.container = frameLayout;
    }

    public ActivityAdInflater(CodesActivity codesActivity, FrameLayout frameLayout) {
        this.variant = 2;
        this.owner = codesActivity;
        this.container = frameLayout;
    }

    public ActivityAdInflater(BelriTecActivity belriTecActivity, FrameLayout frameLayout) {
        this.variant = 3;
        this.owner = belriTecActivity;
        this.container = frameLayout;
    }

    public ActivityAdInflater(NavigationActivity navigationActivity, FrameLayout frameLayout) {
        this.variant = 4;
        this.owner = navigationActivity;
        this.container = frameLayout;
    }
}
