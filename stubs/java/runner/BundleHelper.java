// Stand-in for a bundle-of-pairs helper (runner.BundleHelper, also called runner.aq): a Bundle from key, value, key, value ...
package runner;

import android.os.Bundle;

public class BundleHelper {
    public static Bundle create(String... keysAndValues) {
        Bundle bundle = new Bundle(keysAndValues.length / 2);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }
}
