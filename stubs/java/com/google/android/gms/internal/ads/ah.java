// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.ah): an event emitter; b(event) notifies its listeners.
package com.google.android.gms.internal.ads;

public interface ah {
    void b(Object event);
}
