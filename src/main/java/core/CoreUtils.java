package core;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zk;

import future.CallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.setup.AdsLogger;

import runner.AdClient;
import runner.AdExecutorService;
import runner.AdExecutors;
import runner.AdFlags;
import runner.AdFuture;
import runner.LoggingCallback;

/**
 * Utility class for common operations and helpers.
 */
public class CoreUtils {

    /**
     * Attaches a listener carrying the given message to the future.
     *
     * @param future       The future to add the listener to.
     * @param errorMessage The message handed to the listener's callback.
     */
    public static void addCallback(AdFuture<?> future, String errorMessage) {
        // The listener runs on the callback executor rather than on the thread that completes the
        // future.
        LoggingCallback callback = new LoggingCallback(errorMessage, 2);
        AdExecutorService executor = AdExecutors.callbackExecutor;
        future.addListener(new CallbackListener(future, callback), executor);
    }

    /**
     * Validates an assertion and throws an exception if it fails.
     *
     * @param condition The assertion condition.
     * @param message   The error message format.
     * @param args      The arguments for the format string.
     * @throws AssertionError If the assertion fails.
     */
    public static void hardAssert(boolean condition, String message, Object... args) {
        if (!condition) {
            // The message is formatted only on failure; a malformed format string throws a format
            // exception instead of the AssertionError.
            throw new AssertionError("hardAssert failed: " + String.format(message, args));
        }
    }

    /**
     * Converts an object to a Long value.
     *
     * @param number The number object to convert.
     * @return The Long value, or null if conversion is not possible.
     */
    public static Long toLong(Object number) {
        // Only Integer and Long are accepted, so Integer 5 gives 5L while Short, Double or null
        // all give null.
        if (number instanceof Integer) {
            return ((Integer) number).longValue();
        } else if (number instanceof Long) {
            return ((Long) number);
        }
        return null;
    }

    /**
     * Joins a list of path components into a single path string.
     *
     * @param pathComponents The list of path components.
     * @return the joined path string.
     */
    public static String join(List<String> pathComponents) {
        // An empty list gives "/", but a non-empty one has no leading slash: ["a","b"] gives
        // "a/b".
        if (pathComponents.isEmpty()) {
            return "/";
        }

        StringBuilder sb = new StringBuilder();
        boolean first = true;

        for (String part : pathComponents) {
            if (!first) {
                sb.append("/");
            }
            first = false;
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * Splits a path string into its components.
     *
     * @param path The path string to split.
     * @return The list of path components.
     */
    public static List<String> splitPath(String path) {
        List<String> parts = new ArrayList<>();
        // The -1 limit keeps trailing empty pieces, and the loop drops every empty piece, so
        // "//a//b/" gives [a, b] and "/" gives [].
        String[] pieces = path.split("/", -1);

        for (int i = 0; i < pieces.length; i++) {
            if (!pieces[i].isEmpty()) {
                parts.add(pieces[i]);
            }
        }
        return parts;
    }

    /**
     * Chooses the executor based on configuration flags.
     *
     * @return the chosen executor
     */
    public static AdExecutorService chooseExecutor() {
        // The primary flag is checked first, so it wins when both flags are set; the default
        // executor is used only when neither is set.
        if (AdClient.instance.flags.get(AdFlags.primaryExecutorEnabled).booleanValue()) {
            return AdExecutors.primaryExecutor;
        }

        if (AdClient.instance.flags.get(AdFlags.secondaryExecutorEnabled).booleanValue()) {
            return AdExecutors.secondaryExecutor;
        }
        return AdExecutors.defaultExecutor;
    }

    /**
     * Converts a Boolean object to a byte representation.
     *
     * @param b The Boolean object to convert.
     * @return The byte representation of the Boolean object.
     */
    public static byte booleanToByte(Boolean b) {
        // Three-state encoding: null is -1, true is 1, false is 0.
        if (b == null) {
            return -1;
        } else if (b) {
            return 1;
        }
        return 0;
    }

    /**
     * Converts a byte value to a Boolean object.
     *
     * @param b The byte value to convert.
     * @return The Boolean object representation of the byte value.
     */
    public static Boolean byteToBoolean(byte b) {
        // Any byte other than -1, 0 or 1 also maps to null, so 2 becomes null and then -1 when
        // converted back.
        switch (b) {
            case -1:
                return null;
            case 0:
                return false;
            case 1:
                return true;
        }
        return null;
    }

    /**
     * Passes the referenced object, if any, to the listener and logs remote or null pointer failures.
     */
    public static <T> void notifyListener(AtomicReference<T> atomicReference, zk<T> listener) {
        // The reference is read once, so the null check and the call see the same object even if
        // it changes concurrently.
        T object = atomicReference.get();

        if (object == null) return;
        try {
            listener.b(object);
        } catch (RemoteException e) {
            AdsLogger.logWarningWithCaller("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            AdsLogger.logWarning("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }
}
