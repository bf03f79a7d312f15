// Stand-in for AndroidX Core's NotificationCompat with its Builder: builds a framework Notification.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class NotificationCompat {
    public static class Builder {
        private final Context context;
        private final String channelId;
        private CharSequence title;
        public final Notification mNotification = new Notification();
        public String mCategory;
        public PendingIntent mContentIntent;
        public int mPriority;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /** Sets or clears a Notification flag. */
        public void setFlag(int flag, boolean on) {
            if (on) {
                mNotification.flags |= flag;
            } else {
                mNotification.flags &= ~flag;
            }
        }

        /** Sets the content title. */
        public Builder setContentTitle(CharSequence text) {
            // Stores the text as given, where AndroidX truncates titles longer than 5120
            // characters.
            title = text;
            return this;
        }

        public Notification build() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, channelId)
                    : new Notification.Builder(context);
            builder.setSmallIcon(mNotification.icon)
                    .setContentTitle(title)
                    .setContentIntent(mContentIntent)
                    .setCategory(mCategory)
                    .setPriority(mPriority);
            Notification notification = builder.build();
            notification.flags |= mNotification.flags;
            return notification;
        }
    }
}
