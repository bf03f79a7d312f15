// Stand-in for Play Core's app-update component (d5.y0_2): u provides the AppUpdateManager.
package d5;

import playcore.Provider;

public final class y0_2 {
    public final Provider<c5.b_2> u;

    public y0_2(c5.i_2 module) {
        final c5.b_2 manager = new c5.b_2();
        this.u = new Provider<c5.b_2>() {
            @Override
            public c5.b_2 zza_4() {
                return manager;
            }
        };
    }
}
