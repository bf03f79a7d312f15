package runner;

import android.os.Bundle;

public final class BundleHelper {
    /**
     * A Bundle holding two string extras, e.g. "key" and "name".
     */
    public static Bundle create(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }
}
