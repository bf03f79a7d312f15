// Stand-in for Play Core's ReviewInfo: a the confirmation intent, c whether the flow is a no-op.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    private final PendingIntent confirmation;
    private final boolean noOp;

    public ReviewInfo(PendingIntent confirmation, boolean noOp) {
        this.confirmation = confirmation;
        this.noOp = noOp;
    }

    public PendingIntent a() {
        return confirmation;
    }

    public boolean c() {
        return noOp;
    }
}
