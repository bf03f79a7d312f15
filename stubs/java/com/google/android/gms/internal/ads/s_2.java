// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.s_2): the bundled ExoPlayer's progressive media period, as its seek-map task uses it.
package com.google.android.gms.internal.ads;

import runner.o4_2;

public class s_2 {
    public o4_2 J;
    public Object C;
    public long K;
    public long Q = -1L;
    public boolean L;
    public boolean G;
    public int M;
    public Listener t;

    /** Prepares the period once it knows enough (the stand-in plays nothing). */
    public void k() {
    }

    public interface Listener {
        void f(long durationUs, boolean seekable, boolean live);
    }
}
