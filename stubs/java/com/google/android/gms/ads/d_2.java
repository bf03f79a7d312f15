// Stand-in for the Google Mobile Ads SDK's BaseAdView (com.google.android.gms.ads.d_2): a banner that shows a plain placeholder, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class d_2 extends FrameLayout {
    private l2.e_2 adSize;
    private String adUnitId;
    private l2.a_2 adListener;

    public d_2(Context context) {
        super(context);
    }

    public void setAdSize(l2.e_2 adSize) {
        this.adSize = adSize;
    }

    public l2.e_2 getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(l2.a_2 adListener) {
        this.adListener = adListener;
    }

    /** loadAd: on the main thread, later, either shows the placeholder and reports loaded or reports the failure. */
    public void a(l2.d_2 request) {
        final String unitId = adUnitId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                e_2 error = e_2.check(unitId);
                if (error != null) {
                    if (adListener != null) {
                        adListener.c(error);
                    }
                    return;
                }
                removeAllViews();
                TextView placeholder = new TextView(getContext());
                placeholder.setText("Ad");
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setTextColor(Color.DKGRAY);
                placeholder.setBackgroundColor(Color.LTGRAY);
                int height = adSize == null ? 50 : adSize.height;
                int width = adSize == null ? ViewGroup.LayoutParams.MATCH_PARENT : dp(adSize.width);
                addView(placeholder, new FrameLayout.LayoutParams(width, dp(height), Gravity.CENTER));
                if (adListener != null) {
                    adListener.e();
                }
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
