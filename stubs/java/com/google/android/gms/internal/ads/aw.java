// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.aw): a report message builder: p the message being built, q whether it must be copied before a change.
package com.google.android.gms.internal.ads;

public class aw {
    public Object p;
    public boolean q;

    public aw(Object message) {
        this.p = message;
    }

    /** Copies the message before a change (the stand-in's messages are not shared). */
    public void g() {
    }

    /** The built message. */
    public Object i() {
        return p;
    }
}
