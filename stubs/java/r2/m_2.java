// Stand-in for a Google Mobile Ads SDK internal (r2.m_2): the SDK's service holder B: b launches ad overlays, g is the shared state.
package r2;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.af;

public final class m_2 {
    public static final m_2 B = new m_2();

    public final OverlayLauncher b = new OverlayLauncher();
    public final af g = new af();

    public static class OverlayLauncher {
        /** Opens the ad overlay (the stand-in serves no ads, so there is none to show). */
        public void b(Context context, AdOverlayInfoParcel overlayInfo, boolean allowFallback) {
        }
    }
}
