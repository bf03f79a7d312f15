/*
 * Contract for starting a load that returns a Task of LoadResult, and for handing over an ad
 * inflater.
 */
package app.listener;

import app.ads.RegisterAdInflater;
import app.model.LoadResult;

import com.google.android.gms.tasks.Task;

public interface Listener {

  Task<LoadResult> load(boolean rewardTimer);

  void notify(RegisterAdInflater adInflater);
}
