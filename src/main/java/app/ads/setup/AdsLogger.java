/*
 * Wraps android.util.Log under the fixed tag "Ads". Each level method checks isLoggable before
 * writing, and verbose output also needs the oi.a flag. The class also holds small helpers: a
 * null-checked lookup of the "google_app_id" resource, a key lookup over parallel arrays, and a
 * null check that returns its argument.
 */
package app.ads.setup;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import runner.oi;

import y3.v3_2;

public class AdsLogger {
    /**
     * A null context throws at once. An empty or null override falls back to v3_2.a(context) as
     * the value passed to the resource lookup.
     */
    public static String getGoogleAppId(Context context, String ignored, String override) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        return v3_2.b("google_app_id", context.getResources(), TextUtils.isEmpty(override) ? v3_2.a(context) : override);
    }

    /**
     * Only the first min(keys.length, values.length) pairs are scanned, and the first equal key
     * wins. A null key matches a null entry. For example, key "b" with keys {"a","b"} and values
     * {"1"} returns null because only index 0 is checked. A null keys array throws at .length.
     */
    public static String findMatchingValue(String key, String[] keys, String[] values) {
        if (values == null) {
            throw new NullPointerException("null reference");
        }
        int min = Math.min(keys.length, values.length);
        for (int index = 0; index < min; index++) {
            String candidate = keys[index];
            if ((key == null && candidate == null) || (key != null && key.equals(candidate))) {
                return values[index];
            }
        }
        return null;
    }

    /**
     * Returns its argument so the check can be used inline in an expression.
     */
    public static <T> T requireNonNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void logVerbose(String message) {
        if (isVerboseEnabled()) {
            Log.v("Ads", message);
        }
    }

    public static void logVerbose(String message, Throwable throwable) {
        if (isVerboseEnabled()) {
            Log.v("Ads", message, throwable);
        }
    }

    public static boolean isVerboseEnabled() {
        // Needs both Log.VERBOSE enabled for the tag and the oi.a flag set.
        return isLoggable(Log.VERBOSE) && ((Boolean) oi.a.k()).booleanValue();
    }

    /**
     * The debug, error, info and warning methods all gate on isLoggable, so for WARN and ERROR the
     * gate always passes.
     */
    public static void logDebug(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("Ads", message);
        }
    }

    public static void logDebug(String message, Throwable throwable) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("Ads", message, throwable);
        }
    }

    public static void logError(String message) {
        if (isLoggable(Log.ERROR)) {
            Log.e("Ads", message);
        }
    }

    public static void logError(String message, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e("Ads", message, throwable);
        }
    }

    public static void logInfo(String message) {
        if (isLoggable(Log.INFO)) {
            Log.i("Ads", message);
        }
    }

    public static void logWarning(String message) {
        if (isLoggable(Log.WARN)) {
            Log.w("Ads", message);
        }
    }

    public static void logWarning(String message, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w("Ads", message, throwable);
        }
    }

    // Appends the line number of the calling frame to the message.
    public static String appendCallerLine(String message) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length >= 4) {
            StringBuilder sb = new StringBuilder(13 + message.length());
            sb.append(message);
            sb.append(" @");
            sb.append(stackTrace[3].getLineNumber());
            return sb.toString();
        }
        return message;
    }

    public static void logWarningWithCaller(String message, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            String withCallerLine = appendCallerLine(message);
            // A null throwable selects the overload without a throwable rather than passing null
            // on to Log.w.
            if (throwable != null) {
                logWarning(withCallerLine, throwable);
            } else {
                logWarning(withCallerLine);
            }
        }
    }

    // Warnings and errors are always logged; lower levels depend on the "Ads" tag setting.
    public static boolean isLoggable(int level) {
        // For example, DEBUG (3) is below WARN (5), so it depends on the tag's configured level.
        // Log.isLoggable defaults to INFO, so debug and verbose stay off unless the "Ads" tag is
        // lowered.
        return level >= Log.WARN || Log.isLoggable("Ads", level);
    }
}
