// Stand-in for a Google Mobile Ads SDK internal (runner.h80): the native ad view as the SDK's binder sees it: assets by key, its root and overlay frame.
package runner;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface h80 {
    /** The asset view registered under the key, or null. */
    View f0(String assetKey);

    /** The root view of the ad. */
    View T1();

    /** The frame over the ad where the SDK may add views, or null. */
    FrameLayout G1();

    /** The name under which an added view is registered. */
    String o();

    /** The wrapped scale type for the main image, or null. */
    IObjectWrapper q();

    /** Registers an added view under the name. */
    void W1(String name, View view, boolean clickable);
}
