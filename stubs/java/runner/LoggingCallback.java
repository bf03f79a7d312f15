// Stand-in for the Google Mobile Ads SDK's logging future callback (runner.LoggingCallback): a failure is logged under tag "Ads" with its message.
package runner;

import android.util.Log;

public final class LoggingCallback {
    private final String message;

    public LoggingCallback(String message, int kind) {
        this.message = message;
    }

    public void onFailure(Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
