/*
 * Plays two roles, chosen by constructor. With an executor and callback (variant 0), it waits on a
 * queued future and, once the Listener arrives, registers a variant-0 RegisterAdInflater with it.
 * With a screen and a frame (variants 1 to 3), it is the ad-loaded listener: it inflates
 * ad_unified in that screen and attaches the ad to the frame through NativeAdAttacher.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.smart.application.collection.mobilenumbertracker.R;
import com.smart.application.collection.mobilenumbertracker.activities.MainActivity;
import com.smart.application.collection.mobilenumbertracker.mobilenumber.CallSettingActivity;
import com.smart.application.collection.mobilenumbertracker.parking.ParkingActivity;

import app.listener.Listener;
import future.TaskFuture;
import future.TaskResult;
import source.AdSource;

import java.util.concurrent.ExecutorService;

public final class MainAdInflationTask implements TaskFuture.ResultListener, NativeAd.OnNativeAdLoadedListener {
    /**
     * Ranges from 0 to 3 and decides both the branch in onNativeAdLoaded and what owner and
     * container hold.
     */
    public final int variant;
    /**
     * An ExecutorService for variant 0; otherwise the activity whose layout inflater builds the ad
     * view.
     */
    public final Object owner;
    /**
     * An ExecutorCallback for variant 0; otherwise the FrameLayout that receives the ad.
     */
    public final Object container;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.variant) {
            case 1:
                MainActivity mainActivity = (MainActivity) this.owner;
                FrameLayout frameLayout = (FrameLayout) this.container;
                NativeAdView nativeAdView = (NativeAdView) mainActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                NativeAdAttacher.populateAndAttach(nativeAd, nativeAdView, frameLayout, nativeAdView);
                return;
            case 2:
                CallSettingActivity callSettingActivity = (CallSettingActivity) this.owner;
                FrameLayout frameLayout2 = (FrameLayout) this.container;
                NativeAdView nativeAdView2 = (NativeAdView) callSettingActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                NativeAdAttacher.populateAndAttach(nativeAd, nativeAdView2, frameLayout2, nativeAdView2);
                return;
            // default covers variant 3, which the ParkingActivity constructor sets.
            default:
                ParkingActivity parkingActivity = (ParkingActivity) this.owner;
                FrameLayout frameLayout3 = (FrameLayout) this.container;
                NativeAdView nativeAdView3 = (NativeAdView) parkingActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                NativeAdAttacher.populateAndAttach(nativeAd, nativeAdView3, frameLayout3, nativeAdView3);
                return;
        }
    }

    /**
     * Called with the finished future's result, which must be a Listener; the stored executor and
     * callback are handed on as they are.
     */
    @Override
    public final void onResult(TaskResult taskResult) {
        ((Listener) taskResult.get()).notify(new RegisterAdInflater((ExecutorService) this.owner, (AdSource.ExecutorCallback) this.container));
    }

    public MainAdInflationTask(ExecutorService executorService, AdSource.ExecutorCallback executorCallback) {
        this.variant = 0;
        this.owner = executorService;
        this.container = executorCallback;
    }

    /**
     * Ties a screen to the frame that will hold its ad; the CallSettingActivity and
     * ParkingActivity constructors do the same for variants 2 and 3.
     */
    public MainAdInflationTask(MainActivity mainActivity, FrameLayout frameLayout) {
        this.variant = 1;
        this.owner = mainActivity;
        this.container = frameLayout;
    }

    public MainAdInflationTask(CallSettingActivity callSettingActivity, FrameLayout frameLayout) {
        this.variant = 2;
        this.owner = callSettingActivity;
        this.container = frameLayout;
    }

    public MainAdInflationTask(ParkingActivity parkingActivity, FrameLayout frameLayout) {
        this.variant = 3;
        this.owner = parkingActivity;
        this.container = frameLayout;
    }
}
