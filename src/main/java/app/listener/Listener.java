package app.listener;

import app.ads.RegisterAdInflater;
import app.model.LoadResult;
import app.tasks.PendingTask;

public interface Listener {

  /**
   * Starts a load and returns a pending task that later yields its LoadResult.
   */
  PendingTask<LoadResult> load(boolean rewardTimer);

  void notify(RegisterAdInflater adInflater);
}
