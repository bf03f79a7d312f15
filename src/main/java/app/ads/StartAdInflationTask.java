/*
 * Plays three roles, chosen by constructor. Variant 0 waits on the loader future queued by
 * AdManager.prepare() and, once a NativeAdLoader arrives, starts a load with a variant-0
 * ActivityAdInflater. Variant 1 stores an AdSource and a scheduled executor, and neither method
 * here acts on it. Variants 2 and 3 are ad-loaded listeners that inflate ad_unified on the start
 * or mobile-number screen and attach the ad through NativeAdAttacher.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.activities.StartActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.MobileNumberActivity;

import future.TaskFuture;
import future.TaskResult;
import loader.NativeAdLoader;
import source.AdSource;
import tracking.ResultSink;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class StartAdInflationTask implements TaskFuture.ResultListener, ResultSink, NativeAd.OnNativeAdLoadedListener {
    /**
     * Ranges from 0 to 3. Every method branches on it, so it must match what owner and container
     * actually hold.
     */
    public final int variant;
    /**
     * Holds an ExecutorService, AdSource, StartActivity or MobileNumberActivity, depending on the
     * variant.
     */
    public final Object owner;
    /**
     * Holds an ExecutorCallback, ScheduledExecutorService or FrameLayout, depending on the
     * variant.
     */
    public final Object container;

    /**
     * Variant 2 uses StartActivity and variant 3 MobileNumberActivity. Variants 0 and 1 hold no
     * screen, so they show no ad.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.variant) {
            case 2:
                StartActivity startActivity = (StartActivity) this.owner;
                FrameLayout frameLayout = (FrameLayout) this.container;
                NativeAdView nativeAdView = (NativeAdView) startActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                NativeAdAttacher.populateAndAttach(nativeAd, nativeAdView, frameLayout, nativeAdView);
                return;
            case 3:
                MobileNumberActivity mobileNumberActivity = (MobileNumberActivity) this.owner;
                FrameLayout frameLayout2 = (FrameLayout) this.container;
                NativeAdView nativeAdView2 = (NativeAdView) mobileNumberActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                NativeAdAttacher.populateAndAttach(nativeAd, nativeAdView2, frameLayout2, nativeAdView2);
                return;
        }
    }

    /**
     * Runs when the loader task completes. Only variant 0 holds an executor and callback; they are
     * passed on as ActivityAdInflater variant 0.
     */
    @Override
    public final void onResult(TaskResult taskResult) {
        // The future's value is cast to NativeAdLoader, so this task fits only a future of
        // loaders, such as the one AdManager supplies.
        if (this.variant == 0) {
            ((NativeAdLoader) taskResult.get()).load(new ActivityAdInflater((ExecutorService) this.owner, (AdSource.ExecutorCallback) this.container));
        }
    }

    public StartAdInflationTask(ExecutorService executorService, AdSource.ExecutorCallback executorCallback) {
        this.variant = 0;
        this.owner = executorService;
        this.container = executorCallback;
    }

    public StartAdInflationTask(AdSource adSource, ScheduledExecutorService scheduledExecutorService) {
        this.variant = 1;
        this.owner = adSource;
        this.container = scheduledExecutorService;
    }

    /**
     * In the screen constructors, the activity supplies the layout inflater and the frame receives
     * the ad; MobileNumberActivity follows as variant 3.
     */
    public StartAdInflationTask(StartActivity startActivity, FrameLayout frameLayout) {
        this.variant = 2;
        this.owner = startActivity;
        this.container = frameLayout;
    }

    public StartAdInflationTask(MobileNumberActivity mobileNumberActivity, FrameLayout frameLayout) {
        this.variant = 3;
        this.owner = mobileNumberActivity;
        this.container = frameLayout;
    }
}
