// Stand-in for the Google Mobile Ads SDK's NativeAd (y2.b_2) and its OnNativeAdLoadedListener (y2.b_2.c_2).
package y2;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class b_2 extends NativeAd {
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
