// Stand-in for Play services Tasks' internal success-listener completion (b4.p_2): lock b guards the OnSuccessListener c, told onSuccess(result) once the task succeeds.
package b4;

import com.google.android.gms.tasks.OnSuccessListener;

public class p_2 {
    public final Object b = new Object();
    public OnSuccessListener c;

    public p_2(OnSuccessListener listener) {
        this.c = listener;
    }
}
