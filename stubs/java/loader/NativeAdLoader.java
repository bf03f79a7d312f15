// Stand-in for a library-internal token source (loader.NativeAdLoader): load registers a listener (the app passes an ActivityAdInflater); fetch asks for a token (a task of holder.AdIdHolder).
package loader;

import app.tasks.PendingTask;
import holder.AdIdHolder;

public interface NativeAdLoader {
    void load(y2.b_2.c_2 listener);

    PendingTask<AdIdHolder> fetch(boolean forceRefresh);
}
