// Stand-in for AndroidX Core's NotificationCompat (z.g_2) with its Builder (c_2): builds a framework Notification.
package z;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class g_2 {
    public static class c_2 {
        private final Context context;
        private final String channelId;
        private CharSequence title;
        public final Notification p = new Notification();
        public String l;
        public PendingIntent g;
        public int h;

        public c_2(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /** Sets or clears a Notification flag. */
        public void d(int flag, boolean on) {
            if (on) {
                p.flags |= flag;
            } else {
                p.flags &= ~flag;
            }
        }

        /** Sets the content title. */
        public c_2 c(CharSequence text) {
            title = text;
            return this;
        }

        public Notification a() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, channelId)
                    : new Notification.Builder(context);
            builder.setSmallIcon(p.icon)
                    .setContentTitle(title)
                    .setContentIntent(g)
                    .setCategory(l)
                    .setPriority(h);
            Notification notification = builder.build();
            notification.flags |= p.flags;
            return notification;
        }
    }
}
