// Stand-in for a library-internal token source (loader.NativeAdLoader): load registers a listener (the app passes an ActivityAdInflater); fetch asks for a token (a task of holder.AdIdHolder).
package loader;

import holder.AdIdHolder;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Task;

public interface NativeAdLoader {
    void load(NativeAd.OnNativeAdLoadedListener listener);

    Task<AdIdHolder> fetch(boolean forceRefresh);
}
