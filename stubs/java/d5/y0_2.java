// Stand-in for Play Core's app-update component (d5.y0_2): u provides the AppUpdateManager.
package d5;

import playcore.Provider;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class y0_2 {
    public final Provider<AppUpdateManager> u;

    public y0_2(c5.i_2 module) {
        final AppUpdateManager manager = new AppUpdateManager();
        this.u = new Provider<AppUpdateManager>() {
            @Override
            public AppUpdateManager zza_4() {
                return manager;
            }
        };
    }
}
