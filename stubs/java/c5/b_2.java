// Stand-in for Play Core's AppUpdateManager (c5.b_2): b reports that no update is available.
package c5;

import android.app.Activity;
import android.content.IntentSender;

import n5.m_2;

public final class b_2 {
    private static final int UPDATE_NOT_AVAILABLE = 1;

    /** getAppUpdateInfo. */
    public m_2 b() {
        m_2<a_2> task = new m_2<>();
        task.f(new a_2(UPDATE_NOT_AVAILABLE));
        return task;
    }

    /** startUpdateFlowForResult: with no update on offer no flow starts. */
    public boolean a(a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }
}
