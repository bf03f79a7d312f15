// Stand-in for the Google Mobile Ads SDK's AdLoader builder interface (com.google.android.gms.internal.ads.r5_2): collects the native listener, ad listener and options, builds the loader.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.ads.impl.NativeAdImpl;
import runner.gj;

import com.google.android.gms.ads.LoadAdError;
import runner.of;
import runner.wn;

public class r5_2 {
    private final String adUnitId;
    private wn nativeAdListener;
    private of adListener;
    private gj options;

    public r5_2(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Adds the listener that gets each loaded native ad. */
    public void x4(wn listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    /** Sets the AdListener told of a failed load. */
    public void m1(of listener) throws RemoteException {
        this.adListener = listener;
    }

    /** Sets the native ad options. */
    public void z4(gj options) throws RemoteException {
        this.options = options;
    }

    /**
     * Builds the loader. Each h0 call, later on the main thread, hands a new plain native ad to the
     * native listener, or the load error to the AdListener.
     */
    public IAdLoader b() throws RemoteException {
        final wn nativeListener = nativeAdListener;
        final of listener = adListener;
        final String unitId = adUnitId;
        return new IAdLoader() {
            @Override
            public void h0(Object request) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        LoadAdError error = LoadAdError.check(unitId);
                        if (error != null) {
                            if (listener != null) {
                                listener.failed(error);
                            }
                        } else if (nativeListener != null) {
                            nativeListener.deliver(new NativeAdImpl());
                        }
                    }
                });
            }
        };
    }
}
