// Stand-in for Play Core's component-state helper (playcore.ComponentStates): the asset-pack services are not in this app, so setting their state does nothing.
package playcore;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class ComponentStates {
    public static void setComponentState(PackageManager packageManager, ComponentName componentName, int state) {
    }
}
