// Stand-in for Play Core's request-review-flow call (k5.f_2): completes its task with a ReviewInfo.
package k5;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.play.core.review.ReviewInfo;

import n5.j_2;

public final class f_2 implements Runnable {
    private final h_2 service;
    private final j_2 result;

    public f_2(h_2 service, j_2 request, j_2 result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        PendingIntent confirmation = PendingIntent.getActivity(service.d, 0,
                new Intent().setPackage(service.b), PendingIntent.FLAG_IMMUTABLE);
        // Completes at once with a local ReviewInfo; Play Core asks the Play Store.
        result.a.f(new ReviewInfo(confirmation, false));
    }
}
