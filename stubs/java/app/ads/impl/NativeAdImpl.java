// Stand-in for the Google Mobile Ads SDK's native ad implementation (app.ads.impl.NativeAdImpl): a plain ad with text assets and a placeholder image.
package app.ads.impl;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdImpl extends NativeAd {
    /** The ad's assets, read the way the SDK reads them from its remote delegate. */
    public final Delegate delegate = new Delegate();
    /** The app icon; the plain ad has none. */
    public final Icon icon = null;

    @Override
    public Double getStarRating() {
        return null;
    }

    public static class Delegate {
        public Object getMediaContent() throws RemoteException {
            return new ColorDrawable(Color.LTGRAY);
        }

        public String getHeadline() throws RemoteException {
            return "Test Ad";
        }

        public String getBody() throws RemoteException {
            return "A plain stand-in ad; no ad is fetched from the network.";
        }

        public String getCallToAction() throws RemoteException {
            return "Learn more";
        }

        public String getPrice() throws RemoteException {
            return null;
        }

        public String getStore() throws RemoteException {
            return null;
        }

        public String getAdvertiser() throws RemoteException {
            return null;
        }
    }

    public static class Icon {
        public Drawable drawable;
    }
}
